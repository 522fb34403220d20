/*
 * Drives a RecyclerView of place rows mixed with native ad rows. c(position) picks view type 2 for
 * ad-slot Places and 1 for the rest, f() inflates the matching holder, and e() binds it. Place
 * holders show an image and text, while ad holders fetch an ad through loadNativeAd. Every ad load
 * builds a fresh loader and stores it in the shared adLoader field, and the constructor's callback
 * requests the first interstitial. Clicking a place opens Street View or a maps search in the maps
 * app, with an interstitial shown first once Place.clickCount reaches 10.
 */
package app.gps.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Helpers;

import com.bratano.app.gps.navigation.live.maps.satellite.location.R;
import com.google.android.ads.nativetemplates.TemplateView;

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

import java.util.List;
import java.util.Map;

public class PlacesAdapter extends RecyclerView.e_2 {

    /**
     * Row source; c() and e() index it by adapter position, and a() reports its size, ad slots
     * included.
     */
    public List<Place> places;
    public Activity activity;
    /**
     * Chooses famous-place layouts and medium ad holders when true, and the plain layout and small
     * ad holders when false. e() assumes it has not changed since f() built the holder.
     */
    public boolean famous;
    /**
     * Every loadNativeAd call from any holder overwrites this field, so it holds the most recently
     * built loader, which MediumNativeAdLoadedListener queries.
     */
    public d.f.b.c.a.d_2 adLoader;
    /**
     * Non-null only between a successful loadInterstitial and the next show callback or failed
     * load; onClick shows an ad only when it is set.
     */
    public d.f.b.c.a.z.a interstitialAd;

    public class SmallAdViewHolder extends RecyclerView.a0 {

        public TemplateView templateView;

        public SmallAdViewHolder(View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.my_template);

