/*
 * Runs the app inside Robolectric as a command-line tool. It resolves the launch intent from the
 * package manager, builds that activity, and prints each adapter row's text. If the row property
 * is set, it clicks that row, builds whatever activity the click recorded, and prints the children
 * of its two ad containers. The screen variable is rebound to the opened activity, so the window
 * rendered to PNG at the end is always the last screen reached.
 */
package com.peltaren.unlock.device_method_free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, with Robolectric as the host: mvn -B -q test -Dtest=Launch [-Drow=N]
 * Starts the launcher the manifest names, prints its rows, taps row N if given, and saves the last
 * screen as target/screen.png. Surefire's default patterns leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        // The launcher is taken from the manifest rather than naming MainActivity, so whichever
        // activity the manifest marks as the launcher is the one exercised.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launch);
        ListView list = screen.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh row for each index. The
            // cast assumes every row is a TextView.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            System.out.println(i + ": " + row.getText());
        }
        String row = System.getProperty("row");
        // If -Drow is unset or empty, the click is skipped and the launcher itself is saved. A
        // non-numeric value makes parseInt throw, which ends the run.
        if (row != null && !row.isEmpty()) {
            int position = Integer.parseInt(row);
            list.performItemClick(list.getAdapter().getView(position, null, list), position,
                    list.getItemIdAtPosition(position));
            // Robolectric records started intents instead of launching them; this takes the
            // recorded one, or null when the tapped row maps to nothing (e.g. row 0).
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                System.out.println("row " + position + " opens nothing");
            } else {
                screen = start(next);
                System.out.println("row " + position + " opens " + screen.getClass().getSimpleName());
                describe(screen, R.id.banner_container, "banner_container");
                describe(screen, R.id.rectanguler_container, "rectanguler_container");
            }
        }
        View decor = screen.getWindow().getDecorView();
        // The decor view's size comes from the layout pass that setup().visible() triggered in
        // start.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which under Maven is the
        // project directory whose target folder the build has already created.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named component is not an Activity. setup()
        // drives the activity to resumed, and visible() attaches its window so the decor view gets
        // a size.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void describe(Activity screen, int id, String name) {
        ViewGroup container = screen.findViewById(id);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // The sizes printed are raw layout-param pixels, so MATCH_PARENT appears as -1. A 50
            // dp banner at density 1.0 prints as "-1x50".
            System.out.println("  " + name + ": " + child.getClass().getName() + " "
                    + child.getLayoutParams().width + "x" + child.getLayoutParams().height);
        }
    }
}
