/*
 * Holds a float progress within min and max and draws it as a filled part of the track with a
 * thumb. Every change, from a setter or from touch, goes through applyProgress. It clamps the
 * value to the range, snaps it to the nearest tick, redraws, and calls the listener only when the
 * value differs. valueAt maps a touch x to a value and xOf maps a value back to x, both over a
 * track inset by the thumb radius from the padding.
 */
package ru.cylatra.rolf.core.ui.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal seek bar from min to max (0 to 100 until set). With a tick count of two or more
 * the thumb stops only at that many evenly spaced ticks, drawn on the track. The listener hears
 * every progress change and the start and end of each drag.
 */
public class IndicatorSeekBar extends View {

    private static final int TRACK_COLOR = Color.parseColor("#D7D7D7");
    private static final int PROGRESS_COLOR = Color.parseColor("#EC2830");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    /**
     * May be null; every call site checks it before use.
     */
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(TRACK_COLOR);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** A min above max is ignored; the progress is brought into the new range. */
    public synchronized void setMin(int min) {
        // The check is against the current max, so moving a 0–100 range to 200–300 needs
        // setMax(300) before setMin(200).
        if (min > max) return;
        this.min = min;
        // Running applyProgress again clamps the old progress into the new range and may report a
        // change with fromUser false.
        applyProgress(progress, false);
    }

    /** A max below min is ignored; the progress is brought into the new range. */
    public synchronized void setMax(int max) {
        if (max < min) return;
        this.max = max;
        applyProgress(progress, false);
    }

    public synchronized void setProgress(int progress) {
        applyProgress(progress, false);
    }

    /** Fewer than two ticks lets the thumb move freely. */
    public synchronized void setTickCount(int tickCount) {
        // Negative counts become 0, and the progress is snapped again to the new ticks.
        this.tickCount = Math.max(tickCount, 0);
        applyProgress(progress, false);
    }

    public synchronized int getProgress() {
        // Math.round on a float rounds halves up, so 2.5 gives 3.
        return Math.round(progress);
    }

    public synchronized float getProgressFloat() {
        return progress;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = xOf(progress);
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, thumbX, y, progressPaint);
        if (tickCount >= 2) {
            for (int i = 0; i < tickCount; i++) {
                // Tick i sits i/(count-1) of the way along the track. For example, 5 ticks on a
                // 200 px track are at offsets 0, 50, 100, 150 and 200.
                float x = left + (right - left) * i / (tickCount - 1);
                // Ticks at or left of the thumb take the progress paint, so they read as filled.
                canvas.drawCircle(x, y, 2 * density, x <= thumbX ? progressPaint : trackPaint);
            }
        }
        canvas.drawCircle(thumbX, y, thumbRadius(), progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // The start callback comes before the first onSeeking of the gesture.
                if (listener != null) listener.onStartTrackingTouch(this);
                applyProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                applyProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                // The final position is applied before the stop callback, so the listener sees the
                // last value first.
                applyProgress(valueAt(event.getX()), true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void applyProgress(float value, boolean fromUser) {
        // The value is clamped first, then snapped. With min 0, max 100 and 5 ticks (a step of
        // 25), a value of 130 clamps to 100, and 60 snaps to 50.
        float newProgress = snap(Math.max(min, Math.min(max, value)));
        // Exact float comparison: the view always redraws, but the listener hears only real
        // changes.
        boolean changed = newProgress != progress;
        progress = newProgress;
        invalidate();
        if (changed && listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            // tickIndex reads progress, which has already been updated above.
            params.thumbPosition = tickIndex();
            params.tickText = String.valueOf(getProgress());
            listener.onSeeking(params);
        }
    }

    /** The nearest tick's value when ticks are set. */
    private float snap(float value) {
        // Equal min and max would give a zero step to divide by.
        if (tickCount < 2 || max == min) return value;
        float step = (max - min) / (tickCount - 1);
        // The value is already clamped, so (value - min) / step lies between 0 and tickCount - 1
        // and rounds to a tick inside the range.
        return min + Math.round((value - min) / step) * step;
    }

    private int tickIndex() {
        if (tickCount < 2 || max == min) return 0;
        // Uses the same step as snap. Rounding turns a snapped progress back into its whole tick
        // number despite float error.
        return Math.round((progress - min) / ((max - min) / (tickCount - 1)));
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        // Before layout the track has no width, so the current progress is kept.
        if (width <= 0) return progress;
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        // For example, with a range of 0–100 and a track from 16 to 216 px, x=116 gives 0.5 and a
        // value of 50.
        return min + fraction * (max - min);
    }

    private float xOf(float value) {
        // A zero-width range puts the thumb at the left end instead of dividing by zero.
        float fraction = max == min ? 0f : (value - min) / (max - min);
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float thumbRadius() {
        return 8 * density;
    }

    /**
     * Insetting by the thumb radius keeps the thumb whole at min and max.
     */
    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }
}
