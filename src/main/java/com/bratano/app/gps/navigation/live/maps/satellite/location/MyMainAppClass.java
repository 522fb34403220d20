/*
 * Application subclass that, on creation, calls m.m with itself and an empty callback, so nothing
 * waits on or reads its result.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import c.s.f_2;

import d.f.b.c.a.m;
import d.f.b.c.a.x.b_2;
import d.f.b.c.a.x.c_2;

public class MyMainAppClass extends f_2 {
    @Override
    public void onCreate() {
        super.onCreate();
        m.m(this,new c_2() {
            public void a(b_2 status) {
                // the initialization result is not used here
            }
        });
    }
}
