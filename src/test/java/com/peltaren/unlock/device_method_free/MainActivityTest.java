/*
 * Robolectric tests of the launcher list and its routing. They check that rows show DataProvider's
 * names in order in the asset font, and that each mapped row opens its screen with one banner and
 * one rectangle ad loaded. They also check how DataProvider.AddItem changes the shared list and
 * map. assertOneLoadedAd is public and static because FacebookAdsUtilsTest reuses it.
 */
package com.peltaren.unlock.device_method_free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a freshly set-up
     * MainActivity and its list.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ListView list = activity.findViewById(R.id.list);

    @Test
    public void listsEveryMethodInOrderInTheAssetFont() {
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "font/ggg.ttf");
        // The count of 26 ties this test to DataProvider's initial contents; adding a method there
        // means updating this number.
        assertEquals(26, list.getAdapter().getCount());
        for (int i = 0; i < 26; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            // Comparing row i to item i checks both the text and the order.
            assertEquals(DataProvider.sDataItemList.get(i).getName(), row.getText().toString());
            assertEquals(font, row.getTypeface());
        }
    }

    @Test
    public void tappingARowOpensItsScreenWithBothAds() {
        // rows and screens are parallel arrays: index i pairs a list position with the class its
        // tap must start.
        int[] rows = {3, 4, 5, 6, 7, 8, 9, 21, 22, 23};
        Class<?>[] screens = {Unlock3.class, Unlock4.class, Unlock5.class, Unlock6.class, Unlock7.class,
                Unlock8.class, Unlock9.class, Unlock21.class, Unlock22.class, Verizon.class};
        for (int i = 0; i < rows.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each tap sees only its own
            // intent and not one left over from an earlier row.
            Intent next = tap(rows[i]);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            // The banner is expected at 50 dp and the rectangle at 250 dp, matching the two AdSize
            // heights.
            assertOneLoadedAd(screen.findViewById(R.id.banner_container), R.string.placement_id_banner, 50);
            assertOneLoadedAd(screen.findViewById(R.id.rectanguler_container),
                    R.string.placement_id_rectanguler, 250);
        }
        assertNull(tap(0));
    }

    @Test
    public void addItemAppendsToTheListShownAndKeysTheMapById() {
        // Snapshots of the shared static list and map are restored in the finally block, so later
        // tests still see the original 26 items even if an assertion fails.
        List<DataItem> list0 = new ArrayList<>(DataProvider.sDataItemList);
        HashMap<String, DataItem> map0 = new HashMap<>(DataProvider.sDataItemMap);
        try {
            // Two items share id "26" and one has a null id, to cover duplicate and missing keys.
            DataItem added = new DataItem("26", "Added");
            DataItem again = new DataItem("26", "Added again");
            DataItem noId = new DataItem(null, "No id");
            DataProvider.AddItem(added);
            DataProvider.AddItem(again);
            DataProvider.AddItem(noId);
            // The list keeps duplicates: 26 originals plus 3 appended gives 29.
            assertEquals(29, list.getAdapter().getCount());
            assertSame(added, list.getAdapter().getItem(26));
            assertSame(again, list.getAdapter().getItem(27));
            // Map entries are keyed by id, so the second put under "26" replaces the first.
            assertSame(again, DataProvider.sDataItemMap.get("26"));
            // A null id ends up under the string key "null".
            assertSame(noId, DataProvider.sDataItemMap.get("null"));
            // 26 original keys plus "26" and "null" gives 28, which also requires that the
            // original keys are distinct and include neither.
            assertEquals(28, DataProvider.sDataItemMap.size());
        } finally {
            DataProvider.sDataItemList.clear();
            DataProvider.sDataItemList.addAll(list0);
            DataProvider.sDataItemMap.clear();
            DataProvider.sDataItemMap.putAll(map0);
        }
    }

    private Intent tap(int position) {
        View row = list.getAdapter().getView(position, null, list);
        // performItemClick fires the listener set in MainActivity.onCreate with this position and
        // id.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Exactly one loaded AdView of the given placement and height (dp) in the container. */
    public static void assertOneLoadedAd(LinearLayout container, int placementId, int heightDp) {
        // Requiring exactly one child catches a screen that loads the same ad twice into its
        // container.
        assertEquals(1, container.getChildCount());
        AdView ad = (AdView) container.getChildAt(0);
        assertEquals(container.getContext().getString(placementId), ad.getPlacementId());
        float density = container.getResources().getDisplayMetrics().density;
        // Expected pixels are dp times density, rounded, the same way AdView sizes itself. For
        // example, 50 dp at density 2.0 gives 100 px.
        assertEquals(Math.round(heightDp * density), ad.getLayoutParams().height);
        // AdView.loadAd sets a background colour and destroy clears it, so a non-null background
        // is how a loaded ad is detected.
        assertNotNull(ad.getBackground());
    }
}
