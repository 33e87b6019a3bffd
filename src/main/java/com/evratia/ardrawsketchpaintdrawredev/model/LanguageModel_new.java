package com.evratia.ardrawsketchpaintdrawredev.model;

/**
 * One row of the language picker: flag drawable, display name and the locale code that is saved.
 */
public class LanguageModel_new {
    public int drawRes;
    public String lan_name;
    public String lan_code;

    public LanguageModel_new(int drawRes, String lan_name, String lan_code) {
        this.drawRes = drawRes;
        this.lan_name = lan_name;
        this.lan_code = lan_code;
    }
}
