package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The folder the recorded videos are saved in, under the shared Movies directory, and the
 * formatting of playback times.
 */
public class Android11FolderUtils {
    public static final String TAG = "ARDrawSketch";

    /**
     * Creates the folder when missing and returns its path.
     */
    public static String create_folder(String name) {
        File folder = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Paths of the videos in the folder, or null when it cannot be read.
     */
    public static ArrayList<String> getfolderdata(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return null;
        }
        ArrayList<String> videos = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                videos.add(file.getAbsolutePath());
            }
        }
        return videos;
    }

    /**
     * 65000 ms gives "01:05"; an hour or more also shows the hours, as in "1:01:05".
     */
    public static String timeConversion(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
