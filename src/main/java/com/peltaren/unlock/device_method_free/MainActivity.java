/*
 * Shows the items of DataProvider.sDataItemList in a ListView through DataItemAdapter. A tap
 * starts the activity mapped to that row's position, and a position with no mapped screen starts
 * nothing.
 */
package com.peltaren.unlock.device_method_free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Launcher: lists every method DataProvider holds and opens the screen of a tapped method, where the
 * code has one.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView listView = findViewById(R.id.list);
        // The adapter is handed the shared list itself rather than a copy, so items appended later
        // by DataProvider.AddItem show up in its count, as MainActivityTest checks (26 rows become
        // 29).
        listView.setAdapter(new DataItemAdapter(this, DataProvider.sDataItemList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List position n holds the method with id n (see DataProvider).
                Class<?> screen;
                // Routing goes by list position, not by item id. For example, position 23 opens
                // Verizon, while position 10 falls through to default.
                switch (position) {
                    case 3: screen = Unlock3.class; break;
                    case 4: screen = Unlock4.class; break;
                    case 5: screen = Unlock5.class; break;
                    case 6: screen = Unlock6.class; break;
                    case 7: screen = Unlock7.class; break;
                    case 8: screen = Unlock8.class; break;
                    case 9: screen = Unlock9.class; break;
                    case 21: screen = Unlock21.class; break;
                    case 22: screen = Unlock22.class; break;
                    case 23: screen = Verizon.class; break;
                    // Returning here means no Intent is started at all; MainActivityTest relies on
                    // this when tapping row 0.
                    default: return;
                }
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
