/*
 * Shows one large weapon image with a caption, and plays that weapon's sound when the image is
 * tapped. A horizontal RecyclerView lists thumbnails built from a Data list. Tapping a thumbnail
 * releases the current MediaPlayer, and its position picks a new image, caption and sound clip.
 * The activity fields mediaPlayer, imageViewgun, textview and interstitial are shared with the
 * inner adapter's click handler. Eight positions also show the interstitial ad and start loading a
 * replacement, so initializeAds must have run in onCreate before the strip can be tapped.
 */
package com.zenverex.heavy_weapon.sounds;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity{

    ImageView imageViewgun;
    RecyclerView horizontal_recycler_view;
    HorizontalAdapter horizontalAdapter;
    /**
     * The large image's click listener reads this field each time it fires, so a tap always starts
     * whichever player the last thumbnail tap created.
     */
    private MediaPlayer mediaPlayer;
    TextView textview;
    /**
     * Item order matters: each index matches the position branch of the same number in the
     * adapter's click handler.
     */
    private List<Data> data;
    /**
     * After each show this is replaced with a new instance that starts loading at once, so the
     * next show uses an ad requested after the previous one.
     */
    InterstitialAd interstitial;
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These steps make the start screen match position 0's image, caption and sound, but
        // without showing an ad.
        imageViewgun = findViewById(R.id.imagegun);
        textview = findViewById(R.id.t4);
        imageViewgun.setImageResource(R.drawable.ak47);
        // The player is created before the click listener is set, so the first tap on the large
        // image has a clip to start.
        mediaPlayer = MediaPlayer.create(this, R.raw.ak47);
        textview.setText("ak47");

        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);

        // The list is built before the adapter that receives it at construction.
        data = fill_with_data();

        // The SDK is initialised before initializeAds, because that method sends both ad requests
        // straight away.
        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();

        imageViewgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.start();
            }
        });

        // The adapter keeps a reference to this same list, not a copy made here. It receives the
        // application context rather than the activity.
        horizontalAdapter =new HorizontalAdapter(data,getApplication());


        // The last argument false keeps item 0 at the left edge, matching the position numbers
        // that the click handler tests.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManager);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
    }

    /**
     * Builds 29 entries, so positions 0 to 28 each have a branch in the click handler. Only the
     * first entry has caption text; the others bind an empty string, so their thumbnails show no
     * caption.
     */
    public List<Data> fill_with_data() {

        List<Data> data = new ArrayList<>();

        data.add(new Data(R.drawable.ak47, "ak47"));
        data.add(new Data(R.drawable.bf4_m60e4,""));
        data.add(new Data(R.drawable.ca,""));
        data.add(new Data(R.drawable.carl_m3,""));
        data.add(new Data(R.drawable.cb,""));
        data.add(new Data(R.drawable.delije_sever,""));
        data.add(new Data(R.drawable.dillon_m134d,""));
        data.add(new Data(R.drawable.fn_minimi,""));
        data.add(new Data(R.drawable.fn_scar,""));
        data.add(new Data(R.drawable.franchi_s,""));
        data.add(new Data(R.drawable.hk_r,""));
        data.add(new Data(R.drawable.l96a1,""));
        data.add(new Data(R.drawable.launchers,""));
        data.add(new Data(R.drawable.law_l,""));
        data.add(new Data(R.drawable.le901,""));
        data.add(new Data(R.drawable.m1_abrams,""));
        data.add(new Data(R.drawable.m_41,""));
        data.add(new Data(R.drawable.machine_guns,""));
        data.add(new Data(R.drawable.machine_pistol,""));
        data.add(new Data(R.drawable.mg_43,""));
        data.add(new Data(R.drawable.mk1_m,""));
        data.add(new Data(R.drawable.steyr,""));
        data.add(new Data(R.drawable.steyr_hs,""));
        data.add(new Data(R.drawable.steyr_r,""));
        data.add(new Data(R.drawable.stoner,""));
        data.add(new Data(R.drawable.styre_sr,""));
        data.add(new Data(R.drawable.submachine_23,""));
        data.add(new Data(R.drawable.t90sm_tank,""));
        data.add(new Data(R.drawable.z84,""));
        return data;
    }

    /**
     * Loads the banner and prepares the first interstitial, so the ad is already loading before
     * any thumbnail tap calls show.
     */
    private void initializeAds() {

        //Ads codes

        mAdView = findViewById(R.id.adView);
        // The banner request carries one fixed test-device id, while the interstitial requests
        // built later carry none.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();



        // The banner starts loading now; onPause, onResume and onDestroy then pass lifecycle
        // events to it.
        mAdView.loadAd(adRequest);


//        Interstitial Ads
       interstitial = new InterstitialAd(MainActivity.this);
       // Every later rebuild in the click handler reads this same resource key.
       interstitial.setAdUnitId(getString(R.string.interstitial_key));
        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Begin loading your interstitial.
       interstitial.loadAd(adRequest1);

    }

    /**
     * The banner is paused before super.onPause, so the ad view stops its work before the activity
     * leaves the foreground.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // Here the order is reversed from onPause: super runs first, then the banner resumes.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Both ad view and player are freed before super.onDestroy, and each null check covers a
        // field that was never assigned.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Frees the player made by onCreate, or the last one made by a thumbnail tap.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }


   /**
    * An inner, non-static class, so its click handler can reach and reassign the activity's
    * player, views and interstitial field.
    */
   public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        /**
         * Starts as an empty list, so the item count is 0 until the constructor replaces it.
         */
        List<Data> horizontalList = Collections.emptyList();

        Context context;


        /**
         * Stores the caller's list reference; getItemCount and binding both read through it.
         */
        public HorizontalAdapter(List<Data> horizontalList, Context context){
            this.horizontalList = horizontalList;
            this.context = context;
        }


        @Override
        public HorizontalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Passing false for attach leaves adding the view to the parent to RecyclerView; the
            // parent is still used to work out layout params.
            View itemView = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.vertical_menu, parent, false);


            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Sets both views from the entry at this adapter position, which is the same index
            // used by fill_with_data.
            holder.imageView.setImageResource(horizontalList.get(position).imageId);
            holder.txtview.setText(horizontalList.get(position).txt);
            // The listener captures the position at bind time. It does not start playback; the
            // user must then tap the large image to hear the newly loaded clip.
            holder.imageView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    horizontalList.get(position).txt.toString();
                    // Each position below creates a new player, so the previous one is released.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    // The position tests are separate ifs, but no position can match more than
                    // one, so a single tap runs only one branch. Example: position 9 releases the
                    // old player, shows franchi_s, loads franchi_space12 and sets that caption,
                    // and shows no ad.
                    if(position == 0)
                    {
                            // Positions 0, 4, 7, 11, 15, 19, 23 and 27 show the interstitial that
                            // is currently held. Each of them then builds a new one with the same
                            // unit id and starts loading it.
                            interstitial.show();

                            // The instance that was just shown is dropped here and the field now
                            // points to the new one.
                            interstitial = new InterstitialAd(MainActivity.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            // Create ad request.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Begin loading your interstitial.
                            interstitial.loadAd(adRequest);

                        // Sets the same image, clip and caption that onCreate uses at startup.
                        imageViewgun.setImageResource(R.drawable.ak47);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.ak47);
                        textview.setText("ak47");
                    }
                    if (position == 1) {
                        imageViewgun.setImageResource(R.drawable.bf4_m60e4);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bf4_m60e4);
                        textview.setText("bf4_m60e4");
                    }
                    if (position == 2) {
                        imageViewgun.setImageResource(R.drawable.ca);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.ca);
                        // Positions 2 and 4 both set the caption "cannon", although their images
                        // and sound clips differ.
                        textview.setText("cannon");
                    }
                    if (position == 3) {
                        imageViewgun.setImageResource(R.drawable.carl_m3);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.carl_m3);
                        textview.setText("carl_m3");
                    }
                    // This ad position comes three taps after position 4's neighbour spacing of
                    // four, because the ad positions are not evenly spaced at 7.
                    if (position == 4) {

                            interstitial.show();

                            interstitial = new InterstitialAd(MainActivity.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            // Create ad request.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Begin loading your interstitial.
                            interstitial.loadAd(adRequest);

                        imageViewgun.setImageResource(R.drawable.cb);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.cb);
                        textview.setText("cannon");
                    }
                    if (position == 5) {
                        imageViewgun.setImageResource(R.drawable.delije_sever);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.delije_sever);
                        textview.setText("delije_sever");
                    }
                    if (position == 6) {
                        imageViewgun.setImageResource(R.drawable.dillon_m134d);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.dillon_m134d);
                        textview.setText("dillon_m134d");
                    }
                    if (position == 7) {
                            interstitial.show();

                            interstitial = new InterstitialAd(MainActivity.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            // Create ad request.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Begin loading your interstitial.
                            interstitial.loadAd(adRequest);

                        imageViewgun.setImageResource(R.drawable.fn_minimi);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.fn_minimi);
                        textview.setText("fn_minimi");
                    }
                    if (position == 8) {
                        imageViewgun.setImageResource(R.drawable.fn_scar);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.fn_scar);
                        textview.setText("fn_scar");
                    }
                    if (position == 9) {
                        imageViewgun.setImageResource(R.drawable.franchi_s);
                        // The raw clip id differs from the drawable id here, and the caption
                        // follows the clip name.
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.franchi_space12);
                        textview.setText("franchi_space12");
                    }
                    if (position == 10) {
                        imageViewgun.setImageResource(R.drawable.hk_r);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.hk);
                        textview.setText("hk_r");
                    }
                    if (position == 11) {

                            interstitial.show();

                            interstitial = new InterstitialAd(MainActivity.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            // Create ad request.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Begin loading your interstitial.
                            interstitial.loadAd(adRequest);

                        imageViewgun.setImageResource(R.drawable.l96a1);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.l96a1);
                        textview.setText("l96a1");
                    }
                    if (position == 12) {
                        imageViewgun.setImageResource(R.drawable.launchers);
                        // This position pairs the launchers image with the ta clip.
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.ta);
                        textview.setText("launchers");
                    }
                    if (position == 13) {
                        imageViewgun.setImageResource(R.drawable.law_l);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.law_79);
                        textview.setText("law_l");
                    }
                    if (position == 14) {
                        imageViewgun.setImageResource(R.drawable.le901);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.le901);
                        textview.setText("le901");
                    }
                    if (position == 15) {

                            interstitial.show();

                            interstitial = new InterstitialAd(MainActivity.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            // Create ad request.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Begin loading your interstitial.
                            interstitial.loadAd(adRequest);

                        imageViewgun.setImageResource(R.drawable.m1_abrams);
                        // Position 15 reuses the ca clip that position 2 loads, with a different
                        // image and caption.
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.ca);
                        textview.setText("m1_abrams");
                    }
                    if (position == 16) {
                        imageViewgun.setImageResource(R.drawable.m_41);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.m_41);
                        textview.setText("m_41");
                    }
                    if (position == 17) {
                        imageViewgun.setImageResource(R.drawable.machine_guns);
                        // Positions 17, 18 and 26 all load the submachine_23 clip.
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.submachine_23);
                        textview.setText("machine_guns");
                    }
                    if (position == 18) {
                        imageViewgun.setImageResource(R.drawable.machine_pistol);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.submachine_23);
                        textview.setText("machine_pistol");
                    }
                    if (position == 19) {
                        interstitial.show();

                        interstitial = new InterstitialAd(MainActivity.this);
                        interstitial.setAdUnitId(getString(R.string.interstitial_key));
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                        imageViewgun.setImageResource(R.drawable.mg_43);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.mg_43);
                        textview.setText("mg_43");
                    }
                    if (position == 20) {
                        imageViewgun.setImageResource(R.drawable.mk1_m);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.mk1);
                        textview.setText("mk1_m");
                    }
                    if (position == 21) {
                        imageViewgun.setImageResource(R.drawable.steyr);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.steyr);
                        textview.setText("steyr");
                    }
                    if (position == 22) {
                        imageViewgun.setImageResource(R.drawable.steyr_hs);
                        // The clip id is spelled styer_hs, but the caption reads steyr_hs.
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.styer_hs);
                        textview.setText("steyr_hs");
                    }
                    if (position == 23) {

                        interstitial.show();

                        interstitial = new InterstitialAd(MainActivity.this);
                        interstitial.setAdUnitId(getString(R.string.interstitial_key));
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                        imageViewgun.setImageResource(R.drawable.steyr_r);
                        // Positions 21, 23 and 25 all load the steyr clip.
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.steyr);
                        textview.setText("steyr_r");
                    }
                    if (position == 24) {
                        imageViewgun.setImageResource(R.drawable.stoner);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.stoner);
                        textview.setText("stoner");
                    }
                    if (position == 25) {
                        imageViewgun.setImageResource(R.drawable.styre_sr);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.steyr);
                        textview.setText("styre_sr");
                    }
                    if (position == 26) {
                        imageViewgun.setImageResource(R.drawable.submachine_23);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.submachine_23);
                        textview.setText("submachine_23");
                    }
                    if (position == 27){

                        interstitial.show();

                        interstitial = new InterstitialAd(MainActivity.this);
                        interstitial.setAdUnitId(getString(R.string.interstitial_key));
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                        imageViewgun.setImageResource(R.drawable.t90sm_tank);
                        // The tank image is paired with the tb clip.
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.tb);
                        textview.setText("t90sm_tank");
                    }
                    if (position == 28) {
                        imageViewgun.setImageResource(R.drawable.z84);
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.z84);
                        textview.setText("z84");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the list passed in at construction, so it returns 29 for the list from
            // fill_with_data.
            return horizontalList.size();
        }

        /**
         * Holds the thumbnail image and caption views from one inflated vertical_menu row, so
         * binding does not look them up again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;
            TextView txtview;

            public MyViewHolder(View view) {
                super(view);
                // Both ids are looked up inside the inflated row view, not in the activity layout.
                imageView = view.findViewById(R.id.imageview);
                txtview = view.findViewById(R.id.txtview);
            }
        }

    }

}