            // The constructor already requests an ad through m()'s callback, and e() requests
            // another on bind, so a newly created and bound holder starts two loads when both
            // callbacks run.
            d.f.b.c.a.m.m(activity, new d.f.b.c.a.x.c_2() {
                @Override
                public void a(d.f.b.c.a.x.b_2 initStatus) {
                    Map<String, d.f.b.c.a.x.a> statusMap = initStatus.a();
                    for (String adapterClass : statusMap.keySet()) {
                        d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.a(), status.b()));
                    }
                    loadNativeAd(SmallAdViewHolder.this);
                }
            });

        }

        // Gives the static loader access to the enclosing adapter.
        PlacesAdapter getPlacesAdapter() {
            return PlacesAdapter.this;
        }

        /**
         * Builds a loader for the small native unit, wires its listeners and options, stores it in
         * the adapter and sends one request. Each builder step catches its own RemoteException and
         * only logs it, so later steps still run after an earlier registration fails.
         */
        public static void loadNativeAd(SmallAdViewHolder holder) {
            PlacesAdapter adapter = holder.getPlacesAdapter();
            Activity activity = adapter.activity;
            String adUnitId = activity.getString(R.string.gps_small_native_id);
            d.f.b.c.a.m.i(activity, "context cannot be null");
            // Builds the native ad loader for the small template.
            dr adClient = fr.f.b;
            h60 adapterCreator = new h60();
            wr loaderBuilder = (wr) new yq(adClient, activity, adUnitId, adapterCreator).d(activity, false);

            SmallNativeAdLoadedListener loadedListener = new SmallNativeAdLoadedListener(holder);
            try {
                loaderBuilder.p1(new n90(loadedListener));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.i3("Failed to add google native ad listener", e);
            }

            EmptyAdListener adListener = new EmptyAdListener(holder);
            try {
                loaderBuilder.D1(new wp(adListener));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.i3("Failed to set AdListener.", e);
            }

            try {
                // Both ad sizes pass this same fixed options object.
                loaderBuilder.D2(new sx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.i3("Failed to specify native ad options", e);
            }

            d.f.b.c.a.d_2 newLoader;
            try {
                // If building throws, a loader around hu(new iu()) is made instead; both branches
                // leave newLoader assigned for the store below.
                newLoader = new d.f.b.c.a.d_2(activity, loaderBuilder.a(), eq.a);
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.S2("Failed to build AdLoader.", e);
                iu fallbackLoader = new iu();
                newLoader = new d.f.b.c.a.d_2(activity, new hu(fallbackLoader), eq.a);
            }

            adapter.adLoader = newLoader;

            d.f.b.c.a.d_2 loader = holder.getPlacesAdapter().adLoader;
            st requestBuilder = new st();
            // Every request built here carries this one fixed string in the builder's d list.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            tt adRequest = new tt(requestBuilder);
            try {
                // A RemoteException here is only logged; the next attempt comes from the next
                // holder creation or bind.
                loader.c.i0(loader.a.a(loader.b, adRequest));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.S2("Failed to load ad.", e);
            }
        }
    }


    /**
     * Same flow as SmallAdViewHolder, used when famous is true; only the ad unit string, the
     * loaded listener and the ad listener differ.
     */
    public class MediumAdViewHolder extends RecyclerView.a0 {

        public TemplateView templateView;

        public MediumAdViewHolder(View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.my_template);
            d.f.b.c.a.m.m(activity, new d.f.b.c.a.x.c_2() {
                @Override
                public void a(d.f.b.c.a.x.b_2 initStatus) {
                    Map<String, d.f.b.c.a.x.a> statusMap = initStatus.a();
                    for (String adapterClass : statusMap.keySet()) {
                        d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.a(), status.b()));
                    }
                    loadNativeAd(MediumAdViewHolder.this);
                }
            });


        }

        // Gives the static loader and the loaded listener access to the enclosing adapter.
        PlacesAdapter getPlacesAdapter() {
            return PlacesAdapter.this;
        }

        /**
         * Mirrors SmallAdViewHolder.loadNativeAd step for step, using the medium unit id,
         * MediumNativeAdLoadedListener and MediumAdListener.
         */
        public static void loadNativeAd(MediumAdViewHolder holder) {
            PlacesAdapter adapter = holder.getPlacesAdapter();
            Activity activity = adapter.activity;
            String adUnitId = activity.getString(R.string.gps_medium_native_id);
            d.f.b.c.a.m.i(activity, "context cannot be null");
            // Builds the native ad loader for the medium template.
            dr adClient = fr.f.b;
            h60 adapterCreator = new h60();
            wr loaderBuilder = (wr) new yq(adClient, activity, adUnitId, adapterCreator).d(activity, false);

            // MediumNativeAdLoadedListener shows the ad in this holder's template and reads the
            // shared adapter loader.
            MediumNativeAdLoadedListener loadedListener = new MediumNativeAdLoadedListener(holder);
            try {
                loaderBuilder.p1(new n90(loadedListener));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.i3("Failed to add google native ad listener", e);
            }

            // MediumAdListener ignores the holder and has an empty c(loadAdError), so load errors
            // for medium rows trigger no action here.
            MediumAdListener adListener = new MediumAdListener(holder);
            try {
                loaderBuilder.D1(new wp(adListener));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.i3("Failed to set AdListener.", e);
            }

            try {
                loaderBuilder.D2(new sx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.i3("Failed to specify native ad options", e);
            }

            d.f.b.c.a.d_2 newLoader;
            try {
                newLoader = new d.f.b.c.a.d_2(activity, loaderBuilder.a(), eq.a);
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.S2("Failed to build AdLoader.", e);
                iu fallbackLoader = new iu();
                newLoader = new d.f.b.c.a.d_2(activity, new hu(fallbackLoader), eq.a);
            }

            adapter.adLoader = newLoader;

            d.f.b.c.a.d_2 loader = holder.getPlacesAdapter().adLoader;
            st requestBuilder = new st();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            tt adRequest = new tt(requestBuilder);
            try {
                loader.c.i0(loader.a.a(loader.b, adRequest));
            } catch (RemoteException e) {
                d.f.b.c.e.q.f_2.S2("Failed to load ad.", e);
            }
        }
    }

    /**
     * Row for one real place; the click target is the container layout, not the whole item view.
     */
    public class PlaceViewHolder extends RecyclerView.a0 implements View.OnClickListener {

        public ImageView image;
        public TextView text;
        public LinearLayout container;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gps_place_images);
            text = itemView.findViewById(R.id.gps_place_text);
            container = itemView.findViewById(R.id.click_place);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Below 10, each click opens the place and adds one, so clicks 1 to 10 open directly
            // and raise the count to 10. From the 11th click on, an interstitial is shown if one
            // is loaded. If none is loaded, the place opens but the count stays at 10, so every
            // later click tries again until an ad is shown and a() resets it to 0.
            if (Place.clickCount == 10) {
                if (interstitialAd != null) {
                    // Street View opens only from callback a() below (which b() runs when the ad
                    // fails to show), not right after c(). The count reset and the next
                    // interstitial load happen there too.
                    interstitialAd.c(activity);
                    interstitialAd.b(new d.f.b.c.a.j() {

                        @Override
                        public void b(d.f.b.c.a.a adError) {
                            // Clears the used ad and runs a() itself, so a failed show still opens
                            // the place, resets the count and requests a new interstitial.
                            interstitialAd = null;
                            a();
                        }

                        @Override
                        public void c() {
                            // Only drops the reference; opening the place is left to a().
                            interstitialAd = null;
                        }

                        @Override
                        public void a() {
                            openStreetView();
                            Place.clickCount = 0;
                            loadInterstitial();
                        }
                    });
                } else {
                    openStreetView();
                }
            } else {
                openStreetView();
                Place.clickCount++;
            }


        }

        /**
         * Compares the row's displayed text with each landmark string resource in turn, and the
         * first match picks a fixed Street View coordinate URI. For example, text equal to
         * R.string.taj_mahal gives google.streetview:cbll=27.1733247,78.0420891. With no match,
         * the text itself becomes a maps search and streetViewUri stays null, so exactly one
         * openInMaps call is made either way.
         */
        public final void openStreetView() {
            String item = text.getText().toString();
            Uri streetViewUri = null;
            if (Helpers.stringResourceEquals(activity, R.string.angkor_wat, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=13.4124553,103.8652199");
            } else if (Helpers.stringResourceEquals(activity, R.string.centaurus_mall, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=33.7071285,73.0485523");
            } else if (Helpers.stringResourceEquals(activity, R.string.petra, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=30.3286433,35.4442495");
            } else if (Helpers.stringResourceEquals(activity, R.string.machu_picchu, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=-13.1628173,-72.5449448");
            } else if (Helpers.stringResourceEquals(activity, R.string.taj_mahal, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=27.1733247,78.0420891");
            } else if (Helpers.stringResourceEquals(activity, R.string.sheikh_zayed_grand_mosque, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=24.412055,54.4760083");
            } else if (Helpers.stringResourceEquals(activity, R.string.la_sagrada_familia, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=41.4036327,2.1743468");
            } else if (Helpers.stringResourceEquals(activity, R.string.milan_cathedral, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=45.4643278,9.190203");
            } else if (Helpers.stringResourceEquals(activity, R.string.alcatraz, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=37.8263291,-122.4223695");
            } else if (Helpers.stringResourceEquals(activity, R.string.christo_redentor, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=-22.951825,-43.2104333");
            } else if (Helpers.stringResourceEquals(activity, R.string.golden_gate_bridge, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=37.8199286,-122.4782551");
            } else if (Helpers.stringResourceEquals(activity, R.string.eiffel_tower, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=48.8583701,2.2944813");
            } else if (Helpers.stringResourceEquals(activity, R.string.church_of_the_savior_on_blood, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=59.9408964,30.329572");
            } else if (Helpers.stringResourceEquals(activity, R.string.notre_dame_cathedral, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=48.8529682,2.3499021");
            } else if (Helpers.stringResourceEquals(activity, R.string.alhambra_of_granada, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=37.1763238,-3.5894625");
            } else if (Helpers.stringResourceEquals(activity, R.string.hagia_sophia, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=41.008583,28.980175");
            } else if (Helpers.stringResourceEquals(activity, R.string.charles_bridge, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=50.0863952,14.4123644");
            } else if (Helpers.stringResourceEquals(activity, R.string.great_wall_at_mutianyu, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=40.4295626,116.5661958");
            } else if (Helpers.stringResourceEquals(activity, R.string.lincoln_memorial, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=38.8893682,-77.0496423");
            } else if (Helpers.stringResourceEquals(activity, R.string.burj_khalifa, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=25.1971321,55.2726836");
            } else if (Helpers.stringResourceEquals(activity, R.string.the_national_september_11_memorial, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=40.7106662,-74.0131249");
            } else if (Helpers.stringResourceEquals(activity, R.string.central_park, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=40.7829588,-73.9653311");
            } else if (Helpers.stringResourceEquals(activity, R.string.faisal_mosque, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=33.7296538,73.0373085");
            } else if (Helpers.stringResourceEquals(activity, R.string.london_eye, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=51.5038577,-0.1212405");
            } else if (Helpers.stringResourceEquals(activity, R.string.london_bridge, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=51.5079267,-0.0876397");
            } else if (Helpers.stringResourceEquals(activity, R.string.stonehenge, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=51.1791793,-1.826413");
            } else if (Helpers.stringResourceEquals(activity, R.string.rome_colosseum, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=41.8901977,12.4921205");
            } else if (Helpers.stringResourceEquals(activity, R.string.rome, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=41.9029159,12.453389");
            } else if (Helpers.stringResourceEquals(activity, R.string.chichen_itza, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=20.6833152,-88.5697285");
            } else if (Helpers.stringResourceEquals(activity, R.string.sydney_opera_house, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=-33.8581986,151.213784");
            } else if (Helpers.stringResourceEquals(activity, R.string.petronas_twin_towers, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=3.1579,101.7116");
            } else if (Helpers.stringResourceEquals(activity, R.string.panama_canal, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=8.9363529,-79.5571963");
            } else if (Helpers.stringResourceEquals(activity, R.string.mount_everast, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=28.1403673,86.8515634");
            } else if (Helpers.stringResourceEquals(activity, R.string.pyramids_of_giza, item)) {
                streetViewUri = Uri.parse("google.streetview:cbll=29.9788189,31.1326475");
            } else {
                // The raw row text goes into the query, e.g. a row reading Lake Como becomes
                // geo:0,0?q=Lake Como.
                Uri searchUri = Uri.parse("geo:0,0?q=" + item);
                openInMaps(PlacesAdapter.this, searchUri);
            }
            if (streetViewUri != null) {
                openInMaps(PlacesAdapter.this, streetViewUri);
            }
        }

    }

    /**
     * interstitialAd stays null until m()'s callback runs and the interstitial load succeeds;
     * clicks before then open places directly.
     */
    public PlacesAdapter(Activity activity, List<Place> places, boolean famous) {
        this.places = places;
        this.activity = activity;
        this.famous = famous;

        d.f.b.c.a.m.m(activity, new d.f.b.c.a.x.c_2() {
            @Override
            public void a(d.f.b.c.a.x.b_2 initStatus) {
                Map<String, d.f.b.c.a.x.a> statusMap = initStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
                loadInterstitial();
            }
        });


    }

    @Override
    public int c(int position) {
        // An ad slot is marked by imageResId 0 together with textResId 143, e.g. new Place(0, 143)
        // gives 2. Any other combination, including imageResId 0 with a different text id, gives
        // 1.
        if (places.get(position).imageResId == 0 && places.get(position).textResId == 143) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int a() {
        return places.size();
    }


    @Override
    public RecyclerView.a0 f(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            if (famous) {
                return new PlaceViewHolder(LayoutInflater.from(activity).inflate(R.layout.gps_navigation_famous_places, parent, false));
            } else {
                return new PlaceViewHolder(LayoutInflater.from(activity).inflate(R.layout.gps_navigation_places, parent, false));
            }
        } else {
            if (famous)
                return new MediumAdViewHolder(LayoutInflater.from(activity).inflate(R.layout.native_medium_ad, parent, false));
            return new SmallAdViewHolder(LayoutInflater.from(activity).inflate(R.layout.native_ad_rectangular, parent, false));
        }
    }

    @Override
    public void e(RecyclerView.a0 holder, int position) {
        int type = holder.p_2;
        if (type == 1) {
            Place place = places.get(position);
            PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
            d.j.a.u picasso = d.j.a.u.d();
            int imageResId = place.imageResId;
            // A type-1 row with image id 0, e.g. Place(0, 5), passes c() as a place and fails here
            // when bound.
            if (imageResId == 0) {
                throw new IllegalArgumentException("Resource ID must not be zero.");
            }
            new d.j.a.z(picasso, null, imageResId).b(placeViewHolder.image, null);
            placeViewHolder.text.setText(place.textResId);
        } else if (type == 2) {
            // The cast assumes famous still matches the value f() used; each ad bind repeats m()
            // and reloads through loadNativeAd.
            if (famous) {
                final MediumAdViewHolder medium = (MediumAdViewHolder) holder;
                d.f.b.c.a.m.m(activity, new d.f.b.c.a.x.c_2() {
                    @Override
                    public void a(d.f.b.c.a.x.b_2 initStatus) {
                        Map<String, d.f.b.c.a.x.a> statusMap = initStatus.a();
                        for (String adapterClass : statusMap.keySet()) {
                            d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                            Log.d("MyApp", String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.a(), status.b()));
                        }
                        MediumAdViewHolder.loadNativeAd(medium);
                    }
                });

            } else {
                final SmallAdViewHolder small = (SmallAdViewHolder) holder;
                d.f.b.c.a.m.m(activity, new d.f.b.c.a.x.c_2() {
                    @Override
                    public void a(d.f.b.c.a.x.b_2 initStatus) {
                        Map<String, d.f.b.c.a.x.a> statusMap = initStatus.a();
                        for (String adapterClass : statusMap.keySet()) {
                            d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                            Log.d("MyApp", String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.a(), status.b()));
                        }
                        SmallAdViewHolder.loadNativeAd(small);
                    }
                });


            }

        }
    }

    /**
     * Sends an empty request for the interstitial unit; success stores the ad for onClick, and
     * failure clears the field. It runs from the constructor's callback and again from each shown
     * ad's a().
     */
    public void loadInterstitial() {
        d.f.b.c.a.e_2.a requestBuilder = new d.f.b.c.a.e_2.a();
        d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(requestBuilder);
        d.f.b.c.a.z.a.a(activity,
                activity.getString(R.string.gps_interstitial_id),
                adRequest, new d.f.b.c.a.z.b_2() {
                    @Override
                    public void b(Object ad) {
                        PlacesAdapter.this.interstitialAd = (d.f.b.c.a.z.a) ad;
                    }

                    @Override
                    public void a(d.f.b.c.a.k loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * A null URI is ignored. The intent is limited to the maps app package and started only when
     * resolveActivity finds a handler, so without that app the click does nothing.
     */
    public static void openInMaps(PlacesAdapter adapter, Uri geoLocation) {
        if (geoLocation != null) {
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, geoLocation);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(adapter.activity.getPackageManager()) != null) {
                adapter.activity.startActivity(mapIntent);
            }
        }
    }

}
