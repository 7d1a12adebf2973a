package com.peltaren.unlock.device_method_free;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * DataItemAdapter
 *
 * A ArrayAdapter derived from BaseAdapter - get list of DataItems and apply to each view cell to
 * composite the whole view.
 *
 * It displays the data in the list, with proper text, style used.
 *
 */

public class DataItemAdapter extends ArrayAdapter<DataItem>{

    LayoutInflater mInflater;
    List<DataItem> mDataItems;

    public DataItemAdapter(@NonNull Context context, @NonNull List<DataItem> data) {
        // Make sure we pass in a valid layout when calling the constructor of our superclass.
        super(context, R.layout.listitem, data);
        // This is the same list object the superclass holds, so positions from getCount() index it
        // directly. Items added or removed through the adapter show up here too.
        this.mDataItems = data;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Check if an existing view is being reused, otherwise inflate the view
        // Inflating a view / view inflation
        // Find and reference to some widget in the view via findViewById

        if (convertView == null) {
            // If there is no recycled view, inflate a new one.
            convertView = mInflater.inflate(R.layout.listitem, parent, false);
        }
        // Now view can be recycled view (convertView) or newly inflated view.
        TextView textView = convertView.findViewById(R.id.text1);
        textView.setText(mDataItems.get(position).getName());
        // The font is loaded from assets on every call, so new and recycled rows both get it. A
        // missing asset at this path throws when the first row is drawn.
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"font/ggg.ttf"));
        // Return the view, which has been
        // updated to display the correct data for the current position.
        return convertView;
    }

}
