package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from numbers given for a 1080 × 1920 px design, scaled to the screen that
 * getheightandwidth last read.
 */
public class NewHelperResizer {
    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * With sameRatio the height scales with the width, keeping the design's proportions; otherwise
     * it scales with the screen height.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(width * left / 1080, width * top / 1080, width * right / 1080, width * bottom / 1080);
            view.setLayoutParams(params);
        }
    }
}
