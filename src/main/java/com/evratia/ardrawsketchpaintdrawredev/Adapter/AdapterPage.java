/*
 * Supplies the fragments for a tabbed pager, mapping positions 0 to 11 to twelve category
 * fragments in a fixed order, from anime to vehicles. getItem builds a new fragment each time it
 * runs, and FragmentPagerAdapter calls it only when no fragment is already attached for that
 * position. getCount returns the totalTabs value given by the caller, so the pager uses positions
 * 0 to totalTabs - 1 of this switch.
 */
package com.evratia.ardrawsketchpaintdrawredev.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evratia.ardrawsketchpaintdrawredev.fragment.AnimalsFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.AnimeFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.CafeFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.CartoonsFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.ChristmasFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.FestivalsFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.FlowersFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.GeneralFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.MehndiFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.NatureFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.SportsFragment;
import com.evratia.ardrawsketchpaintdrawredev.fragment.VehiclesFragment;

public class AdapterPage extends FragmentPagerAdapter {
    private Context myContext;
    int totalTabs;

    /**
     * behavior goes straight to FragmentPagerAdapter, where it decides how far the lifecycle of
     * fragments that are not shown may advance.
     */
    public AdapterPage(Context context, FragmentManager fm, int behavior, int totalTabs) {
        super(fm, behavior);
        this.myContext = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AnimeFragment();
            case 1:
                return new AnimalsFragment();
            case 2:
                return new CafeFragment();
            case 3:
                return new CartoonsFragment();
            case 4:
                return new ChristmasFragment();
            case 5:
                return new FestivalsFragment();
            case 6:
                return new FlowersFragment();
            case 7:
                return new GeneralFragment();
            case 8:
                return new MehndiFragment();
            case 9:
                return new NatureFragment();
            case 10:
                return new SportsFragment();
            case 11:
                return new VehiclesFragment();
            // Positions past 11 get null, so any totalTabs above 12 leaves the extra tabs with no
            // fragment.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
