/*
 * Lists items given as strings, loads each into the row's image through Glide, and always makes
 * the play icon visible. A tap dims the row to half opacity and posts a main-thread task that
 * restores full opacity 100 ms later. The tap also reports the row position through
 * CreationInterface straight away, without waiting for the opacity to return. notifyAdapter swaps
 * in a new list and redraws every row.
 */
package com.evratia.ardrawsketchpaintdrawredev.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.CreationLayoutBinding;

import java.util.ArrayList;

public class AdapterCreation extends RecyclerView.Adapter<AdapterCreation.MyViewHolder> {
    public Context context;
    public ArrayList<String> arrayList;
    CreationInterface creationInterface;


    public AdapterCreation(Context c, ArrayList<String> arraylist, CreationInterface creationInterface) {
        this.context = c;
        this.arrayList = arraylist;
        this.creationInterface = creationInterface;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CreationLayoutBinding binding = CreationLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {


        // Loads using the holder's current adapter position rather than the bound index i, and
        // uses the context passed to the constructor rather than the row's own context.
        Glide.with(context).load(arrayList.get(myViewHolder.getAdapterPosition())).into(myViewHolder.binding.icon);

        myViewHolder.binding.play.setVisibility(View.VISIBLE);

        myViewHolder.binding.mainRl.setOnClickListener(v -> {

            myViewHolder.binding.mainRl.setAlpha(0.5f);

            // The 100 ms delay only affects the press effect; clickItem below runs in the same
            // click, before the opacity is restored.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    myViewHolder.binding.mainRl.setAlpha(1f);
                }
            }, 100L);

            creationInterface.clickItem(myViewHolder.getAdapterPosition());
        });
    }

    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Replaces the list reference outright and calls notifyDataSetChanged, so every row rebinds
     * and no per-item animations run; the previous list is no longer read.
     */
    public void notifyAdapter(ArrayList<String> list) {
        this.arrayList = list;
        notifyDataSetChanged();

    }

    public interface CreationInterface {
        void clickItem(int position);

    }

    /**
     * Not static because the resizer call reads the adapter's context field; it sizes the row
     * container to 480 by 480 and the play icon to 105 by 105.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CreationLayoutBinding binding;

        public MyViewHolder(CreationLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(binding.mainRl, 480, 480, true);
            NewHelperResizer.setSize(binding.play, 105, 105, true);
        }
    }

}
