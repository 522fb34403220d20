// Stands in for the native ad template view: a FrameLayout that shows the native ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import d.f.b.c.a.b0.b_2;

public class TemplateView extends FrameLayout {
    public final TextView headlineView;
    public d.f.b.a.a.a styles;
    public b_2 nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(d.f.b.a.a.a styles) {
        this.styles = styles;
    }

    /**
     * Fills only the headline and ignores styles, unlike the template, which also fills body,
     * icon, media and call-to-action views.
     */
    public void setNativeAd(b_2 nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
    }
}
