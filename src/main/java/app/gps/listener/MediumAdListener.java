/*
 * Medium ad-loader listener; it ignores its holder and does nothing in c(loadAdError).
 */
package app.gps.listener;

public class MediumAdListener extends d.f.b.c.a.c_2 {

    public MediumAdListener(PlacesAdapter.MediumAdViewHolder holder) {
    }

    @Override
    public void c(d.f.b.c.a.k loadAdError) {
    }
}
