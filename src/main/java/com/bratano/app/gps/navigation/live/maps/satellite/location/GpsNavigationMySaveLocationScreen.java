/*
 * Shows the saved locations read from gps_location_result, plus an interstitial and a native ad;
 * clear-all and per-row delete both use the same confirm popup layout. onCreate opens the shared
 * LocationDatabase.database, loads every row into savedLocations and builds LocationAdapter, which
 * reads that list on each call. The popup's buttons get listener objects that hold this screen or
 * the row's holder. The ads are requested only from the m.m callback: loadInterstitialAd fills
 * interstitialAd, which onBackPressed uses, and NativeAdViewHolder builds the loader it stores in
 * adLoader.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.i;
import c.b.k.l;
import c.x.z;

import app.gps.listener.DeleteSavedLocationListener;
import app.gps.listener.DismissOnClick;
import app.gps.listener.LocationDatabase;
import app.gps.listener.SaveClickListener;
import app.gps.listener.SaveDismissClick;
import app.gps.listener.SaveScreenAdListener;
import app.gps.listener.SaveScreenNativeAdListener;
import app.gps.listener.SavedLocation;
import d.f.b.c.a.j;
import d.f.b.c.a.k;
import d.f.b.c.a.m;
import d.f.b.c.e.q.f_2;
import d.f.b.c.h.a.dr;
import d.f.b.c.h.a.eq;
import d.f.b.c.h.a.fr;
import d.f.b.c.h.a.h60;
import d.f.b.c.h.a.hu;
import d.f.b.c.h.a.iu;
import d.f.b.c.h.a.n90;
import d.f.b.c.h.a.st;
import d.f.b.c.h.a.sx;
import d.f.b.c.h.a.tt;
import d.f.b.c.h.a.wp;
import d.f.b.c.h.a.wr;
import d.f.b.c.h.a.yq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the rows of gps_location_result. Each row can be deleted, or all of them cleared, after a
 * confirm popup.
 */
public class GpsNavigationMySaveLocationScreen extends l implements View.OnClickListener {
    public ImageView backButton;
    public RecyclerView savedLocationsList;
    public View clearAllView;
    public d.f.b.c.a.z.a interstitialAd;
    public LocationDatabase dbHelper;
    /**
     * One entry per table row: name, city, and the row id as key.
     */
    public List<SavedLocation> savedLocations;
    public LocationAdapter adapter;
    /**
     * The clear-all popup, dismissed by SaveClickListener and SaveDismissClick.
     */
    public i dialog;
    public d.f.b.c.a.d_2 adLoader;

    /**
     * Requests one interstitial. In the callback, a(...) clears interstitialAd and b(...) stores
     * the object it receives, cast to the interstitial type, so the field is set only once a
     * result arrives.
     */
    public void loadInterstitialAd() {
        d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());
        d.f.b.c.a.z.a.a(this, getString(R.string.gps_interstitial_id), adRequest, new d.f.b.c.a.z.b_2() {
            @Override
            public void a(k loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void b(Object o) {
                interstitialAd = (d.f.b.c.a.z.a) o;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navigation_my_save_location_screen);
        backButton = findViewById(R.id.back_btn);
        savedLocationsList = findViewById(R.id.saved_locations_list);
        clearAllView = findViewById(R.id.clear_all);

        // After logging each status entry, the callback requests the interstitial and then a
        // native ad through a new NativeAdViewHolder; the database work below does not wait for
        // it.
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
                loadInterstitialAd();
                new NativeAdViewHolder(GpsNavigationMySaveLocationScreen.this).loadNativeAd();
            }
        });

        dbHelper = new LocationDatabase(this);
        // A writable handle is tried first, and a read-only one is the fallback when opening fails
        // with SQLiteException; either way the handle goes into the static
        // LocationDatabase.database, not into a field of this screen.
        try {
            LocationDatabase.database = dbHelper.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            LocationDatabase.database = dbHelper.dbHelper.getReadableDatabase();
        }
        savedLocations = new ArrayList<>();
        // Reads all columns and rows with no selection or order, so the list follows the order in
        // which the query returns rows.
        Cursor cursor = LocationDatabase.database.query("gps_location_result", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // The row id is read as an int and stored as its decimal string, so id 7 becomes "7";
            // the city column goes into the entry's second field, which the adapter shows as the
            // city text.
            savedLocations.add(new SavedLocation(
                    cursor.getString(cursor.getColumnIndex("gps_location_name")),
                    cursor.getString(cursor.getColumnIndex("gps_location_city_name")),
                    String.valueOf(cursor.getInt(cursor.getColumnIndex("gps_location_id")))));
        }
        // Closed once the loop has copied every row, because savedLocations holds plain strings
        // and no longer needs the cursor.
        cursor.close();

