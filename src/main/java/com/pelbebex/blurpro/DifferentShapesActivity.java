/*
 * Screen that places the image inside a chosen shape. Behind it sits a heavily blurred copy of
 * Common.bitmap_blur_done, and a sharp copy goes in maskImage inside a MaskableFrameLayout. Each
 * shape button sets the mask drawable and the llShape background. It also records through counter
 * that a shape was picked. On Done, Common.bitmap_shape_done gets either the unmasked copy (no
 * shape yet) or a drawing-cache snapshot of rl_shape_img_done. The screen then sets
 * Common.position to 2 and done_position to 1, starts ShapeBlurActivity and finishes. Ads and the
 * native banner are requested only when the device is online.
 */
package com.pelbebex.blurpro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.appevents.AppEventsLogger;
import com.pelbebex.blurpro.custom.MaskableFrameLayout;

public class DifferentShapesActivity extends AppCompatActivity {
    TemplateView Template;
    LinearLayout banner_container;
    Bitmap bitmap;
    ConnectionDetector connectionDetector;
    ImageView img_captured;
    ImageView img_done;
    ImageView maskImage;
    MaskableFrameLayout mask;
    LinearLayout ll_set_image;
    RelativeLayout rl_shape_img_done;
    LinearLayout llShape;
    IntertitialAds intertitialAds;
    ImageView rv_shape_hexagon;
    ImageView rv_shape_heart;
    ImageView rv_shape_pentagon;
    ImageView rv_shape_star;
    ImageView rv_shape_triangle;
    private static final float BLUR_RADIUS = 25f;    // Max radius allowed by RenderScript
    private AdView adView;
    /**
     * 0 until any shape button is tapped; pickShape then sets it to 1. Nothing in this class sets
     * it back.
     */
    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because every findViewById call there looks up views in this
        // layout.
        setContentView(R.layout.activity_different_shapes);
        initView();
    }

    private void initView() {

        rv_shape_heart = findViewById(R.id.rv_shape_heart);
        rv_shape_star = findViewById(R.id.rv_shape_star);
        rv_shape_pentagon = findViewById(R.id.rv_shape_pentagon);
        rv_shape_hexagon = findViewById(R.id.rv_shape_hexagon);
        rv_shape_triangle = findViewById(R.id.rv_shape_triangle);


        mask = findViewById(R.id.mask);
        llShape = findViewById(R.id.llShape);
        ll_set_image = findViewById(R.id.ll_set_image);
        rl_shape_img_done = findViewById(R.id.rl_shape_img_done);

        maskImage = findViewById(R.id.maskImage);
        img_captured = findViewById(R.id.img_captured);
        img_done = findViewById(R.id.img_done);
        banner_container = findViewById(R.id.banner_container);
        Template = findViewById(R.id.Template);
        connectionDetector = new ConnectionDetector(DifferentShapesActivity.this);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);


        AdSettings.addTestDevice(Common.TestDeviceFB);

        // Offline, no interstitial or banner is requested, and the banner container and template
        // keep their layout state.
        if (connectionDetector.isConnectingToInternet()) {
            intertitialAds = new IntertitialAds(DifferentShapesActivity.this);
            intertitialAds.showAds(DifferentShapesActivity.this);
            Common.fbNativeBanner(DifferentShapesActivity.this, banner_container, Template);
        }


        // Throws if Common.bitmap_blur_done is null. The mutable copy keeps later changes in this
        // screen off the shared bitmap.
        bitmap = Common.bitmap_blur_done.copy(Common.bitmap_blur_done.getConfig(), true);
        // The sharp copy shown here is replaced at once by showImages, which puts the blurred
        // version in img_captured.
        img_captured.setImageBitmap(bitmap);
        showImages();
        img_done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no shape picked there is no mask to capture, so the plain copy is stored.
                // Otherwise the layout is snapshotted so the shape is baked into the image.
                if (counter == 0) {
                    // Filling the shared fields after startActivity still works, because the new
                    // screen is created only after this click handler returns.
                    Intent intent = new Intent(DifferentShapesActivity.this, ShapeBlurActivity.class);
                    startActivity(intent);
                    Common.bitmap_shape_done = bitmap;
                    Common.position = 2;
                    Common.done_position = 1;
                    finish();
                } else {
                    Intent intent = new Intent(DifferentShapesActivity.this, ShapeBlurActivity.class);
                    startActivity(intent);
                    // The drawing cache has to be enabled before getDrawingCache. createBitmap
                    // copies it, so the result outlives this screen after finish.
                    rl_shape_img_done.setDrawingCacheEnabled(true);
                    Common.bitmap_shape_done = Bitmap.createBitmap(rl_shape_img_done.getDrawingCache());
                    Common.position = 2;
                    Common.done_position = 1;
                    finish();
                }
            }
        });


        rv_shape_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks a shape as picked, so Done takes a snapshot, and resets the foreground
                // before the new mask is applied.
                pickShape();
                mask.setMask(R.drawable.heart);
                llShape.setBackground(getDrawable(R.drawable.heart));
            }
        });
        rv_shape_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickShape();
                mask.setMask(R.drawable.star);
                llShape.setBackground(getDrawable(R.drawable.star));
            }
        });
        rv_shape_hexagon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickShape();
                mask.setMask(R.drawable.hexagon);
                llShape.setBackground(getDrawable(R.drawable.hexagon));
            }
        });
        rv_shape_pentagon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickShape();
                mask.setMask(R.drawable.pentagon);
                llShape.setBackground(getDrawable(R.drawable.pentagon));
            }
        });
        rv_shape_triangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickShape();
                mask.setMask(R.drawable.triangle);
                llShape.setBackground(getDrawable(R.drawable.triangle));
            }
        });

        maskImage.setOnTouchListener(new MultiTouchListener());
    }


    /**
     * Blurs the shared source as the background and shows the sharp copy in maskImage in front of
     * it.
     */
    public void showImages() {
        img_captured.setImageBitmap(blur(Common.bitmap_blur_done));
        maskImage.setImageBitmap(bitmap);
    }

    /**
     * Sets the flag read by Done and puts the sharp copy back into maskImage.
     */
    public void pickShape() {
        counter = 1;
        maskImage.setImageBitmap(bitmap);
    }

    /**
     * Returns a new blurred bitmap and leaves the input unchanged; a null input gives null. The
     * U8_4 element means four bytes per pixel, so the input is expected in ARGB_8888. Each call
     * creates its own RenderScript context and destroys it at the end.
     */
    public Bitmap blur(Bitmap image) {
        if (null == image) return null;

        // The mutable copy serves as the output allocation's backing bitmap and as the returned
        // result.
        Bitmap outputBitmap = image.copy(image.getConfig(), true);
        final RenderScript renderScript = RenderScript.create(this);
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The result is copied back into outputBitmap, which is why it can be returned after the
        // context is destroyed.
        tmpOut.copyTo(outputBitmap);
        renderScript.destroy();
        return outputBitmap;
    }
}
