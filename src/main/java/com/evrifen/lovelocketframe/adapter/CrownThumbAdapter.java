/*
 * Shows one crown image per CrownDataList entry in a RecyclerView and reports the tapped crown's
 * drawable ID to a CrownItemClickListener. onCreateViewHolder inflates list_sticker_item, and
 * onBindViewHolder sets the image and attaches a click handler. The handler compares the holder's
 * current adapter position with lastPosition, so repeated taps on the same item are reported once.
 */
package com.evrifen.lovelocketframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrifen.lovelocketframe.R;
import com.evrifen.lovelocketframe.gettersetter.CrownDataList;
import com.evrifen.lovelocketframe.helper.CrownItemClickListener;

import java.util.ArrayList;

public class CrownThumbAdapter extends RecyclerView.Adapter<CrownThumbAdapter.MyViewHolder> {
    /**
     * Belongs to this adapter alone, so a new adapter starts afresh. -1 means nothing has been
     * tapped yet.
     */
    private int lastPosition = -1;
    /**
     * The initial empty list is replaced by the constructor's argument, so the adapter reads the
     * caller's list directly.
     */
    private ArrayList<CrownDataList> crownarrayList = new ArrayList<>();
    private CrownItemClickListener crownItemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivStricker;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivStricker = (ImageView) itemView.findViewById(R.id.ivStricker);
        }
    }


    public CrownThumbAdapter(ArrayList<CrownDataList> crownarrayList, CrownItemClickListener crownItemClickListener) {
        this.crownarrayList = crownarrayList;
        this.crownItemClickListener = crownItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_sticker_item, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Captured at bind time, so a click reports this entry's crown ID even though the position
        // check below reads the position at click time.
        final CrownDataList crownDataList = crownarrayList.get(position);
        holder.ivStricker.setImageResource(crownDataList.getCrown_id());
        holder.ivStricker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the last position again is ignored, so the listener fires only on a
                // change.
                if (lastPosition != holder.getAdapterPosition()) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item's
                    // position is unsettled, which equals the initial lastPosition. On a fresh
                    // adapter such a tap is ignored.
                    crownItemClickListener.onCrownItemClick(crownDataList.getCrown_id());
                    lastPosition = holder.getAdapterPosition();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return crownarrayList.size();
    }
}
