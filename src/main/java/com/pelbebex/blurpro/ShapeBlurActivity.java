/*
 * Builds its whole content in code as a single ImageView and shows whatever bitmap
 * Common.bitmap_shape_done holds when the screen is created.
 */
package com.pelbebex.blurpro;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that Done opens: it shows Common.bitmap_shape_done.
 */
public class ShapeBlurActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageBitmap(Common.bitmap_shape_done);
        setContentView(image);
    }
}
