/*
 * Shows the activity_unlock3 layout and fills two of its containers with ads: a BANNER_HEIGHT_50
 * banner and a RECTANGLE_HEIGHT_250 rectangle, each with its own placement id read from string
 * resources. onCreate creates, attaches and loads both views, and onDestroy releases them, so
 * those two fields are the state the lifecycle calls share.
 */
package com.peltaren.unlock.device_method_free;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class Unlock3 extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    private AdView adView;
    private AdView adView_rectanguler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock3);

        // Needs setContentView first: both containers are looked up in activity_unlock3, which
        // must define them as LinearLayouts or these assignments throw.
        adView =  new AdView( this,getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // loadAd returns before the ad arrives, and the SDK fills the view it has already placed
        // in its container once loading completes.
        adView.loadAd();

        adView_rectanguler =  new AdView( this,getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer_rectanguler = findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Both ad views are released before super.onDestroy, which relies on onCreate having
        // assigned them.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }
}
