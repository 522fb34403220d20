/*
 * Shows a fixed list of famous places with ad rows between them, and holds one interstitial that
 * onBackPressed uses before leaving. onCreate builds the list and the adapter. The interstitial is
 * requested only after the m.m callback runs, and its ScreenAdListener stores the result in
 * interstitialAd. Both the back key and the back button end in onBackPressed, which takes the ad
 * path while interstitialAd is set and the plain finish path otherwise.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.l;
import c.x.z;

import app.gps.listener.Place;
import app.gps.listener.PlacesAdapter;
import app.gps.listener.ScreenAdListener;
import d.f.b.c.a.j;
import d.f.b.c.a.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * List of famous places; a tap opens the place in Street View. An ad row follows every five
 * places.
 */
public class GpsNavigationFamousPlacesScreen extends l implements View.OnClickListener {
    public ImageView backButton;
    public RecyclerView placesList;
    public List<Place> places;
    public PlacesAdapter placesAdapter;
    /**
     * Written by ScreenAdListener.
     */
    public d.f.b.c.a.z.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navigation_famous_places_screen);
        backButton = findViewById(R.id.back_btn);
        placesList = findViewById(R.id.famous_places_list);

        // The callback logs each entry of the map from initializationStatus.a() as key, status.a()
        // and status.b(), and then requests the interstitial; until that request completes,
        // interstitialAd stays null and back presses take the plain path.
        m.m(this, new d.f.b.c.a.x.c_2() {
            @Override
            public void a(d.f.b.c.a.x.b_2 initializationStatus) {
                Map<String, d.f.b.c.a.x.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
                // Built from an empty request builder with the gps_interstitial_id unit; this
                // request is made only from inside the callback above.
                d.f.b.c.a.z.a.a(GpsNavigationFamousPlacesScreen.this,
                        getString(R.string.gps_interstitial_id),
                        new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a()),
                        new ScreenAdListener(GpsNavigationFamousPlacesScreen.this));
            }
        });

        // Same names and order as PlacesAdapter.PlaceViewHolder.openStreetView; Place(0, 143) is an
        // ad row.
        places = new ArrayList<>();
        // Indexes are 0-based, so ad rows land at positions 5, 11, 17, 23, 29 and 35; the list
        // holds 34 places plus 6 ad rows, 40 entries in all, and the last group has only four
        // places.
        places.add(new Place(R.drawable.angkor_wat, R.string.angkor_wat));
        places.add(new Place(R.drawable.centaurus_mall, R.string.centaurus_mall));
        places.add(new Place(R.drawable.petra, R.string.petra));
        places.add(new Place(R.drawable.machu_picchu, R.string.machu_picchu));
        places.add(new Place(R.drawable.taj_mahal, R.string.taj_mahal));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.sheikh_zayed_grand_mosque, R.string.sheikh_zayed_grand_mosque));
        places.add(new Place(R.drawable.la_sagrada_familia, R.string.la_sagrada_familia));
        places.add(new Place(R.drawable.milan_cathedral, R.string.milan_cathedral));
        places.add(new Place(R.drawable.alcatraz, R.string.alcatraz));
        places.add(new Place(R.drawable.christo_redentor, R.string.christo_redentor));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.golden_gate_bridge, R.string.golden_gate_bridge));
        places.add(new Place(R.drawable.eiffel_tower, R.string.eiffel_tower));
        places.add(new Place(R.drawable.church_of_the_savior_on_blood, R.string.church_of_the_savior_on_blood));
        places.add(new Place(R.drawable.notre_dame_cathedral, R.string.notre_dame_cathedral));
        places.add(new Place(R.drawable.alhambra_of_granada, R.string.alhambra_of_granada));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.hagia_sophia, R.string.hagia_sophia));
        places.add(new Place(R.drawable.charles_bridge, R.string.charles_bridge));
        places.add(new Place(R.drawable.great_wall_at_mutianyu, R.string.great_wall_at_mutianyu));
        places.add(new Place(R.drawable.lincoln_memorial, R.string.lincoln_memorial));
        places.add(new Place(R.drawable.burj_khalifa, R.string.burj_khalifa));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.the_national_september_11_memorial, R.string.the_national_september_11_memorial));
        places.add(new Place(R.drawable.central_park, R.string.central_park));
        places.add(new Place(R.drawable.faisal_mosque, R.string.faisal_mosque));
        places.add(new Place(R.drawable.london_eye, R.string.london_eye));
        places.add(new Place(R.drawable.london_bridge, R.string.london_bridge));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.stonehenge, R.string.stonehenge));
        places.add(new Place(R.drawable.rome_colosseum, R.string.rome_colosseum));
        places.add(new Place(R.drawable.rome, R.string.rome));
        places.add(new Place(R.drawable.chichen_itza, R.string.chichen_itza));
        places.add(new Place(R.drawable.sydney_opera_house, R.string.sydney_opera_house));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.petronas_twin_towers, R.string.petronas_twin_towers));
        places.add(new Place(R.drawable.panama_canal, R.string.panama_canal));
        places.add(new Place(R.drawable.mount_everast, R.string.mount_everast));
        places.add(new Place(R.drawable.pyramids_of_giza, R.string.pyramids_of_giza));

        // Vertical and not reversed, so position 0 is the top entry.
        placesList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        // Built after places is filled, so the adapter is given the full list of 40 entries from
        // the start.
        placesAdapter = new PlacesAdapter(this, places, true);
        placesList.setAdapter(placesAdapter);

        backButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // With an interstitial held, leaving moves into the callback set on it; without one, the
        // default back handling runs and then z.p(this).
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new j() {
                @Override
                public void a() {
                    // finish() is used here instead of super.onBackPressed(), and z.p runs after
                    // it just as on the plain path.
                    finish();
                    z.p(GpsNavigationFamousPlacesScreen.this);
                }

                @Override
                public void c() {
                    // Clearing the field means a later back press takes the plain path instead of
                    // reusing this ad.
                    interstitialAd = null;
                }

                @Override
                public void b(d.f.b.c.a.a adError) {
                    // On error the field is cleared and a() is called directly, so the screen
                    // still closes instead of staying open.
                    interstitialAd = null;
                    a();
                }
            });
        } else {
            super.onBackPressed();
            z.p(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; any other view clicked with this listener does nothing.
        if (view.getId() == R.id.back_btn) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The press animation finishes before onBackPressed runs.
                    onBackPressed();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The animation runs on the tapped view itself, so the listener above fires once it
            // ends.
            view.startAnimation(animation);
        }
    }
}
