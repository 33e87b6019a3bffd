/*
 * Abstract grid adapter that loads each string in videoList into a card image through Glide,
 * showing ic_img_loader while loading and on error. Subclasses supply onDrawingListClickItem,
 * which receives the row's adapter position when the card is tapped. spanCount, given by the
 * caller, only picks the card size: a span of 2 gets 485 by 485 and any other span gets 320 by
 * 320.
 */
package com.evratia.ardrawsketchpaintdrawredev.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ItemDrawingListBinding;

import java.util.ArrayList;

public abstract class AdapterDrawingList extends RecyclerView.Adapter<AdapterDrawingList.DrawingListHolder> {

    private Context context;
    ArrayList<String> videoList;
    int spanCount;

    public AdapterDrawingList(Context context, ArrayList<String> videoList, int spanCount) {
        this.context = context;
        this.videoList = videoList;
        this.spanCount = spanCount;
    }

    @Override
    public DrawingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDrawingListBinding itemDrawingListBinding = ItemDrawingListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DrawingListHolder(itemDrawingListBinding, spanCount);
    }

    @Override
    public void onBindViewHolder(DrawingListHolder holder, int position) {
        // If the Glide call throws, the exception is printed and the click listener for this row
        // is not set.
        try {
            Glide.with(context).load(videoList.get(position)).apply(new RequestOptions().placeholder(R.drawable.ic_img_loader).error(R.drawable.ic_img_loader)).into(holder.binding.imgBg);
            holder.binding.getRoot().setOnClickListener(v -> onDrawingListClickItem(holder.getAdapterPosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onDrawingListClickItem(int adapterPosition);

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position, and the sizing in the holder runs once for each position that is
     * created.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class DrawingListHolder extends RecyclerView.ViewHolder {
        ItemDrawingListBinding binding;

        public DrawingListHolder(ItemDrawingListBinding itemView, int spanCount) {
            super(itemView.getRoot());
            binding = itemView;
            NewHelperResizer.getheightandwidth(itemView.getRoot().getContext());
            // Example: with spanCount 2 the card is set to 485 by 485; with 3, or with 1, it falls
            // to the 320 by 320 branch.
            if (spanCount == 2) {
                NewHelperResizer.setSize(itemView.itemCard, 485, 485, true);
            } else {
                NewHelperResizer.setSize(itemView.itemCard, 320, 320, true);
            }
        }
    }

}
