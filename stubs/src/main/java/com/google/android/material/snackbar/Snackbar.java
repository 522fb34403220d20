// Stands in for Material's Snackbar: a bar with a message and an action button shown at the bottom of
// the content root; the action runs its listener and hides the bar.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    public final ViewGroup parent;
    public final LinearLayout view;
    public final TextView text;
    public final Button action;
    public final int duration;

    public Snackbar(ViewGroup parent, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        view.setBackgroundColor(0xFF323232);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad / 2, pad / 2);
        text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        text.setText(message);
        view.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        action = new Button(parent.getContext());
        action.setVisibility(View.GONE);
        view.addView(action);
    }

    // The content root above (or at) the given view: the android.R.id.content frame, else the topmost group.
    public static Snackbar h(View view, CharSequence message, int duration) {
        // No CoordinatorLayout is looked for here, unlike Snackbar, which takes the first one it
        // meets before any content frame.
        ViewGroup parent = null;
        View v = view;
        while (v != null) {
            if (v instanceof FrameLayout && v.getId() == android.R.id.content) {
                parent = (ViewGroup) v;
                break;
            }
            if (v instanceof ViewGroup) {
                parent = (ViewGroup) v;
            }
            ViewParent next = v.getParent();
            v = next instanceof View ? (View) next : null;
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, message, duration);
    }

    /**
     * The button always shows, unlike Snackbar, which hides it when the label is empty or the
     * listener is null.
     */
    public Snackbar i(CharSequence label, final View.OnClickListener listener) {
        action.setText(label);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                parent.removeView(view);
            }
        });
        return this;
    }

    /**
     * Adds the bar without animation and never removes it on a timer, so duration is ignored,
     * whereas Snackbar dismisses itself after a short or long duration.
     */
    public void j() {
        if (parent instanceof FrameLayout) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            parent.addView(view);
        }
    }
}
