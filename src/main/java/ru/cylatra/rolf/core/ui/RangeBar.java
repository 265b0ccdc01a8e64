/*
 * Draws two thumbs on a horizontal track and moves them by touch. Positions are kept as fractions
 * from 0 to 1 of a track that sits inside the padding, inset by one thumb radius at each end. xOf
 * turns a fraction into a pixel x for drawing and for picking a thumb, and moveTo does the reverse
 * while dragging. A touch down picks the thumb to drag, move and up reposition it, and the parent
 * is kept from intercepting until the gesture ends.
 */
package ru.cylatra.rolf.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal range slider with two thumbs. Each thumb is dragged along the track and cannot
 * pass the other; the track between them is drawn in the accent color.
 */
public class RangeBar extends View {

    private static final int TRACK_COLOR = Color.parseColor("#D7D7D7");
    private static final int RANGE_COLOR = Color.parseColor("#EC2830");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Display density, used to scale dp sizes: 2 dp strokes and an 8 dp thumb radius.
     */
    private final float density;
    /** Thumb positions as fractions of the track, low &lt;= high. */
    private float low = 0f;
    private float high = 1f;
    /** The thumb being dragged: -1 none, 0 low, 1 high. */
    private int dragged = -1;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(TRACK_COLOR);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(RANGE_COLOR);
        rangePaint.setStrokeWidth(2 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the thumb diameter plus vertical padding: at density 2 with no padding that is
        // 32 px. resolveSize lets an exact or smaller parent limit win, and the width takes what
        // the parent offers.
        int height = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Vertical center of the content area between the top and bottom padding.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float lowX = xOf(low);
        float highX = xOf(high);
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        canvas.drawLine(lowX, y, highX, y, rangePaint);
        canvas.drawCircle(lowX, y, thumbRadius(), rangePaint);
        canvas.drawCircle(highX, y, thumbRadius(), rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the rest of the gesture; this is
                // undone on up or cancel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                float x = event.getX();
                // The nearer thumb is taken; on a tie the one on the side of the touch.
                float toLow = Math.abs(x - xOf(low));
                float toHigh = Math.abs(x - xOf(high));
                // With both thumbs on the same spot, a touch left of them takes the low thumb and
                // a touch on or right of them takes the high one, so either thumb can be pulled
                // out. For example, with both at x=100, a touch at 90 picks 0.
                dragged = toLow < toHigh || (toLow == toHigh && x < xOf(low)) ? 0 : 1;
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                // The last position of the gesture is applied before dragged is reset, because
                // moveTo ignores calls once dragged is -1.
                moveTo(event.getX());
                dragged = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float width = trackRight() - trackLeft();
        // Before layout, or when padding and thumbs leave no room, the width is 0 or less and
        // would be a divisor below.
        if (width <= 0 || dragged < 0) return;
        // For example, a track from 16 to 216 px and x=66 give 0.25; touches beyond either end
        // clamp to 0 or 1.
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        if (dragged == 0) {
            // Clamping against the other thumb keeps low <= high, so the dragged thumb stops at
            // the other one instead of crossing it.
            low = Math.min(fraction, high);
        } else {
            high = Math.max(fraction, low);
        }
        invalidate();
    }

    private float xOf(float fraction) {
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        // Insetting by the thumb radius keeps a thumb at 0 or 1 drawn whole inside the padding.
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }
}
