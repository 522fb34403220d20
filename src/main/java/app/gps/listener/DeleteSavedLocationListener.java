/*
 * Deletes a saved location on click: the row goes from the database by its parsed key, from
 * screen.savedLocations, and through the adapter's d() and a_4 calls at the index holder.f()
 * returns; then the dialog is dismissed and the screen recreated. The static Place.clickCount
 * gates an interstitial: when it equals 10 and the screen holds an ad, the delete moves into the
 * ad callback's a().
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMySaveLocationScreen;

public class DeleteSavedLocationListener implements View.OnClickListener {

    public final c.b.k.i dialog;

    public final GpsNavigationMySaveLocationScreen.LocationAdapter.LocationViewHolder holder;

    public DeleteSavedLocationListener(GpsNavigationMySaveLocationScreen.LocationAdapter.LocationViewHolder holder,
                                       c.b.k.i dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Counting from 0, ten plain deletes raise clickCount to 10, so the eleventh click is the
        // first to enter this branch.
        if (Place.clickCount == 10) {
            //show interstitial ad if available

            if (holder.adapter.screen.interstitialAd != null) {
                holder.adapter.screen.interstitialAd.c(holder.adapter.screen);

                // With an ad present, nothing is deleted on the click itself. The delete, dismiss
                // and recreate run only when callback a() fires (b() runs it when the ad fails
                // to show), and only there is clickCount reset.
                holder.adapter.screen.interstitialAd.b(new d.f.b.c.a.j() {

                    @Override
                    public void b(d.f.b.c.a.a adError) {
                        // After clearing the ad, b() reuses a() so the pending delete still runs.
                        holder.adapter.screen.interstitialAd = null;
                        a();
                    }

                    @Override
                    public void c() {
                        holder.adapter.screen.interstitialAd = null;
                    }


                    @Override
                    public void a() {
                        // The key string must parse as a decimal int, otherwise Integer.parseInt
                        // throws before anything is removed.
                        holder.adapter.screen.dbHelper.deleteLocation(Integer.parseInt(holder.adapter.screen.savedLocations.get(holder.f()).key));
                        holder.adapter.screen.savedLocations.remove(holder.f());
                        holder.adapter.d(holder.f());
                        holder.adapter.a_4.c(holder.f(), holder.adapter.screen.savedLocations.size());
                        holder.adapter.a_4.b();
                        dialog.dismiss();
                        holder.adapter.screen.loadInterstitialAd();
                        // clickCount returns to 0 only here, so the next ad branch needs ten more
                        // plain deletes.
                        Place.clickCount=0;
                        holder.adapter.screen.recreate();
                    }

                });
                // Returning skips the shared dismiss and recreate below; a() does both itself.
                return;

            } else {
                //delete location without showing an ad

                holder.adapter.screen.dbHelper.deleteLocation(Integer.parseInt(holder.adapter.screen.savedLocations.get(holder.f()).key));

                // This path deletes immediately, but clickCount stays at 10, so later clicks keep
                // reaching this branch until one finds an ad held.
                holder.adapter.screen.savedLocations.remove(holder.f());
                holder.adapter.d(holder.f());

                holder.adapter.a_4.c(holder.f(), holder.adapter.screen.savedLocations.size());

                holder.adapter.a_4.b();

            }
        } else {
            holder.adapter.screen.dbHelper.deleteLocation(Integer.parseInt(holder.adapter.screen.savedLocations.get(holder.f()).key));
            holder.adapter.screen.savedLocations.remove(holder.f());
            holder.adapter.d(holder.f());
            holder.adapter.a_4.c(holder.f(), holder.adapter.screen.savedLocations.size());

            holder.adapter.a_4.b();

            Place.clickCount++;
        }

        dialog.dismiss();
        holder.adapter.screen.recreate();
    }
}
