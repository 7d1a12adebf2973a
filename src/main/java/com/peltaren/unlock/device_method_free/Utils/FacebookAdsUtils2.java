/*
 * Keeps one context and uses it to place a banner ad into a LinearLayout the caller passes in, and
 * to run one interstitial with its own placement id. Only loadAdMobInterstitialAd creates the
 * interstitial, and setInterstitialAdAdListener, show and reloadInterstitalAd use it without a
 * null check, so that call must come first. destroy frees both ads.
 */
package com.peltaren.unlock.device_method_free.Utils;

import android.content.Context;
import android.widget.LinearLayout;

import com.peltaren.unlock.device_method_free.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdsUtils2 {

    InterstitialAd interstitialAd;
    AdView adView;
    Context _context;

    public FacebookAdsUtils2(Context context) {
        _context = context;
    }

    public void loadBannerAdView(LinearLayout view) {
        adView = new AdView(_context, _context.getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        view.addView(adView);
        adView.loadAd();
    }

    public void loadAdMobInterstitialAd() {
        // A repeat call destroys the earlier interstitial before replacing it, so at most one is
        // held at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(_context, _context.getString(R.string.placement_id_interstitial_two));
        interstitialAd.loadAd();
    }

    public void setInterstitialAdAdListener(InterstitialAdListener listener) {
        interstitialAd.setAdListener(listener);
    }

    /**
     * Gives true only for an existing, loaded and not invalidated interstitial. A null field
     * before the first load gives false instead of throwing.
     */
    public boolean isLoaded() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (!interstitialAd.isAdInvalidated()) {
                return true;
            }
        }
        return false;
    }

    public void show() {
        interstitialAd.show();
    }

    public void reloadInterstitalAd() {
        interstitialAd.loadAd();
    }

    /**
     * The null checks let this run even if neither ad was ever created.
     */
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
    }
}
