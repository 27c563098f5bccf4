/*
 * These Robolectric tests run the shape screen with native graphics, driving it through Common's
 * static fields and the stub ad SDKs. Before each test a 60 by 40 all-red photo is handed over as
 * the earlier screen would, the positions are reset and both ad networks are set to no fill.
 * ShapeScreenRun.open opens the screen and idles the main looper so the stubs' posted ad answers
 * arrive. Each test then checks views, bitmaps, the started activity or the shown-ad fields the
 * stubs record.
 */
package com.pelbebex.blurpro;

import static com.pelbebex.blurpro.ShapeScreenRun.draw;
import static com.pelbebex.blurpro.ShapeScreenRun.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.moreapp.adapter.OurAppDatabaseAdapter;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DifferentShapesActivityTest {
    /**
     * All red, so a red pixel proves the photo itself shows at that point.
     */
    private final Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);

    @Before
    public void handOverPhoto() {
        photo.eraseColor(Color.RED);
        Common.bitmap_blur_done = photo;
        Common.position = Common.done_position = 0;
        fill(false, false);
        // These are cleared so one test's shown ad cannot pass as the next test's.
        com.facebook.ads.InterstitialAd.shownPlacementId = InterstitialAd.shownAdUnitId = null;
    }

    @Test
    public void opensWithBlurredBackgroundAndUnblurredCopy() {
        DifferentShapesActivity activity = open();
        // The background must be a bitmap other than the one handed over. maskImage must get a
        // mutable copy that equals it pixel for pixel.
        assertNotSame(photo, bitmapOf(activity.img_captured));
        Bitmap copy = bitmapOf(activity.maskImage);
        assertTrue(copy != photo && copy.isMutable() && copy.sameAs(photo));
    }

    @Test
    public void blurGivesNullForNullElseANewBitmap() {
        DifferentShapesActivity activity = open();
        assertNull(activity.blur(null));
        // Even an immutable input must come back as a new bitmap object.
        Bitmap still = photo.copy(photo.getConfig(), false);
        assertNotSame(still, activity.blur(still));
    }

    @Test
    public void pickedShapeShowsTheCopyOnlyInsideIt() {
        DifferentShapesActivity activity = open();
        // Before any shape, the copy shows even at the corner. After the heart is clicked, the
        // centre stays red and the corner turns transparent.
        assertEquals(Color.RED, draw(activity.mask).getPixel(1, 1));
        activity.rv_shape_heart.performClick();
        Bitmap masked = draw(activity.mask);
        assertEquals(Color.RED, masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, masked.getPixel(1, 1));
        // shadowOf on a drawable reports the resource it was loaded from, here the heart set as
        // llShape's background.
        assertEquals(R.drawable.heart, shadowOf(activity.llShape.getBackground()).getCreatedFromResId());
    }

    @Test
    public void dragMovesAndPinchScalesThePhoto() {
        View view = open().maskImage;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30));
        // The pointer index 1 in the index bits makes this a second finger going down.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 30, 80));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 130));
        // Only the first move drags: 30 − 10 = 20. The spacing then goes from 80 − 30 = 50 to 130
        // − 30 = 100, so scale 1 becomes 2.
        assertEquals(20, view.getTranslationX(), 0.01);
        assertEquals(2, view.getScaleX(), 0.01);
    }

    @Test
    public void doneHandsOnTheCopyOrAfterAShapeTheComposedPicture() {
        DifferentShapesActivity activity = open();
        activity.img_done.performClick();
        // With no shape picked, Done hands on the very bitmap the screen holds.
        assertSame(activity.bitmap, Common.bitmap_shape_done);
        assertHandedOn(activity);
        activity = open();
        activity.rv_shape_star.performClick();
        activity.img_done.performClick();
        Bitmap done = Common.bitmap_shape_done;
        // The picture must survive destroying rl_shape_img_done's drawing cache, which recycles
        // the cache's own bitmap.
        activity.rl_shape_img_done.destroyDrawingCache();
        assertFalse(done.isRecycled());
        assertEquals(Color.RED, done.getPixel(done.getWidth() / 2, done.getHeight() / 2));
        assertHandedOn(activity);
    }

    @Test
    public void nativeBannerFallsBackFromFacebookToAdmobToHouseAd() {
        fill(true, false);
        // The stub renders a Facebook ad as text naming its placement, so the text shows which
        // network filled.
        assertEquals("Facebook ad " + Common.facebook_Banner, text(open().banner_container.getChildAt(0)));
        fill(false, true);
        DifferentShapesActivity activity = open();
        assertEquals(View.VISIBLE, activity.Template.getVisibility());
        assertEquals("AdMob ad " + Common.admob_native, text(activity.Template.findViewById(R.id.headline)));
        fill(false, false);
        // With no fill and an empty house-ad table nothing is added; once a row is written, the
        // house ad appears.
        assertEquals(0, open().banner_container.getChildCount());
        addHouseAd();
        assertEquals("House app", text(open().banner_container.getChildAt(0)));
    }

    @Test
    public void fullNativeAdFallsBackAndSwapsTheViews() {
        Activity activity = open();
        ViewGroup group = new FrameLayout(activity);
        ImageView placeholder = new ImageView(activity);
        TemplateView template = new TemplateView(activity, null);
        // Each load gives the visibility of group, placeholder and template (0 visible, 8 gone), then
        // how many views the group holds.
        fill(true, false);
        assertEquals("0 8 8 1", loadFullNativeAd(activity, group, placeholder, template));
        assertEquals("Facebook ad " + Common.facebook_native, text(group.getChildAt(0)));
        fill(false, true);
        // With only AdMob, the group and placeholder are gone, the template is shown and the group
        // stays empty.
        assertEquals("8 8 0 0", loadFullNativeAd(activity, group, placeholder, template));
        fill(false, false);
        // With no fill anywhere the placeholder stays visible; a house-ad row then fills the
        // group.
        assertEquals("0 0 8 0", loadFullNativeAd(activity, group, placeholder, template));
        addHouseAd();
        assertEquals("0 0 8 1", loadFullNativeAd(activity, group, placeholder, template));
        assertEquals("House app", text(group.getChildAt(0)));
    }

    @Test
    public void interstitialShowsFacebookElseAdmob() {
        fill(true, false);
        open();
        // A Facebook fill shows that ad and never reaches AdMob. With only AdMob, the Facebook
        // error falls through to the AdMob unit.
        assertEquals(Common.facebook_Interstitial, com.facebook.ads.InterstitialAd.shownPlacementId);
        assertNull(InterstitialAd.shownAdUnitId);
        fill(false, true);
        open();
        assertEquals(Common.AM_INTERTITIAL, InterstitialAd.shownAdUnitId);
    }

    @Test
    public void offlineRequestsNoAdAndStillHandsOn() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes ConnectionDetector report offline. Even with both networks
        // filling, no ad is then requested, yet Done still hands on.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fill(true, true);
        DifferentShapesActivity activity = open();
        assertNull(com.facebook.ads.InterstitialAd.shownPlacementId);
        assertEquals(0, activity.banner_container.getChildCount());
        activity.img_done.performClick();
        assertHandedOn(activity);
    }

    /**
     * The stubs read these static flags when their posted answers run, so a test must set them
     * before opening the screen.
     */
    private static void fill(boolean facebook, boolean admob) {
        AdSettings.fill = facebook;
        AdRequest.fill = admob;
    }

    private static void addHouseAd() {
        // Writes straight into the stub's house-ad table, whose first app_name the stub design
        // shows.
        new OurAppDatabaseAdapter(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("INSERT INTO " + OurAppDatabaseAdapter.TABLE + " (app_name) VALUES (?)", new Object[]{"House app"});
    }

    /**
     * Idling runs the stub's posted answer to the end, along with any fallback load it starts,
     * before the visibilities are read.
     */
    private static String loadFullNativeAd(Activity activity, ViewGroup group, ImageView placeholder, TemplateView template) {
        new CommonFbNativeAds(activity, group, placeholder, template);
        shadowOf(Looper.getMainLooper()).idle();
        return group.getVisibility() + " " + placeholder.getVisibility() + " " + template.getVisibility() + " " + group.getChildCount();
    }

    /**
     * Done must set position 2 and done_position 1 and finish the screen. The activity built from
     * the started intent must be ShapeBlurActivity and show the handed-on bitmap as its only
     * content.
     */
    private static void assertHandedOn(Activity activity) {
        assertEquals(2, Common.position);
        assertEquals(1, Common.done_position);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        ViewGroup content = Robolectric.buildActivity(ShapeBlurActivity.class, next).setup().get().findViewById(android.R.id.content);
        assertEquals(ShapeBlurActivity.class.getName(), next.getComponent().getClassName());
        assertSame(Common.bitmap_shape_done, bitmapOf((ImageView) content.getChildAt(0)));
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Each x value becomes one pointer, with ids 0 and 1 in order and y 0, so at most two values
     * fit.
     */
    private static MotionEvent touch(int action, float... xs) {
        int[] ids = {0, 1};
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
        }
        return MotionEvent.obtain(0, 0, action, xs.length, ids, coords, 0, 1, 1, 0, 0, 0, 0);
    }
}
