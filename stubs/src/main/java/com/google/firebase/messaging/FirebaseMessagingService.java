// Stands in for the Firebase messaging service: a platform Service that turns a started intent with
// action com.google.firebase.MESSAGING_EVENT into f(message) and one with action
// com.google.firebase.messaging.NEW_TOKEN (extra "token") into h(token).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import d.f.d.u.f0;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                f(new f0(extras != null ? extras : new Bundle()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                h(intent.getStringExtra("token"));
            }
        }
        return START_NOT_STICKY;
    }

    public void f(f0 message) {
    }

    public void h(String token) {
    }
}
