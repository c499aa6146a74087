/*
 * Drives the app's user flows under Robolectric with native graphics, so colours read from drawn
 * views can be compared with decoded resources. Helpers start an activity from an intent and drain
 * the main looper, check which activity was started next, and read reference colours. savePicture
 * writes one-colour pictures through the same newImageFile that the editor uses. Each test follows
 * one hop: frame grid to editor, editor to creations, or creations to viewer.
 */
package com.evrifen.lovelocketframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.evrifen.lovelocketframe.Extra.CreationActivity;
import com.evrifen.lovelocketframe.Extra.CreationAdapter;
import com.evrifen.lovelocketframe.Extra.cration;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The jobs of the app, each through the activities as the app joins them. Pixels are read, so
 * drawing is real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    private Frame_select launch() throws Exception {
        // The launcher is looked up from the manifest; the cast on the result fails with
        // ClassCastException if it is not Frame_select.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        return (Frame_select) start(main.setClassName(app, name));
    }

    private Activity start(Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible, so views
        // are laid out before any test reads them.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work posted during setup, such as adapters laying out their children.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity from, Class<?> expected) {
        // This takes the intent off the queue, and null when nothing was started makes the next
        // line throw NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private int colourOf(int drawable) {
        // Comparing this corner pixel with other points of scaled views assumes the drawable has
        // the same colour there.
        return BitmapFactory.decodeResource(app.getResources(), drawable).getPixel(0, 0);
    }

    private static Bitmap shown(ImageView view) {
        // Throws ClassCastException if the view holds anything other than a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private void savePicture(int colour) throws Exception {
        // Each call takes the next number, so saving RED then BLUE puts RED at index 0 and BLUE at
        // index 1.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(CreationActivity.newImageFile(app))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launcherShowsSixteenFramesWithRoundedCorners() throws Exception {
        GridView grid = launch().findViewById(R.id.FrameList);
        assertEquals(16, grid.getAdapter().getCount());
        Bitmap thumb = shown((ImageView) grid.getChildAt(0).findViewById(R.id.imgFrameImage));
        // A transparent corner shows the rounding cut it, while the centre keeps the frame's
        // colour.
        assertEquals(0, Color.alpha(thumb.getPixel(0, 0)));
        assertEquals(colourOf(R.drawable.f1), thumb.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2));
    }

    @Test
    public void recycledFrameCellShowsItsNewThumbnail() throws Exception {
        GridView grid = launch().findViewById(R.id.FrameList);
        // Passing child 0 as the convert view mimics recycling: the cell drawn for f1 must now
        // show f6.
        View cell = grid.getAdapter().getView(5, grid.getChildAt(0), grid);
        Bitmap thumb = shown((ImageView) cell.findViewById(R.id.imgFrameImage));
        assertEquals(colourOf(R.drawable.f6), thumb.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2));
    }

    @Test
    public void tappingFrameOpensEditorWithItAndShowsLoadedAd() throws Exception {
        Frame_select activity = launch();
        // The stub loads at once, so the ad kept here is already loaded when the tap comes.
        InterstitialAd loaded = activity.interstitialAd;
        GridView grid = activity.findViewById(R.id.FrameList);
        // Position 2 is the third frame, so the editor should get f3.
        grid.performItemClick(grid.getChildAt(2), 2, 2);

        assertEquals(R.drawable.f3, next(activity, EditActivity.class).getIntExtra("image", 0));
        // The stub's show clears its loaded flag, which is how a shown ad is detected.
        assertFalse("the loaded ad was shown", loaded.isAdLoaded());
        assertNotSame(loaded, activity.interstitialAd);
        assertTrue(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void backControlLeavesFrameGrid() throws Exception {
        Frame_select activity = launch();
        activity.findViewById(R.id.Iv_back_creation).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editorShowsFrameAndTappedCrownOnce() throws Exception {
        Activity editor = start(new Intent(app, EditActivity.class).putExtra("image", R.drawable.f5));
        assertEquals(colourOf(R.drawable.f5), shown((ImageView) editor.findViewById(R.id.ivFrame)).getPixel(10, 10));

        RecyclerView crowns = editor.findViewById(R.id.rvCrown);
        assertEquals(3, crowns.getAdapter().getItemCount());
        ImageView crown = editor.findViewById(R.id.ivCrown);
        crowns.getChildAt(0).performClick();
        assertEquals(colourOf(R.drawable.c1), shown(crown).getPixel(10, 10));

        // Clearing ivCrown by hand makes a second tap visible: had the adapter passed it on, the
        // crown would be drawn again.
        crown.setImageDrawable(null);
        crowns.getChildAt(0).performClick();
        assertNull("a second tap on the same crown is ignored", crown.getDrawable());

        Activity next = start(new Intent(app, EditActivity.class).putExtra("image", R.drawable.f5));
        ((RecyclerView) next.findViewById(R.id.rvCrown)).getChildAt(0).performClick();
        assertNotNull("a new editor takes the same crown", ((ImageView) next.findViewById(R.id.ivCrown)).getDrawable());
    }

    @Test
    public void saveWritesFrameWithCrownAndOpensCreations() throws Exception {
        Activity editor = start(new Intent(app, EditActivity.class).putExtra("image", R.drawable.f7));
        ((RecyclerView) editor.findViewById(R.id.rvCrown)).getChildAt(2).performClick();
        // Draining the looper lets the tap's work finish before the picture is saved.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.btnSave).performClick();

        next(editor, CreationActivity.class);
        // Index 0 is this save only if the folder starts empty, which the test relies on.
        Bitmap saved = BitmapFactory.decodeFile(CreationActivity.getImagePaths(app).get(0));
        // Five pixels from the top shows the crown and five from the bottom the frame, so both
        // went into the one image.
        assertEquals(colourOf(R.drawable.c3), saved.getPixel(saved.getWidth() / 2, 5));
        assertEquals(colourOf(R.drawable.f7), saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 5));
    }

    @Test
    public void creationsGridLoadsPicturesAndOpensTappedOne() throws Exception {
        savePicture(Color.RED);
        savePicture(Color.BLUE);
        Activity creations = start(new Intent(app, CreationActivity.class));
        GridView grid = creations.findViewById(R.id.gvCreation);
        assertEquals(2, grid.getAdapter().getCount());

        ImageView second = grid.getChildAt(1).findViewById(R.id.imgIcon);
        // Glide loads off the main thread, so this polls up to 100 times 50 ms, about five
        // seconds, idling the looper to deliver the result.
        for (int i = 0; i < 100 && second.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("Glide loaded the picture", second.getDrawable());
        // Tapping the image itself should record its index in CreationAdapter.pos and start
        // cration.
        second.performClick();
        assertEquals(1, CreationAdapter.pos);
        next(creations, cration.class);
    }

    @Test
    public void crationShowsPictureAtTappedPosition() throws Exception {
        savePicture(Color.RED);
        savePicture(Color.BLUE);
        // Setting the static index stands in for a grid tap; index 1 is the BLUE picture.
        CreationAdapter.pos = 1;
        Activity view = start(new Intent(app, cration.class));
        assertEquals(Color.BLUE, shown((ImageView) view.findViewById(R.id.ivCreation)).getPixel(0, 0));
    }
}
