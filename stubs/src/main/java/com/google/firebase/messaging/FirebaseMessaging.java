// Stands in for FirebaseMessaging: d() = the instance; h = a completed Task of its topics subscriber;
// h(topic, subscriber) subscribes (records the topic; an invalid topic name fails the returned Task).
package com.google.firebase.messaging;

import java.util.regex.Pattern;

import d.f.b.c.n.d0;
import d.f.b.c.n.i;
import d.f.d.u.s0;

public class FirebaseMessaging {
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static FirebaseMessaging instance;

    public final s0 subscriber = new s0();
    public final i<s0> h;

    private FirebaseMessaging() {
        d0<s0> task = new d0<>();
        task.setResult(subscriber);
        h = task;
    }

    public static synchronized FirebaseMessaging d() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static i<Object> h(String topic, s0 subscriber) {
        d0<Object> task = new d0<>();
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            task.setException(new IllegalArgumentException("Invalid topic name: " + topic));
        } else {
            subscriber.topics.add(topic);
            task.setResult(null);
        }
        return task;
    }
}