        savedLocationsList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        adapter = new LocationAdapter(this);
        savedLocationsList.setAdapter(adapter);
        // Clear all is hidden when no rows were loaded; the choice is made from the list as it
        // stood at creation.
        clearAllView.setVisibility(savedLocations.isEmpty() ? View.GONE : View.VISIBLE);

        backButton.setOnClickListener(this);
        clearAllView.setOnClickListener(this);
    }

    /**
     * Shows the layout_clear_all_popup view as a dialog under the given heading. The caller wires
     * its yes and no buttons.
     */
    public i showPopup(View popupView, String heading) {
        i.a builder = new i.a(this);
        builder.b(popupView);
        builder.a.m = true;
        i alert = builder.a();
        // Touches outside the dialog do not close it.
        alert.setCanceledOnTouchOutside(false);
        TextView headingText = popupView.findViewById(R.id.heading_text);
        // getWindow can be null, so the width, transparent background and centring are applied
        // only when a window exists; the heading is set and the dialog shown in either case.
        if (alert.getWindow() != null) {
            alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.getWindow().setGravity(Gravity.CENTER);
        }
        headingText.setText(heading);
        alert.show();
        // Returned so the caller can hand it to the button listeners.
        return alert;
    }

    @Override
    public void onBackPressed() {
        // Same flow as the famous places screen: with an interstitial held, leaving moves into the
        // callback; otherwise the default back handling runs and then z.p(this).
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new j() {
                @Override
                public void a() {
                    finish();
                    z.p(GpsNavigationMySaveLocationScreen.this);
                }

                @Override
                public void c() {
                    // Clearing the field sends the next back press down the plain path.
                    interstitialAd = null;
                }

                @Override
                public void b(d.f.b.c.a.a adError) {
                    // An error clears the field and calls a(), so the screen still finishes.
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
        Animation animation;
        // Each handled case only prepares an animation, and the shared startAnimation after the
        // switch starts it; the default case returns before that, so other views get nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        onBackPressed();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case R.id.clear_all:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Inflated with no parent because the dialog supplies the window it is
                        // shown in.
                        View popupView = LayoutInflater.from(GpsNavigationMySaveLocationScreen.this).inflate(R.layout.layout_clear_all_popup, null);
                        // Stored in the field, unlike the row popup, so listeners that hold only
                        // this screen can reach it.
                        dialog = showPopup(popupView, "Clear all ?");
                        RelativeLayout yes = popupView.findViewById(R.id.yes);
                        RelativeLayout no = popupView.findViewById(R.id.no);
                        // Both listeners get the whole screen rather than the dialog itself.
                        no.setOnClickListener(new SaveDismissClick(GpsNavigationMySaveLocationScreen.this));
                        yes.setOnClickListener(new SaveClickListener(GpsNavigationMySaveLocationScreen.this));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            default:
                return;
        }
        view.startAnimation(animation);
    }

    public class LocationAdapter extends RecyclerView.e_2 {
        public GpsNavigationMySaveLocationScreen screen;

        public LocationAdapter(GpsNavigationMySaveLocationScreen screen) {
            this.screen = screen;
        }

        @Override
        public int a() {
            // The count is read from screen.savedLocations on each call, so it reflects the list
            // as it is at that moment.
            return screen.savedLocations.size();
        }

        @Override
        public RecyclerView.a0 f(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            return new LocationViewHolder(LayoutInflater.from(screen).inflate(R.layout.gps_saved_location_item, parent, false));
        }

        @Override
        public void e(RecyclerView.a0 viewHolder, int position) {
            LocationViewHolder holder = (LocationViewHolder) viewHolder;
            SavedLocation savedLocation = screen.savedLocations.get(position);
            holder.nameText.setText(savedLocation.name);
            // The entry's address field holds the gps_location_city_name column read in onCreate.
            holder.cityText.setText(savedLocation.address);
        }

        public class LocationViewHolder extends RecyclerView.a0 implements View.OnClickListener {
            public LocationAdapter adapter;
            public TextView nameText, cityText;
            public ImageView deleteButton;

            public LocationViewHolder(View itemView) {
                super(itemView);
                // Keeps the enclosing adapter so the click code can reach the screen through
                // adapter.screen.
                adapter = LocationAdapter.this;
                nameText = itemView.findViewById(R.id.saved_location_name);
                cityText = itemView.findViewById(R.id.saved_location_city);
                deleteButton = itemView.findViewById(R.id.delete_location);
                // The holder itself handles delete taps, one listener per row view.
                deleteButton.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(adapter.screen, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        View popupView = LayoutInflater.from(adapter.screen).inflate(R.layout.layout_clear_all_popup, null);
                        // Kept local and passed to both listeners along with this holder, so each
                        // listener gets both this popup and the row's holder.
                        i alert = adapter.screen.showPopup(popupView, "Delete ?");
                        RelativeLayout yes = popupView.findViewById(R.id.yes);
                        RelativeLayout no = popupView.findViewById(R.id.no);
                        no.setOnClickListener(new DismissOnClick(LocationViewHolder.this, alert));
                        yes.setOnClickListener(new DeleteSavedLocationListener(LocationViewHolder.this, alert));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // The popup opens only when the press animation on the delete icon ends.
                view.startAnimation(animation);
            }
        }
    }

    /**
     * Loads one native ad into the screen's my_template view.
     */
    public static class NativeAdViewHolder {
        public GpsNavigationMySaveLocationScreen screen;

        public NativeAdViewHolder(GpsNavigationMySaveLocationScreen screen) {
            this.screen = screen;
        }

        /**
         * Builds a native ad loader step by step, stores it in screen.adLoader and starts one
         * request. Each builder step has its own try, so a RemoteException in one step is logged
         * and the remaining steps still run.
         */
        public void loadNativeAd() {
            String adUnitId = screen.getString(R.string.gps_small_native_id);
            m.i(screen, "context cannot be null");
            dr clientFactory = fr.f.b;
            h60 adapterCreator = new h60();
            // The builder is made from the gps_small_native_id unit and this screen, then cast to
            // wr.
            wr builder = (wr) new yq(clientFactory, screen, adUnitId, adapterCreator).d(screen, false);
            // Both listener objects receive this holder, whose only field is screen.
            SaveScreenNativeAdListener nativeAdListener = new SaveScreenNativeAdListener(this);
            try {
                builder.p1(new n90(nativeAdListener));
            } catch (RemoteException e) {
                f_2.i3("Failed to add google native ad listener", e);
            }
            SaveScreenAdListener adListener = new SaveScreenAdListener(this);
            try {
                builder.D1(new wp(adListener));
            } catch (RemoteException e) {
                f_2.i3("Failed to set AdListener.", e);
            }
            try {
                builder.D2(new sx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                f_2.i3("Failed to specify native ad options", e);
            }
            d.f.b.c.a.d_2 loader;
            // If building fails, a loader around hu(new iu()) takes its place, so screen.adLoader
            // is assigned on every path.
            try {
                loader = new d.f.b.c.a.d_2(screen, builder.a(), eq.a);
            } catch (RemoteException e) {
                f_2.S2("Failed to build AdLoader.", e);
                iu fallbackLoader = new iu();
                loader = new d.f.b.c.a.d_2(screen, new hu(fallbackLoader), eq.a);
            }
            // Assigned before the request is sent, so the field is set even if loading then fails.
            screen.adLoader = loader;
            st requestBuilder = new st();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            tt adRequest = new tt(requestBuilder);
            try {
                // Starts the request; a RemoteException here is only logged, and no retry follows.
                loader.c.i0(loader.a.a(loader.b, adRequest));
            } catch (RemoteException e) {
                f_2.S2("Failed to load ad.", e);
            }
        }
    }
}
