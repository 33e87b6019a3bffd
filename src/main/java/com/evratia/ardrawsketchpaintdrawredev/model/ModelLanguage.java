package com.evratia.ardrawsketchpaintdrawredev.model;

/**
 * A row of AdapterLanguage: flag drawable, language name and whether the row is the chosen one.
 */
public class ModelLanguage {
    private final int image;
    private final String languageName;
    private boolean selected;

    public ModelLanguage(int image, String languageName) {
        this.image = image;
        this.languageName = languageName;
    }

    public int getImage() {
        return image;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
