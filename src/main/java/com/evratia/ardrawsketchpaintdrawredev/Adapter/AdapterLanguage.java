/*
 * Single-choice language list whose selection lives as a flag on each ModelLanguage. A tap clears
 * every flag through unSelectAll, sets the tapped model's flag and hands that model to the
 * onClickListner. It then redraws all rows so each selector image reflects its flag. The flags sit
 * on the model objects the caller passed in, so the caller's own list reflects the new selection.
 */
package com.evratia.ardrawsketchpaintdrawredev.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.model.ModelLanguage;

import java.util.ArrayList;

public class AdapterLanguage extends RecyclerView.Adapter<AdapterLanguage.ViewHolder> {

    ArrayList<ModelLanguage> mList;
    onClickListner mListner;

    public AdapterLanguage(ArrayList<ModelLanguage> mList, onClickListner mListner) {
        this.mList = mList;
        this.mListner = mListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelLanguage model = mList.get(position);

        holder.textLanguage.setText(model.getLanguageName());

        // The model flag is the only input to the selector's selected state, so a list where no
        // flag is set shows no row selected.
        holder.imgSelect.setSelected(mList.get(holder.getAdapterPosition()).isSelected());

        Glide.with(holder.itemView.getContext()).load(model.getImage()).into(holder.imgFlag);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: rows 0 to 3 with row 2 flagged; tapping row 0 clears all four, flags
                // row 0, and notifyDataSetChanged then redraws row 2 as unselected and row 0 as
                // selected.
                unSelectAll();
                mList.get(holder.getAdapterPosition()).setSelected(true);
                mListner.onClick(mList.get(holder.getAdapterPosition()));
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgFlag;
        ImageView imgSelect;
        TextView textLanguage;

        public ViewHolder(View itemView) {
            super(itemView);
            imgFlag = itemView.findViewById(R.id.img_language);
            imgSelect = itemView.findViewById(R.id.img_select_language);
            textLanguage = itemView.findViewById(R.id.text_language);
        }
    }


    public interface onClickListner {
        void onClick(ModelLanguage model);
    }

    /**
     * Walks the whole list, so each click makes one pass over every row before the redraw.
     */
    public void unSelectAll() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
    }

}
