/*
 * Part of the working replacement for the image picker library: asks the system camera or gallery
 * for a picture, keeps it as a file and finishes with that file's Uri as the result data.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks the target file once, keeps it across recreation through onSaveInstanceState without
 * starting the camera or gallery again, and lets onActivityResult fill or check that same file; an
 * empty file or a failed copy finishes with RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICTURE = 1;
    private static final String STATE_FILE = "file";
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            file = (File) savedInstanceState.getSerializable(STATE_FILE);
            return;
        }
        String dir = getIntent().getStringExtra(ImagePicker.EXTRA_SAVE_DIR);
        File folder = dir != null ? new File(dir) : getExternalFilesDir(Environment.DIRECTORY_DCIM);
        folder.mkdirs();
        file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent;
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA, false)) {
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        }
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_FILE, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // a picked picture is copied, as the camera's is written, into a file of the app
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        if (resultCode == RESULT_OK && file.length() > 0) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
