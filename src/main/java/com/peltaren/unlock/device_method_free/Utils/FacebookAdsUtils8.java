/*
 * Shows Facebook Audience Network ads for one screen: a 50-high banner added to a caller's
 * LinearLayout, and an interstitial built from the placement_id_interstitial_eight string
 * resource. Callers load the interstitial, then attach a listener, check isLoaded before show, and
 * call destroy when the screen goes away.
 */
package com.peltaren.unlock.device_method_free.Utils;

import android.content.Context;
import android.widget.LinearLayout;

import com.peltaren.unlock.device_method_free.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdsUtils8 {

    Context _context;
    public FacebookAdsUtils8(Context context) {
        _context = context;
    }

    AdView adView;

    public void loadBannerAdView(LinearLayout layout) {

        // Each call builds and adds a new banner, but adView keeps only the newest one, so destroy
        // releases only that one.
        adView = new AdView(_context, _context.getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        adView.loadAd();
    }

    InterstitialAd interstitialAd;

    /**
     * Each call makes a new ad object, so call setInterstitialAdAdListener after this; a listener
     * set earlier stays on the old object, which this destroys.
     */
    public void loadAdMobInterstitialAd() {

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(_context, _context.getString(R.string.placement_id_interstitial_eight));
        interstitialAd.loadAd();

    }

    public void setInterstitialAdAdListener(InterstitialAdListener interstitialAdListener) {
        interstitialAd.setAdListener(interstitialAdListener);
    }

    public boolean isLoaded() {
        // Gives false before the first load, while a load is still running, or once the ad is
        // invalidated; show belongs behind a true result.
        if ((interstitialAd != null) && (interstitialAd.isAdLoaded()) && (!interstitialAd.isAdInvalidated())) {
            return true;
        } else {
            return false;
        }
    }

    public void show() {
        // The field is null until loadAdMobInterstitialAd runs, so this method,
        // reloadInterstitalAd and setInterstitialAdAdListener all need that call first.
        interstitialAd.show();
    }

    public void reloadInterstitalAd() {
        // Loads again into the same object, so an attached listener stays, unlike
        // loadAdMobInterstitialAd, which replaces the object.
        interstitialAd.loadAd();
    }

    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
    }
}
