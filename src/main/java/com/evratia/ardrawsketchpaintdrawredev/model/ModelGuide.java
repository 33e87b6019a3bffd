package com.evratia.ardrawsketchpaintdrawredev.model;

/**
 * One onboarding page: image, title and message resources, the button text and the step indicator
 * drawable. A page whose values are all 120 holds the full-screen native ad.
 */
public class ModelGuide {
    private final int image;
    private final int title;
    private final int message;
    private final int next;
    private final int step;

    public ModelGuide(int image, int title, int message, int next, int step) {
        this.image = image;
        this.title = title;
        this.message = message;
        this.next = next;
        this.step = step;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public int getNext() {
        return next;
    }

    public int getStep() {
        return step;
    }
}
