/*
 * Image view that lets the user drag with one finger and pinch-zoom with two by editing a Matrix
 * applied to the picture. onTouch moves between the NONE, DRAG and ZOOM states. It snapshots the
 * matrix at each gesture start and rebuilds the current matrix from that snapshot on every move.
 * Each measure pass refits and centers the picture through centerImage, unless a move has recorded
 * the picture's size and that size still matches.
 */
package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

public class TouchImageView extends AppCompatImageView implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * matrix is what gets drawn, and savedMatrix is its copy at gesture start. Because of this,
     * each move applies the total finger offset or spread once instead of adding it up.
     */
    private Matrix matrix, savedMatrix;
    private PointF startPoint, midPoint;

    private int mode;
    private float[] matrixValues;

    /**
     * Limits on the x scale during a pinch. The initial fit in centerImage is not clamped.
     */
    private float maxScale = 3.0f;
    private float minScale = 0.1f;

    private float oldDistance;

    /**
     * Size of the picture the user last panned or zoomed. Measuring again keeps the user's matrix
     * while the picture has that size; a picture of another size is fitted anew.
     */
    private int[] movedPictureSize;

    public TouchImageView(Context context) {
        super(context);
        init();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
        matrix = new Matrix();
        savedMatrix = new Matrix();
        startPoint = new PointF();
        midPoint = new PointF();
        mode = NONE;
        matrixValues = new float[9];
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;

        // Masking strips the pointer index, so second-finger down and up events match the cases
        // below.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());
                mode = DRAG;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = calculateDistance(event);
                // Fingers closer than 10 pixels are ignored, which avoids dividing by a near-zero
                // distance later. In that case the gesture stays in DRAG.
                if (oldDistance > 10f) {
                    savedMatrix.set(matrix);
                    calculateMidPoint(midPoint, event);
                    mode = ZOOM;
                }
                break;

            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture. A remaining finger does nothing until another
            // finger goes down.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;

            case MotionEvent.ACTION_MOVE:
                Drawable picture = getDrawable();
                if (picture != null) {
                    movedPictureSize = new int[]{picture.getIntrinsicWidth(), picture.getIntrinsicHeight()};
                }
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                } else if (mode == ZOOM && event.getPointerCount() == 2) {
                    float newDistance = calculateDistance(event);
                    if (newDistance > 10f) {
                        matrix.set(savedMatrix);
                        float scale = newDistance / oldDistance;
                        matrix.getValues(matrixValues);
                        // Clamps the factor so the result stays within minScale and maxScale. For
                        // example, at a scale of 2.5 with the fingers spread 1.5 times, 3.75
                        // exceeds 3.0, so scale becomes 3.0 / 2.5 = 1.2.
                        float currentScale = matrixValues[Matrix.MSCALE_X];
                        float newScale = currentScale * scale;

                        if (newScale < minScale) {
                            scale = minScale / currentScale;
                        } else if (newScale > maxScale) {
                            scale = maxScale / currentScale;
                        }

                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
        }

        // The matrix is applied after every event. Returning true keeps this view receiving the
        // rest of the gesture.
        view.setImageMatrix(matrix);
        return true;
    }

    /**
     * Reads pointers 0 and 1, so it only runs where two are down: at a second-finger down or a
     * two-pointer move.
     */
    private float calculateDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void calculateMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerImage();
    }

    /**
     * Fits the image inside the view keeping its aspect ratio, then centers it, unless the user has
     * moved a picture of this size. For a 1000x800 view and a 500x500 drawable, the scales are 2.0
     * and 1.6, so 1.6 is used. That draws an 800x800 image at offset (100, 0).
     */
    private void centerImage() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Arrays.equals returns false while movedPictureSize is null, so a picture the user has
        // not moved is always refitted.
        if (Arrays.equals(new int[]{drawableWidth, drawableHeight}, movedPictureSize)) {
            return;
        }
        // Cleared so that a later move must record the new size before refits stop.
        movedPictureSize = null;

        float scaleX = (float) viewWidth / drawableWidth;
        float scaleY = (float) viewHeight / drawableHeight;
        float initialScale = Math.min(scaleX, scaleY);

        matrix.reset();
        matrix.setScale(initialScale, initialScale);
        // Splits the unused space evenly on both sides.
        matrix.postTranslate((viewWidth - drawableWidth * initialScale) / 2,
                (viewHeight - drawableHeight * initialScale) / 2);
        setImageMatrix(matrix);
    }
}
