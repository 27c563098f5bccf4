/*
 * Decodes the photo named by -Dphoto into Common and opens the shape screen. It clicks the shape
 * named by -Dshape when one is given, then presses Done and builds the activity from the started
 * intent. Three PNGs go to the folder named by -Dout, or out by default: the shape screen, the
 * next screen and Common.bitmap_shape_done. open and draw are shared with
 * DifferentShapesActivityTest.
 */
package com.pelbebex.blurpro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README), which `mvn test` leaves out: runs the shape screen on a photo and saves
 * what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeScreenRun {
    private final File out = new File(System.getProperty("out", "out"));

    @Test
    public void run() throws Exception {
        out.mkdirs();
        // As the earlier screen would hand it over.
        Common.bitmap_blur_done = BitmapFactory.decodeFile(System.getProperty("photo"));
        assertNotNull("no image at -Dphoto", Common.bitmap_blur_done);
        Activity shapes = open();
        String shape = System.getProperty("shape");
        if (shape != null) {
            // The name is turned into a view id by lookup, so -Dshape=heart clicks rv_shape_heart.
            shapes.findViewById(shapes.getResources().getIdentifier("rv_shape_" + shape, "id", shapes.getPackageName())).performClick();
        }
        save(draw(shapes.getWindow().getDecorView()), "shape-screen.png");
        shapes.findViewById(R.id.img_done).performClick();
        Intent intent = shadowOf(shapes).getNextStartedActivity();
        // The class comes from the intent, so the run follows wherever Done leads.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(next, intent).setup().get();
        // The looper is idled again so anything the new activity posts runs before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        save(draw(started.getWindow().getDecorView()), "next-screen.png");
        save(Common.bitmap_shape_done, "shape-done.png");
        System.out.println("started " + next.getName());
    }

    static DifferentShapesActivity open() {
        DifferentShapesActivity activity = Robolectric.buildActivity(DifferentShapesActivity.class).setup().get();
        // Idling runs the ad answers the stubs post during setup, so callers see the screen after
        // they arrive.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Bitmap draw(View view) {
        // The bitmap takes the view's laid-out size, so the view must already be laid out, as
        // setup does. A zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void save(Bitmap bitmap, String name) throws IOException {
        File file = new File(out, name);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + file.getAbsolutePath());
    }
}
