package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMySaveLocationScreen;

public class SaveClickListener implements View.OnClickListener{
    public final GpsNavigationMySaveLocationScreen screen;

    public SaveClickListener(GpsNavigationMySaveLocationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        // Show the interstitial first if one is loaded; clear the list once it is dismissed or
        // fails to show.
        if(screen.interstitialAd!=null){
            // With an ad present, the list and table are cleared only inside the a() callback
            // below (which b() runs when the ad fails to show), so nothing is removed until it
            // runs.
            screen.interstitialAd.c(screen);
            screen.interstitialAd.b(new d.f.b.c.a.j() {
                @Override
                public void a() {
                    if(screen.savedLocations!=null) {
                        if (screen.savedLocations.size() > 0) {
                            screen.savedLocations.clear();
                        }
                    }
                    if(screen.dbHelper!=null) {
                        // Deletes every row of gps_location_result, not only the ones shown in the
                        // list.
                        LocationDatabase.database.execSQL("delete from gps_location_result;");
                    }
                    if(screen.adapter!=null){
                        screen.adapter.a_4.b();
                    }
                    screen.clearAllView.setVisibility(View.GONE);
                    screen.dialog.dismiss();
                }

                @Override
                public void b(d.f.b.c.a.a adError) {
                    screen.interstitialAd=null;
                    a();
                }

                @Override
                public void c() {
                    // With the reference cleared, the next click takes the direct clearing branch.
                    screen.interstitialAd=null;

                }
            });
        }else {
            // Same steps as the callback above; keep the two in step when changing either.
            if(screen.savedLocations!=null) {
                if (screen.savedLocations.size() > 0) {
                    screen.savedLocations.clear();
                }
            }
            if(screen.dbHelper!=null) {
                LocationDatabase.database.execSQL("delete from gps_location_result;");
            }
            if(screen.adapter!=null){
                screen.adapter.a_4.b();
            }
            screen.clearAllView.setVisibility(View.GONE);
            screen.dialog.dismiss();
        }
    }
}
