/*
 * Checks that the compiled resource ids, the R class and the generated view bindings agree: a
 * binding finds its views by id, every binding class inflates under the app theme, and each R
 * field's number equals the id that the resource table gives for that name.
 */
package com.evratia.ardrawsketchpaintdrawredev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityMainBinding;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;

/** The linked resources against the committed R.java and binding classes. */
public class ResourcesTest extends AppTestSupport {
    /**
     * The inflater is wrapped in the app theme so that theme attributes used by the layouts
     * resolve during inflation.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_ARDrawingSketchAndPaint));

    @Test
    public void bindingFindsItsViewsByTheCommittedIds() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        // The fixed number ties R.id.camera_main to the view found by id in the tree that the
        // binding inflated.
        assertEquals(0x7f090099, R.id.camera_main);
        assertSame(binding.cameraMain, binding.getRoot().findViewById(0x7f090099));
        // Included layouts become nested bindings, and their views must match lookups by id from
        // the root.
        assertSame(binding.mainNative.nativeView1.flNativeAds, binding.getRoot().findViewById(R.id.flNativeAds));
    }

    @Test
    public void everyLayoutInflatesThroughItsBindingInTheAppTheme() throws Exception {
        // Binding classes are listed from the compiled output folder, a relative path that assumes
        // the project root is the working directory.
        String[] classes = new File("target/classes/com/evratia/ardrawsketchpaintdrawredev/databinding").list();
        int inflated = 0;
        for (String name : classes) {
            if (name.endsWith("Binding.class")) {
                Class<?> binding = Class.forName("com.evratia.ardrawsketchpaintdrawredev.databinding." + name.replace(".class", ""));
                ViewBinding view = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, view.getRoot());
                inflated++;
            }
        }
        // Exactly 44 bindings must inflate, so adding or removing a layout changes this count.
        assertEquals(44, inflated);
    }

    @Test
    public void everyResourceOfTheAppKeepsItsCommittedNumber() throws Exception {
        Resources resources = app.getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // R turns the dots of style names into underscores, so they are turned back before
                // lookup: Theme_ARDrawingSketchAndPaint is looked up as
                // Theme.ARDrawingSketchAndPaint.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                int linked = resources.getIdentifier(name, type.getSimpleName(), app.getPackageName());
                // getIdentifier returns 0 for names the app's table lacks; those fields are
                // skipped and not counted.
                if (linked != 0) {
                    assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), linked);
                    checked++;
                }
            }
        }
        // At least 301 matches are required, so the test cannot pass by skipping every field.
        assertTrue("only " + checked, checked > 300);
    }
}
