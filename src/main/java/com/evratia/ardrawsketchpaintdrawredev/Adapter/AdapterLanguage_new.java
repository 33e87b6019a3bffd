/*
 * Each row shows a flag drawable resource and a name from LanguageModel_new, and the row whose
 * index equals selectedPosition is marked. A tap within 700 ms of the last accepted tap is
 * ignored. An accepted tap moves selectedPosition, reports the model and the new index to
 * OnClickItemListener, and redraws all rows. The row views are sized in the holder.
 */
package com.evratia.ardrawsketchpaintdrawredev.Adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.model.LanguageModel_new;

import java.util.List;

/**
 * Single-choice language list. Selection is kept as one index, selectedPosition, instead of a flag
 * on each model.
 */
public class AdapterLanguage_new extends RecyclerView.Adapter<AdapterLanguage_new.MyViewHolder> {
    /**
     * One timestamp is shared by every row, so the 700 ms window covers the whole list, not each
     * row separately. It starts at 0 against time since boot, so the first tap after startup is
     * accepted.
     */
    private long mLastClickTime = 0;
    Context context;


    public List<LanguageModel_new> languageList;
    OnClickItemListener mOnClickItemListener;
    /**
     * An index outside 0 to size - 1 matches no row, so no row is marked selected.
     */
    int selectedPosition = 0;

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new mItem, int selectedPosition);
    }

    /**
     * selectedPosition sets which row starts out selected.
     */
    public AdapterLanguage_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener listener, int selectedPosition) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding reads the holder's adapter position rather than the position argument.
        holder.flag_img.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.lan_name.setText(languageList.get(holder.getAdapterPosition()).lan_name);
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.select.setSelected(true);
        } else {
            holder.select.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after a tap accepted at 1000 ms, a tap at 1500 ms (500 < 700) is
                // dropped and mLastClickTime stays 1000, so a tap at 1800 ms (800) is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                selectedPosition = holder.getAdapterPosition();
                mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()), selectedPosition);
                // The listener runs before this redraw, so it gets the new index while the old row
                // still looks selected on screen.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView lan_name;
        ImageView flag_img;
        ImageView select;

        ConstraintLayout lay1;

        public MyViewHolder(View itemView) {
            super(itemView);
            flag_img = itemView.findViewById(R.id.img_language);
            select = itemView.findViewById(R.id.img_select_language);
            lan_name = itemView.findViewById(R.id.text_language);

            lay1 = itemView.findViewById(R.id.lay1);

            // The row container, flag and selector are given 985 by 151, 120 by 120 and 52 by 52
            // through setSize, after getheightandwidth.
            NewHelperResizer.getheightandwidth(itemView.getContext());
            NewHelperResizer.setSize(lay1, 985, 151, true);
            NewHelperResizer.setSize(flag_img, 120, 120, true);
            NewHelperResizer.setSize(select, 52, 52, true);

        }
    }
}
