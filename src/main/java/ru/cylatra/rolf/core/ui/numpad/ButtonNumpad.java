/*
 * Text button with the same press feedback as the image variant: the background alpha rises on
 * down and resets on up, on cancel, or on a move outside the view's rectangle. Up and move events
 * outside the bounds are consumed, so the superclass delivers no click for them. Unlike the image
 * variant, an up inside the bounds counts whatever the view's visibility is.
 */
package ru.cylatra.rolf.core.ui.numpad;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonNumpad extends AppCompatButton {
    private static final String TAG = "ButtonNumpad";
    public static final int ALPHA_DEFAULT  = 0x00;   // 0%
    public static final int ALPHA_PRESSED  = 0x33;   // 20%


    public ButtonNumpad(Context context) {
        super(context);
        init();
    }

    public ButtonNumpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonNumpad(Context context, AttributeSet attrs, int defStyleAttr) {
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
            if (rectContains(event)) {
            } else {
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Once the finger leaves, later moves keep being consumed, and coming back inside does
            // not restore the pressed alpha.
            if (!rectContains(event)) {
                resetViewState();
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            resetViewState();
        }

        return super.onTouchEvent(event);
    }

    private boolean rectContains(MotionEvent event) {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return rect.contains((int)event.getX(), (int)event.getY());
    }

    private void setPressedViewState() {
        // A background drawable must already be set, for example from the layout or a style,
        // because it is dereferenced directly here and in resetViewState.
        this.getBackground().setAlpha(ALPHA_PRESSED);
    }

    private void resetViewState() {
        this.getBackground().setAlpha(ALPHA_DEFAULT);
    }

    private void init() {
        resetViewState();
    }
}
