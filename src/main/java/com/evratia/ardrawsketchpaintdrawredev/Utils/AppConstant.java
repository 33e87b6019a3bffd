package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class AppConstant {
    /**
     * Decodes the picture file at path; null when it is missing or not a picture.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
