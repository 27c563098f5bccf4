/*
 * One finger drags the view by adding the raw screen movement since the previous event to its
 * translation. When a second finger lands, the drag stops and the finger spacing and current scale
 * are recorded, so later moves scale by new spacing over starting spacing. The last raw position
 * is stored after every event, so each drag step is a delta.
 */
package com.pelbebex.blurpro;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user move a view with one finger and scale it by pinching with two.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    private float startSpacing;
    private float startScale;
    private boolean dragging;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Dragging waits for a new touch, so the photo does not jump.
                dragging = false;
                startSpacing = spacing(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Spacing 50 at the second finger's landing and 100 now gives twice the
                    // starting scale, applied equally to both axes.
                    float scale = startScale * spacing(event) / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (dragging) {
                    // Raw coordinates are used because translating the view moves its own
                    // coordinate space under the fingers.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Consuming every event, ACTION_DOWN included, keeps the later move and pointer events
        // coming to this listener.
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
