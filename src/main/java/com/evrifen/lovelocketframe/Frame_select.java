/*
 * Shows a grid of sixteen frame drawables and opens EditActivity with the tapped frame's image ID,
 * trying to show a Facebook Audience Network interstitial after each tap. onCreate starts an ad
 * load before it builds the list, so an ad may be ready by the first tap. After showing an ad,
 * showFBInterestial immediately starts loading the next one. The same list backs both the adapter
 * and the click handler, so a grid position maps to the same entry in both. onDestroy releases
 * whichever ad the field holds last.
 */
package com.evrifen.lovelocketframe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.evrifen.lovelocketframe.adapter.FrameAdapter;
import com.evrifen.lovelocketframe.gettersetter.FrameModelClass;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class Frame_select extends AppCompatActivity {
    GridView gvFrameList;
    InterstitialAd interstitialAd;

    ArrayList<FrameModelClass> arrayListFrameModelClass = new ArrayList<>();

    ImageView ivFrameList, ivSelectedFrame, Iv_back_creation;
    boolean fbshow=true;

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        public void run() {

         if(fbshow)
         {
         }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_select);

        // Started first so the ad has the whole of list building and user browsing to finish
        // loading.
        LoadFBInterestial();
        gvFrameList = (GridView)findViewById(R.id.FrameList);
        addFramesToArrayList();

        // The adapter gets the application context, so it only inflates views and decodes
        // resources and holds no reference to this activity.
        gvFrameList.setAdapter(new FrameAdapter(getApplicationContext(), arrayListFrameModelClass));

        gvFrameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent=new Intent(Frame_select.this,EditActivity.class);
                // The position indexes the same list handed to the adapter, so the extra carries
                // the int resource ID of the frame the user saw at that cell.
                intent.putExtra("image",arrayListFrameModelClass.get(position).getIntFrameImageID());
                startActivity(intent);
                // Called after startActivity, so any ad that is ready is shown as the editor
                // opens; if none is loaded, the tap just opens the editor and no new load begins.
                showFBInterestial();
            }
        });

        Iv_back_creation = (ImageView) findViewById(R.id.Iv_back_creation);
        Iv_back_creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }



    /**
     * Each call builds a new InterstitialAd from the interstitial_fb string resource and replaces
     * the field, so any earlier instance is reachable only through its own listener callbacks.
     */
    private void LoadFBInterestial() {
        interstitialAd = new InterstitialAd(Frame_select.this, getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // By dismissal the field already points to the newer ad loaded right after show(),
                // so this destroys only the instance that was displayed.
                ad.destroy();
            }
        });
        interstitialAd.loadAd();
    }

    private void showFBInterestial() {
        // The null and isAdLoaded checks mean a tap before the load finishes shows nothing and
        // leaves that pending load running.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            LoadFBInterestial();
        }
    }

    protected void addFramesToArrayList() {
        // Cleared first so calling this again rebuilds the sixteen entries instead of appending
        // duplicates.
        arrayListFrameModelClass.clear();
        // Each entry passes the same drawable for both constructor arguments.
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f1, R.drawable.f1));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f2, R.drawable.f2));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f3, R.drawable.f3));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f4, R.drawable.f4));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f5, R.drawable.f5));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f6, R.drawable.f6));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f7, R.drawable.f7));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f8, R.drawable.f8));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f9, R.drawable.f9));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f10, R.drawable.f10));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f11, R.drawable.f11));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f12, R.drawable.f12));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f13, R.drawable.f13));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f14, R.drawable.f14));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f15, R.drawable.f15));
        arrayListFrameModelClass.add(new FrameModelClass(R.drawable.f16, R.drawable.f16));
    }

    @Override
    protected void onResume() {
        super.onResume();
         // Posted again on each resume, so the runnable runs 4000 ms after each time the activity
         // returns to the foreground.
         handler.postDelayed(runnable, 4000);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad the field currently holds before the activity finishes its own teardown.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
