/*
 * Runs the drawing lists against a local SketchServer that serves PNGs from a temporary folder,
 * with the app pointed at it through a URL saved in preferences before each test and the server
 * stopped after it. Fetches finish off the main thread, so each list is built and then waited on
 * until it either gets an adapter or shows its empty message. Tests cover the category grid and
 * its column toggle, the themes pager with a fragment per tab, the split between fetch and
 * main-thread update, and the video guide that hands the picture on to the camera screen.
 */
package com.evratia.ardrawsketchpaintdrawredev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityCamera;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityDrawingList;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityHelp;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivitySketchList;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Constants;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sketchserver.SketchServer;

/** Jobs 5 to 7 against the sketch server of stubs/, on a folder made here. */
public class DrawingListTest extends AppTestSupport {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SketchServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Two 8 by 8 pictures under trending/, which the cat_1 list returns as base plus
        // /files/trending/ and the file name, as the tap assertion shows.
        picture(new File(folder.getRoot(), "trending/a.png"), 8, 8, Color.RED);
        picture(new File(folder.getRoot(), "trending/b.png"), 8, 8, Color.BLUE);
        // The server is started on port 0 and its port() is read back to build the base URL.
        server = new SketchServer(folder.getRoot(), 0);
        base = "http://127.0.0.1:" + server.port();
        // The app reads its list endpoint from preferences under SKETCH_SERVER_URL, so this points
        // every screen built later in the test at the local server.
        SP_RATE.put_string_value_in_sp(app, Constants.SKETCH_SERVER_URL, base + "/getmagicalvideostatus.php");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Waits for either an adapter on the grid or a visible message, so it returns both when the
     * fetch fills the list and when it fails; waitUntil fails the test after 20 seconds.
     */
    private ActivityDrawingList list(int category) throws InterruptedException {
        ActivityDrawingList activity = Robolectric.buildActivity(ActivityDrawingList.class,
                new Intent(app, ActivityDrawingList.class).putExtra("category_name", category)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.drawing_list_rv);
        View message = activity.findViewById(R.id.msg);
        waitUntil(() -> grid.getAdapter() != null || message.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void categoryShowsTheServersDrawingsInTwoOrThreeColumnsAndOpensTheGuide() throws Exception {
        ActivityDrawingList activity = list(R.string.cat_1);
        RecyclerView grid = activity.findViewById(R.id.drawing_list_rv);
        // Two pictures give 2 items; the grid starts with 2 columns, and the toggle goes to 3 and
        // back to 2, each tap made after the tap guard.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        pastTapGuard();
        activity.findViewById(R.id.grid_drawing_list).performClick();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        pastTapGuard();
        activity.findViewById(R.id.grid_drawing_list).performClick();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // A short idle lets the grid lay out so the holder at position 1, b.png, exists to be
        // tapped.
        idleFor(100);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(base + "/files/trending/b.png", started(activity, ActivityHelp.class).getStringExtra("image_path"));
    }

    @Test
    public void emptyAnswerOrFailedRequestShowsTheEmptyListMessage() throws Exception {
        ActivityDrawingList empty = list(R.string.cat_2);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.msg).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.drawing_list_rv).getVisibility());

