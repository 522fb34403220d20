// Stands in for FirebaseAnalytics: getInstance gives the one instance; a.b(...) logs the event.
package com.google.firebase.analytics;

import android.content.Context;

import d.f.b.c.h.i.AnalyticsRecorder;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final AnalyticsRecorder a = new AnalyticsRecorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
