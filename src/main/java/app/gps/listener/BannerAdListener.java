/*
 * Ad event listener bound to an AdInitializationListener: f() sets the owner's AdView to VISIBLE,
 * while b(), c(), h() and E() have empty bodies.
 */
package app.gps.listener;

import android.view.View;

public class BannerAdListener extends d.f.b.c.a.c_2 {

    public final AdInitializationListener owner;

    public BannerAdListener(AdInitializationListener owner) {
        this.owner = owner;
    }

    @Override
    public void b() {
    }

    @Override
    public void c(d.f.b.c.a.k loadAdError) {
    }

    @Override
    public void f() {
        owner.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void h() {
    }

    @Override
    public void E() {

    }
}
