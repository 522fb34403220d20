// Stands in for the Mobile Ads banner view: a FrameLayout with a small "Ad" label; a(request) reports
// loaded (c_2.f) later on the main looper to the listener set at that time.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import d.f.b.c.a.c_2;
import d.f.b.c.a.e_2;
import d.f.b.c.a.f_2;

public class AdView extends FrameLayout {
    public f_2 adSize;
    public c_2 adListener;
    public boolean loaded;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextSize(10);
        addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.f();
                }
            }
        });
    }
}
