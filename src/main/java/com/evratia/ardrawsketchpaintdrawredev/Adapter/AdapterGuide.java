/*
 * Drives a paged guide in which each ModelGuide is either a content page or an ad slot. A model
 * whose getTitle() returns 120 shows the full-screen layout and requests a native ad into it.
 * Every other model shows the guide layout, with a Glide-loaded image and title and message text
 * read as string resource ids. The ad call passes a preloaded holder, the ad container and an ad
 * unit from AdsVariable to AdsNativeFullUtils. Its callback then either reveals the ad or hides
 * the whole ad block.
 */
package com.evratia.ardrawsketchpaintdrawredev.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsNativeFullUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.databinding.GuideLayoutBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.ModelGuide;

import java.util.ArrayList;

public class AdapterGuide extends RecyclerView.Adapter<AdapterGuide.ViewHolder> {

    private ArrayList<ModelGuide> mList;
    onClickItem mListner;
    Activity mContext;

    public AdapterGuide(Activity mContext, ArrayList<ModelGuide> mList, onClickItem mListner) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListner = mListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GuideLayoutBinding guideLayoutBinding = GuideLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(guideLayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelGuide model = mList.get(position);

        // The test compares the raw int that getTitle returns, which content pages use as a string
        // resource id.
        if (model.getTitle() == 120) {

            holder.binding.fullScreenRl.setVisibility(View.VISIBLE);
            holder.binding.introGuidRl.setVisibility(View.GONE);

            // A new AdsNativeFullUtils is built on every bind of an ad row, so rebinding that row
            // calls callAdMobNative again.
            AdsNativeFullUtils adsUtils = new AdsNativeFullUtils(mContext);
            holder.binding.mainNativeFull.flNativeAds.setBackground(adsUtils.getRoundRectForBg());
            holder.binding.mainNativeFull.getRoot().setVisibility(View.VISIBLE);
            // The shimmer acts as the placeholder until one of the callbacks below changes
            // visibility.
            holder.binding.mainNativeFull.shimmerEffect.startShimmer();
            adsUtils.callAdMobNative(AdsVariable.adsPreloadUtilsIntroFull, holder.binding.mainNativeFull.flNativeAds, AdsVariable.native_intro_full, mContext, new AdsNativeFullUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On success the ad container is shown and the shimmer view is hidden;
                    // stopShimmer is not called, only visibility changes.
                    holder.binding.mainNativeFull.flNativeAds.setVisibility(View.VISIBLE);
                    holder.binding.mainNativeFull.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    // On failure the entire native block is hidden, which leaves the full-screen
                    // layout empty.
                    holder.binding.mainNativeFull.getRoot().setVisibility(View.GONE);

                }
            });
        } else {
            holder.binding.introGuidRl.setVisibility(View.VISIBLE);
            holder.binding.fullScreenRl.setVisibility(View.GONE);
        }

        // Only content pages reach Glide and getString, so getString is never called with the
        // value 120.
        if (model.getTitle() != 120) {
            Glide.with(holder.itemView.getContext()).load(model.getImage()).into(holder.binding.guideImage);
            holder.binding.textTitleGuide.setText(holder.itemView.getContext().getString(model.getTitle()));
            holder.binding.textMessageGuide.setText(holder.itemView.getContext().getString(model.getMessage()));
        }
    }

    public int getItemCount() {
        return mList.size();
    }

    public interface onClickItem {
        void onClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        GuideLayoutBinding binding;

        public ViewHolder(GuideLayoutBinding view) {
            super(view.getRoot());
            this.binding = view;
            NewHelperResizer.getheightandwidth(view.getRoot().getContext());
            NewHelperResizer.setSize(view.guideImage, 897, 837, true);
        }
    }

}
