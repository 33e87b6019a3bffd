/*
 * Turns a photo into a line-art sketch: changeToSketch chains blackAndWhite to drop colour,
 * applyInvert to flip each channel, blur to soften the inverted copy through RenderScript, and
 * applyBlend to colour-dodge the gray image with that blurred negative and threshold the result
 * into opaque black lines on a transparent background. Each stage writes into a new bitmap or a
 * copy, so the caller's bitmap is left as it was. getBitmapFromImageView separately renders an
 * ImageView's drawable into an ARGB_8888 bitmap.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import java.nio.IntBuffer;

public class ImageProcessing {

    public static Bitmap getBitmapFromImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // The drawable's intrinsic size sets the bitmap size, so the drawable must report a
        // positive width and height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }



    public static Bitmap changeToSketch(Context context, Bitmap bitmapOriginal) {

        // The copy fixes the config as ARGB_8888, since blackAndWhite gives its result the config
        // of its input.
        Bitmap bmp = blackAndWhite(bitmapOriginal.copy(Bitmap.Config.ARGB_8888, true));


        Bitmap bmp2 = applyInvert(bmp);
        // Radius 20 lies within the 0 to 25 range that ScriptIntrinsicBlur accepts.
        bmp2 = blur(context, bmp2,20.0f);
        if (bmp2 != null) {
            return applyBlend(bmp2, bmp, Modes.ColorDodge);
        }
        return null;
    }

    private enum Modes { ColorDodge, Multiply, Darken }

    public static Bitmap blackAndWhite(Bitmap src) {

        Bitmap bitmapResult = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        Canvas canvasResult = new Canvas(bitmapResult);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();

        colorMatrix.setSaturation(0);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);


        paint.setColorFilter(colorFilter);

        canvasResult.drawBitmap(src, new Matrix(), paint);


        return bitmapResult;
    }

    /**
     * Reads both bitmaps' raw pixels into int buffers and walks them in step. The second must hold
     * at least as many pixels as the first, which holds in changeToSketch because every stage
     * keeps the source size.
     */
    private static Bitmap applyBlend(Bitmap bitmap, Bitmap bitmap2, Modes blendMode) {
        Bitmap bmOut = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bmOut2 = bitmap2.copy(Bitmap.Config.ARGB_8888, false);

        IntBuffer buffer = IntBuffer.allocate(bmOut.getWidth() * bmOut.getHeight());
        bmOut.copyPixelsToBuffer(buffer);
        buffer.rewind();

        IntBuffer buffer2 = IntBuffer.allocate(bmOut2.getWidth() * bmOut2.getHeight());
        bmOut2.copyPixelsToBuffer(buffer2);
        buffer2.rewind();

        IntBuffer colors = IntBuffer.allocate(bmOut.getWidth() * bmOut.getHeight());
        colors.rewind();

        while (colors.position() < colors.limit()) {
            int filterInt = buffer2.get();
            int srcInt = buffer.get();

            int redValueFilter = Color.red(filterInt);
            int greenValueFilter = Color.green(filterInt);
            int blueValueFilter = Color.blue(filterInt);

            int redValueSrc = Color.red(srcInt);
            int greenValueSrc = Color.green(srcInt);
            int blueValueSrc = Color.blue(srcInt);

            int redValueFinal = 0;
            int greenValueFinal = 0;
            int blueValueFinal = 0;

            int tolerance = 5;
            redValueFinal = colorDodge(redValueFilter, redValueSrc);
            greenValueFinal = colorDodge(greenValueFilter, greenValueSrc);
            blueValueFinal = colorDodge(blueValueFilter, blueValueSrc);

            int pixel;
            // With equal channels, as in these gray images, distance 5 from white means a channel
            // of at least 253: 253 gives about 3.46 and turns transparent, while 252 gives about
            // 5.20 and turns black.
            if (isColorCloseToWhite(redValueFinal, greenValueFinal, blueValueFinal, tolerance)) {
                pixel = Color.argb(0, 0, 0, 0);
            } else {
                pixel = Color.argb(255, 0, 0, 0);
            }

            colors.put(pixel);
        }

        colors.rewind();
        bmOut.copyPixelsFromBuffer(colors);

        bmOut2.recycle();

        return bmOut;
    }

    /**
     * The blend is mask * 256 / (255 - image), capped at 255; an image value of 255 would divide
     * by zero, so 255 is returned instead. Mask 100 and image 100 give 25600 / 155 = 165.2, cut to
     * 165; mask 200 and image 60 give 262.6, capped to 255.
     */
    private static int colorDodge(int in1, int in2) {
        float image = in2;
        float mask = in1;

        return (int) (image != 255.0f
                ? Math.min(255.0f, mask * 256 / (255.0f - image))
                : image);
    }

    /**
     * Euclidean distance from (255, 255, 255): white gives 0 and black about 441.7.
     */
    public static boolean isColorCloseToWhite(int red, int green, int blue, int tolerance) {

        double differenceToWhite = Math.sqrt(Math.pow(red - 255, 2) + Math.pow(green - 255, 2) + Math.pow(blue - 255, 2));


        return differenceToWhite <= tolerance;
    }

    public static Bitmap applyInvert(Bitmap src) {
        // Each colour channel c becomes 255 - c, so 200 becomes 55, while the last row keeps alpha
        // unchanged.
        float[] invertMatrix = new float[] {
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0 };

        ColorMatrix matrix = new ColorMatrix(invertMatrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

        Bitmap bitmapResult = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);


        Canvas canvasResult = new Canvas(bitmapResult);

        Paint paint = new Paint();
        paint.setColorFilter(filter);
        canvasResult.drawBitmap(src, 0, 0, paint);

        return bitmapResult;
    }

    public static Bitmap blur(Context context, Bitmap image, float radius) {
        // On any exception the stack trace is printed and the copy is still returned, unblurred
        // unless the failure came after copyTo, so the result is never null.
        Bitmap out = image.copy(Bitmap.Config.ARGB_8888, true);
        try {
            RenderScript rs = RenderScript.create(context);


            Allocation inData = Allocation.createFromBitmap(rs, out, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation outData = Allocation.createTyped(rs, inData.getType());

            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            theIntrinsic.setRadius(radius);
            theIntrinsic.setInput(inData);
            theIntrinsic.forEach(outData);


            outData.copyTo(out);
            // Destroying the context frees its allocations and script with it.
            rs.destroy();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }
}
