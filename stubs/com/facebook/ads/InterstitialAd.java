// Stand-in for the ad service's InterstitialAd (the real SDK is not reachable here): every load is
// filled at once; show() uses the loaded ad up and destroy() invalidates it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        invalidated = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public boolean show() {
        if (!loaded || invalidated) {
            return false;
        }
        loaded = false;
        return true;
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }
}
