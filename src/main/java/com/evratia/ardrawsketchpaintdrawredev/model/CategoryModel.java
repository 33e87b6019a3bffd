package com.evratia.ardrawsketchpaintdrawredev.model;

/**
 * One home category: its title string, its card drawable and the string sent to the sketch server
 * as the category.
 */
public class CategoryModel {
    public int name;
    public int image;
    public int listName;

    public CategoryModel(int name, int image, int listName) {
        this.name = name;
        this.image = image;
        this.listName = listName;
    }
}
