/*
 * Image button that gives press feedback by changing its background alpha, and drops clicks whose
 * touch ends outside its bounds. A down event raises the background to the pressed alpha. An up, a
 * cancel, or a move that leaves the view's own rectangle restores the default alpha. Up and move
 * events outside the bounds are consumed before they reach the superclass, so no click is
 * delivered. Each constructor calls init, so the background starts at the default alpha.
 */
package ru.cylatra.rolf.core.ui.numpad;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

public class ButtonImageNumpad extends AppCompatImageButton {
    private static final String TAG = "ButtonNumpad";
    public static final int ALPHA_DEFAULT  = 0x00;   // 0%
    public static final int ALPHA_PRESSED  = 0x33;   // 20%

    long defaultDelay;
    private Handler mHandler;
    private Runnable mRunnable;

    public ButtonImageNumpad(Context context) {
        super(context);
        init();
    }

    public ButtonImageNumpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonImageNumpad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, ""+event.getAction());

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setPressedViewState();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            resetViewState();
            // A click is delivered only when the up lands inside the bounds and the view is
            // VISIBLE; otherwise returning true keeps the superclass from firing it.
            if (rectContains(event) && getVisibility() == VISIBLE) {

            } else {
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            resetViewState();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // After the finger leaves, later moves are still consumed, and moving back in does not
            // restore the pressed alpha.
            if (!rectContains(event)) {
                resetViewState();
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Uses the view's own drawing rectangle, which is in the same frame as getX and getY; for
     * example, on a 100px-wide button an x of 120 counts as outside.
     */
    private boolean rectContains(MotionEvent event) {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return rect.contains((int)event.getX(), (int)event.getY());
    }

    private void setPressedViewState() {
        this.getBackground().setAlpha(ALPHA_PRESSED);
    }

    private void resetViewState() {
        this.getBackground().setAlpha(ALPHA_DEFAULT);
    }

    private void init() {
        resetViewState();
    }
}
