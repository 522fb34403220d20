/*
 * Ad callback whose only action is in f(), which makes the owning AdViewInitListener's adView
 * visible; E(), c(), b() and h() do nothing.
 */
package app.gps.listener;

import android.view.View;

public class AreaAdListener  extends d.f.b.c.a.c_2{

    public final AdViewInitListener owner;

    public AreaAdListener(AdViewInitListener owner) {
        this.owner = owner;
    }

    @Override
    public void f() {
        owner.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void E() {

    }

    @Override
    public void c(d.f.b.c.a.k loadAdError) {

    }

    @Override
    public void b() {

    }

    @Override
    public void h() {

    }
}
