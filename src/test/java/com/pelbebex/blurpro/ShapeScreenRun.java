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
 * The start (see README): runs the shape screen on a photo, as the earlier screen would hand it
 * over, and saves what it shows. `mvn test` leaves it out: its name ends in no "Test".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeScreenRun {
    private final File out = new File(System.getProperty("out", "out"));

    @Test
    public void run() throws Exception {
        out.mkdirs();
        String photo = System.getProperty("photo");
        Common.bitmap_blur_done = BitmapFactory.decodeFile(photo);
        assertNotNull("no image at -Dphoto=" + photo, Common.bitmap_blur_done);
        Activity shapes = Robolectric.buildActivity(DifferentShapesActivity.class).setup().get();
        String shape = System.getProperty("shape");
        if (shape != null) {
            shapes.findViewById(shapes.getResources().getIdentifier("rv_shape_" + shape, "id", shapes.getPackageName())).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        save(screen(shapes), "shape-screen.png");
        shapes.findViewById(R.id.img_done).performClick();
        Intent intent = shadowOf(shapes).getNextStartedActivity();
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(next, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(screen(started), "next-screen.png");
        save(Common.bitmap_shape_done, "shape-done.png");
        System.out.println("started " + next.getName());
    }

    private static Bitmap screen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void save(Bitmap bitmap, String name) throws IOException {
        File file = new File(out, name);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + file.getAbsolutePath());
    }
}
