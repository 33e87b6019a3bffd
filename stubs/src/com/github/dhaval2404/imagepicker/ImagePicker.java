/*
 * Working replacement for the image picker library (com.github.dhaval2404:imagepicker, not served
 * here), with the members the app calls: it opens the system camera (saving into the given folder)
 * or gallery through ImagePickerActivity and hands the picture's file Uri back to the caller's
 * onActivityResult under the caller's request code.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class ImagePicker {
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_SAVE_DIR = "save_dir";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private boolean camera;
        private File saveDir;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, ImagePickerActivity.class).putExtra(EXTRA_CAMERA, camera);
            if (saveDir != null) {
                intent.putExtra(EXTRA_SAVE_DIR, saveDir.getAbsolutePath());
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
