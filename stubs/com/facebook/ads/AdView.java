// Stand-in for the ad service's AdView (the real SDK is not reachable here): a full-width view of the
// size's height that loadAd() fills with a plain colour of its size, so the screen shows where the ad sits;
// destroy() clears it again.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    private final String placementId;
    private final int color;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        // One plain colour a size, so a banner and a rectangle stacked together tell apart.
        color = adSize == AdSize.BANNER_HEIGHT_50 ? Color.rgb(0xF2, 0xC1, 0x4E) : Color.rgb(0x9E, 0xC5, 0xE8);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.getHeight() * density)));
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        setBackgroundColor(color);
    }

    public void destroy() {
        setBackground(null);
    }
}
