/*
 * Gesture callbacks for RecyclerTouchListener that accept only single tap-ups. onSingleTapUp()
 * returns true, so GestureDetector.onTouchEvent() reports true for the up event of a tap, while
 * every other callback returns false or does nothing. The constructor ignores its argument.
 */
package app.notes.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureListener implements GestureDetector.OnGestureListener {

    public TapGestureListener(RecyclerTouchListener touchListener){

    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        return false;
    }
}
