/*
 * Shows a list of CategoryModel entries, each as one text view whose label comes from the model's
 * string resource id and whose background comes from its drawable resource id. Taps go to the
 * CategoryClickListener supplied at construction as a bare row position with no model attached, so
 * the caller must look the entry up in its own list.
 */
package com.evratia.ardrawsketchpaintdrawredev.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ItemCategoriesListBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.CategoryModel;

import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.ViewHolder> {

    Context context;
    /**
     * The caller's list is held by reference; items it adds or removes appear only after a notify
     * call on this adapter.
     */
    ArrayList<CategoryModel> arrayList;
    CategoryClickListener categoryClickListener;

    public AdapterCategories(Context context, ArrayList<CategoryModel> arrayList, CategoryClickListener categoryClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.categoryClickListener = categoryClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoriesListBinding itemCategoriesListBinding = ItemCategoriesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemCategoriesListBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.textNameCategory.setText(holder.itemView.getContext().getString(arrayList.get(position).name));
        holder.binding.textNameCategory.setBackground(holder.itemView.getContext().getDrawable(arrayList.get(position).image));
        // The position is read when the tap happens rather than captured at bind time, so it
        // follows the row if items shift without a rebind.
        holder.binding.categoriesParent.setOnClickListener(view -> categoryClickListener.onCategoryClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoriesListBinding binding;

        public ViewHolder(ItemCategoriesListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // getheightandwidth is called with a context before setSize, the order every holder in
            // these adapters keeps; 920 by 293 are the values handed to setSize for the label.
            NewHelperResizer.getheightandwidth(itemView.getRoot().getContext());
            NewHelperResizer.setSize(itemView.textNameCategory, 920, 293, true);
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(int position);
    }

}
