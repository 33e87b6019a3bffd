package com.evratia.ardrawsketchpaintdrawredev;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() {
        ActivityController<ActivitySplash> c = Robolectric.buildActivity(ActivitySplash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        System.out.println("NEXT " + next);
        assertNotNull(next);
    }
}
