/*
 * Provides real touch gestures for tests: a tap on one list row and a long press on any view.
 * Events go through dispatchTouchEvent rather than performClick, so the views' own gesture
 * handling decides what fires. After each gesture the main looper is idled so the posted click or
 * long-click callbacks run.
 */
package com.rennero.mynotes;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A finger tap on one item of a list, through the list's own touch handling. */
public final class Taps {

    public static void tap(RecyclerView list, int position) {
        // Pending adapter updates are run before measuring, so the rows reflect the current data.
        ShadowLooper.idleMainLooper();
        // A width of 480 exactly and an unbounded height lay out every row, so position is also a
        // child index.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View item = list.getChildAt(position);
        // One pixel inside the item's top-left corner, in the list's coordinates, so the hit lands
        // on that row.
        float x = item.getLeft() + 1, y = item.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger held on a view past the long-press time, then lifted. */
    public static void hold(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing by the long-press timeout plus the tap timeout lets the posted long-press
        // check fire while the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout(), TimeUnit.MILLISECONDS);
        // The up event carries the advanced uptime, so the gesture reads as held.
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }
}
