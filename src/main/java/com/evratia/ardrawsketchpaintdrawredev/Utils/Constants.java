/*
 * Supplies string keys shared across the app and builds the fixed list of drawing categories. The
 * keys are plain constants with no behavior. getCategory is the only code; it depends only on
 * generated resource ids, so it needs no Context and can be called from anywhere.
 */
package com.evratia.ardrawsketchpaintdrawredev.Utils;

import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.model.CategoryModel;

import java.util.ArrayList;

public class Constants {
    public static final String CATEGORY_NAME="category_name";
    public static final String IMAGE_PATH="image_path";

    public static final String FROM_GALLERY="from_gallery";
    /**
     * SP_RATE key of the sketch server address that the drawing lists post to. Unset, each request
     * keeps the address its code names.
     */
    public static final String SKETCH_SERVER_URL="sketch_server_url";
    /**
     * Builds a new list on every call, so a caller may reorder or trim its copy without affecting
     * other callers. Each entry pairs a title string resource, a cover drawable and a second
     * string resource. The add order below is the list order, with entry 0 holding the trending
     * resources. Adding a category means adding one line here with resources that exist, or the
     * build fails.
     */
    public static ArrayList<CategoryModel> getCategory(){
        ArrayList<CategoryModel> categories=new ArrayList<>();
        categories.add(new CategoryModel(R.string.text_trending, R.drawable.effect_trend_category, R.string.cat_1));
        categories.add(new CategoryModel(R.string.text_aesthetics, R.drawable.effect_aesthetics_category, R.string.cat_2));
        categories.add(new CategoryModel(R.string.text_alphabet, R.drawable.effect_alphabet_category, R.string.cat_3));
        categories.add(new CategoryModel(R.string.text_animals, R.drawable.effect_animal_category, R.string.cat_4));
        categories.add(new CategoryModel(R.string.text_anime, R.drawable.effect_anime_category, R.string.cat_5));
        categories.add(new CategoryModel(R.string.text_cars, R.drawable.effect_cars_category, R.string.cat_6));
        categories.add(new CategoryModel(R.string.text_christmas, R.drawable.effect_christmas_category,R.string.cat_7));
        categories.add(new CategoryModel(R.string.text_diwali, R.drawable.effect_diwali_category,R.string.cat_8));
        categories.add(new CategoryModel(R.string.text_drawing_lessons, R.drawable.effect_drawing_lessons_category, R.string.cat_9));
        categories.add(new CategoryModel(R.string.text_for_kids, R.drawable.effect_for_kids_category,R.string.cat_10));
        categories.add(new CategoryModel(R.string.text_nature, R.drawable.effect_nature_category,R.string.cat_11));
        categories.add(new CategoryModel(R.string.text_number, R.drawable.effect_number_category,R.string.cat_12));
        categories.add(new CategoryModel(R.string.text_people, R.drawable.effect_people_category,R.string.cat_13));
        categories.add(new CategoryModel(R.string.text_shape, R.drawable.effect_shape_category,R.string.cat_14));
       return categories;
    }
}
