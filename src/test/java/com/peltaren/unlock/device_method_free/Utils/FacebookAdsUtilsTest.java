/*
 * Tests the fourteen helper classes FacebookAdsUtils1 to FacebookAdsUtils14, found by name through
 * reflection. The helpers share method names that the test relies on, but it uses no common type
 * for them. Each helper must take a Context, add one loaded 50 dp banner, and create an
 * interstitial with its own placement. A second test walks isLoaded through destroy, load, show,
 * reload and destroy on two of the helpers.
 */
package com.peltaren.unlock.device_method_free.Utils;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.peltaren.unlock.device_method_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.peltaren.unlock.device_method_free.MainActivityTest.assertOneLoadedAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdsUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachHelperAddsABannerAndMakesTheInterstitialOfItsOwnPlacement() throws Exception {
        // Index n - 1 holds the expected placement of helper n; for example, FacebookAdsUtils3
        // must use placement_id_interstitial_three.
        int[] interstitials = {R.string.placement_id_interstitial_one, R.string.placement_id_interstitial_two,
                R.string.placement_id_interstitial_three, R.string.placement_id_interstitial_four,
                R.string.placement_id_interstitial_five, R.string.placement_id_interstitial_six,
                R.string.placement_id_interstitial_seven, R.string.placement_id_interstitial_eight,
                R.string.placement_id_interstitial_nine, R.string.placement_id_interstitial_ten,
                R.string.placement_id_interstitial_eleven, R.string.placement_id_interstitial_twelve,
                R.string.placement_id_interstitial_thirteen, R.string.placement_id_interstitial_fourteen};
        for (int n = 1; n <= 14; n++) {
            // For n = 3 this loads ...Utils.FacebookAdsUtils3; a missing class makes forName throw
            // and fails the test.
            Class<?> type = Class.forName(getClass().getPackage().getName() + ".FacebookAdsUtils" + n);
            // getConstructor finds only a public constructor taking exactly a Context.
            Object helper = type.getConstructor(Context.class).newInstance(context);
            LinearLayout layout = new LinearLayout(context);
            type.getMethod("loadBannerAdView", LinearLayout.class).invoke(helper, layout);
            assertOneLoadedAd(layout, R.string.placement_id_banner, 50);
            type.getMethod("loadAdMobInterstitialAd").invoke(helper);
            // The field is read directly without setAccessible, so it has to be declared in the
            // helper itself and be reachable from this package.
            InterstitialAd interstitial = (InterstitialAd) type.getDeclaredField("interstitialAd").get(helper);
            // The helper's simple name is the assertion message, so a failure names which helper
            // has the wrong placement.
            assertEquals(type.getSimpleName(), context.getString(interstitials[n - 1]), interstitial.getPlacementId());
        }
        LinearLayout layout = new LinearLayout(context);
        // Only FacebookAdsUtils1 is checked for the 250 dp rectangle.
        new FacebookAdsUtils1(context).loadRectangleAdView(layout);
        assertOneLoadedAd(layout, R.string.placement_id_rectanguler, 250);
    }

    @Test
    public void interstitialIsLoadedFromALoadUntilItIsShownOrDestroyed() throws Exception {
        // FacebookAdsUtils1 and FacebookAdsUtils3 stand for the two ways the helpers are written.
        for (Object helper : new Object[] {new FacebookAdsUtils1(context), new FacebookAdsUtils3(context)}) {
            // Destroying before any load must not throw and leaves isLoaded false.
            assertFalse(after(helper, "destroy"));
            assertTrue(after(helper, "loadAdMobInterstitialAd"));
            // An empty anonymous listener compiles because InterstitialAdListener declares no
            // methods.
            helper.getClass().getMethod("setInterstitialAdAdListener", InterstitialAdListener.class)
                    .invoke(helper, new InterstitialAdListener() {});
            // show() consumes the loaded ad, so isLoaded must turn false until the next load.
            assertFalse(after(helper, "show"));
            // reloadInterstitalAd after a show must make the ad loaded again.
            assertTrue(after(helper, "reloadInterstitalAd"));
            assertFalse(after(helper, "destroy"));
        }
    }

    /** Calls the helper's method of that name, then answers its isLoaded(). */
    private static boolean after(Object helper, String method) throws Exception {
        // getMethod finds only public methods, inherited ones included, and here only with no
        // parameters.
        helper.getClass().getMethod(method).invoke(helper);
        return (Boolean) helper.getClass().getMethod("isLoaded").invoke(helper);
    }
}