        // With the server stopped the request fails, and the same message shows as for an empty
        // answer.
        server.stop();
        ActivityDrawingList failed = list(R.string.cat_1);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.msg).getVisibility());
    }

    @Test
    public void sketchThemesPageTheirTabsAndEachTabLoadsItsOwnList() throws Exception {
        ActivitySketchList themes = Robolectric.buildActivity(ActivitySketchList.class).setup().get();
        ViewPager pager = themes.findViewById(R.id.view_pager);
        assertEquals(12, pager.getAdapter().getCount());

        themes.findViewById(R.id.text_animals).performClick();
        // the pager scrolls as the screen is drawn, frame after frame
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(540, 960, android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            idleFor(16);
            themes.getWindow().getDecorView().draw(screen);
        }
        assertEquals(1, pager.getCurrentItem());
        assertTrue(themes.findViewById(R.id.text_animals).isSelected());
        assertFalse(themes.findViewById(R.id.text_anime).isSelected());

        // the anime tab asks for cat_1, which the server has; the animals tab for cat_2, which it has not
        Fragment anime = themes.getSupportFragmentManager().getFragments().get(0);
        Fragment animals = themes.getSupportFragmentManager().getFragments().get(1);
        RecyclerView animeGrid = anime.getView().findViewById(R.id.drawing_list_rv);
        waitUntil(() -> animeGrid.getAdapter().getItemCount() == 2);
        assertEquals(0, ((RecyclerView) animals.getView().findViewById(R.id.drawing_list_rv)).getAdapter().getItemCount());

        themes.findViewById(R.id.text_anime).performClick();
        idleFor(1000);
        animeGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(100);
        // the first tap goes through the full-screen ad helper, which has no ad and goes on
        assertEquals(base + "/files/trending/a.png", started(themes, ActivityHelp.class).getStringExtra("image_path"));
        assertEquals(1, ActivitySketchList.sketchlist_ActivityFlag);
    }

    @Test
    public void themeListsChangeOnlyOnTheMainThreadAndTabsLeftBeforeTheirFetchDoNoHarm() throws Exception {
        List<Runnable> fetches = new ArrayList<>();
        // AsyncTask work is collected in the list instead of run, so the test chooses when the
        // background part happens.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        ActivityController<ActivitySketchList> themes = Robolectric.buildActivity(ActivitySketchList.class).setup();
        Fragment anime = themes.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView animeGrid = anime.getView().findViewById(R.id.drawing_list_rv);
        // the fetches run as a worker thread runs them; the grid's list waits for the main thread
        runAll(fetches);
        // Right after the fetches run the grid is still empty; only the idle that follows lets the
        // main thread apply the 2 results.
        assertEquals(0, animeGrid.getAdapter().getItemCount());
        idleFor(10);
        assertEquals(2, animeGrid.getAdapter().getItemCount());

        // the festivals and flowers tabs, then the screen, are left before their fetches start
        ((ViewPager) themes.get().findViewById(R.id.view_pager)).setCurrentItem(5, false);
        idleFor(10);
        assertTrue(fetches.size() >= 2);
        themes.pause().stop().destroy();
        runAll(fetches);
        idleFor(2500);
    }

    /**
     * Copies the queue and clears it before running, so each fetch runs once and any work a fetch
     * queues is left for the next call.
     */
    private static void runAll(List<Runnable> fetches) {
        List<Runnable> due = new ArrayList<>(fetches);
        fetches.clear();
        due.forEach(Runnable::run);
    }

    @Test
    public void videoGuideLoopsAndContinueOpensTheCameraWithThePicture() {
        ActivityHelp help = Robolectric.buildActivity(ActivityHelp.class, new Intent(app, ActivityHelp.class)
                .putExtra("image_path", "/pictures/a.png").putExtra("from_gallery", true)).setup().get();
        pastTapGuard();
        // The guide plays the raw paywall_video resource.
        assertTrue(shadowOf((android.widget.VideoView) help.findViewById(R.id.help_video_view)).getVideoURIString().endsWith("/raw/paywall_video"));
        help.findViewById(R.id.btn_continue).performClick();
        Intent camera = started(help, ActivityCamera.class);
        assertEquals("/pictures/a.png", camera.getStringExtra("image_path"));
        assertTrue(camera.getBooleanExtra("from_gallery", false));
        assertTrue(help.isFinishing());

        // Without an image_path, Continue starts nothing and the screen stays open.
        ActivityHelp noPicture = Robolectric.buildActivity(ActivityHelp.class).setup().get();
        noPicture.findViewById(R.id.btn_continue).performClick();
        assertNull(shadowOf(noPicture).getNextStartedActivity());
        assertFalse(noPicture.isFinishing());
    }
}
