// Stands in for the Maps SupportMapFragment: a platform fragment whose view is a plain placeholder and
// whose E0 (getMapAsync) hands its one in-memory map to the callback later on the main looper.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import d.f.b.c.j.b_2;
import d.f.b.c.j.d_2;

public class SupportMapFragment extends c.n.d.m {
    public final b_2 map = new b_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void E0(final d_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.m(map);
            }
        });
    }
}
