/*
 * Supplies a list or grid with one thumbnail per image path, loading each path into an ImageView
 * through Glide. Each getView call attaches a click handler that stores its position in the static
 * pos field and then starts the cration activity. Because pos is written before startActivity, the
 * index of the tapped path is already in place when cration is launched.
 */
package com.evrifen.lovelocketframe.Extra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrifen.lovelocketframe.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CreationAdapter extends BaseAdapter {
    ArrayList<String> imagePaths = new ArrayList<>();
    SparseBooleanArray selectedItems;
    Bitmap rotatedBitmap;
    private Activity activity;
    /**
     * Static, so every instance shares it and it can be read without a reference to the adapter;
     * only the click handler in getView writes it.
     */
    public static int pos = 0;
    private static LayoutInflater inflater = null;
    private int imageSize;

    public CreationAdapter(Activity activity, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The path count is passed only as an initial capacity, and no entries are set here.
        selectedItems = new SparseBooleanArray(imagePaths.size());
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as an Integer rather than the path at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches the child views of one row so a recycled row skips findViewById.
     */
    static class ViewHolder {
        ImageView imgIcon;
        public FrameLayout frm;

    }

    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final CreationAdapter.ViewHolder holder;

        if (convertView == null) {
            // Passing the parent lets the layout's own layout params resolve against it, while
            // false leaves attaching the row to the adapter view.
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.list_gallary1, viewGroup, false);

            holder = new CreationAdapter.ViewHolder();
            holder.frm = (FrameLayout) convertView.findViewById(R.id.frm);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
            convertView.setTag(holder);
        } else {
            holder = (CreationAdapter.ViewHolder) convertView.getTag();
        }

        // Rebind on every call so recycled views show and open the current item
        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The index is stored before startActivity so it is set by the time cration
                // starts.
                pos=i;

                Intent intent=new Intent(activity,cration.class);
                activity.startActivity(intent);

            }
        });

        // Glide.with(activity) ties the load to the activity's lifecycle, and loading into a
        // recycled ImageView replaces any earlier request made for that view.
        Glide.with(activity).load(imagePaths.get(i)).into(holder.imgIcon);


        System.gc();
        return convertView;
    }

}
