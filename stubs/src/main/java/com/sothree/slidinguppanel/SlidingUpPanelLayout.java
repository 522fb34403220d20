// Stands in for SlidingUpPanelLayout: a vertical LinearLayout whose first child is the main content
// and whose second child is the panel. The panel is COLLAPSED at first (only its first child, the
// header bar, shows); a click on the header toggles EXPANDED/COLLAPSED and tells the listeners in N.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends LinearLayout {
    public final List<d_2> N = new ArrayList<>();
    public e_2 state = e_2.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup panel = (ViewGroup) getChildAt(1);
        panel.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPanelState(state == e_2.EXPANDED ? e_2.COLLAPSED : e_2.EXPANDED);
            }
        });
        showState();
    }

    public void setPanelState(e_2 newState) {
        e_2 old = state;
        state = newState;
        showState();
        View panel = getChildAt(1);
        List<d_2> listeners;
        synchronized (N) {
            listeners = new ArrayList<>(N);
        }
        for (d_2 listener : listeners) {
            listener.a(panel, newState == e_2.EXPANDED ? 1.0F : 0.0F);
            listener.b(panel, old, newState);
        }
    }

    // The panel's children after the header show only while EXPANDED.
    void showState() {
        ViewGroup panel = (ViewGroup) getChildAt(1);
        for (int k = 1; k < panel.getChildCount(); k++) {
            panel.getChildAt(k).setVisibility(state == e_2.EXPANDED ? View.VISIBLE : View.GONE);
        }
    }

    // Stands in for PanelSlideListener.
    public interface d_2 {
        void a(View panel, float slideOffset);

        void b(View panel, e_2 previousState, e_2 newState);
    }

    // Stands in for PanelState.
    public enum e_2 {
        EXPANDED, COLLAPSED
    }
}
