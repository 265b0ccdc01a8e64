/*
 * Draws a fixed-colour track ring with an arc over it whose sweep follows a progress value from 0
 * to 100. setCurrentProgress clamps the value and asks for a redraw, onMeasure asks for 48 dp
 * square unless the parent sets the size, and onDraw fits the ring inside the padding.
 */
package ru.cylatra.rolf.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to 100.
 */
public class CircularProgressIndicator extends View {

    /**
     * The colours are fixed here and cannot be set from attributes.
     */
    private static final int TRACK_COLOR = Color.parseColor("#D7D7D7");
    private static final int PROGRESS_COLOR = Color.parseColor("#EC2830");
    private static final int MAX_PROGRESS = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Cached once for the stroke widths and the default size.
     */
    private final float density;
    private int currentProgress = 0;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp, which is 8 px at density 2.
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        // Only the arc has round ends; the track is a closed ring.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
    }

    /** Values outside 0..100 are clamped. */
    public void setCurrentProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        currentProgress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 96 px; an exact or at-most spec of 80 px gives 80 instead.
        int size = (int) (48 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = trackPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the oval's edge, so taking one full stroke off keeps it inside
        // the view; a 96 px box with an 8 px stroke gives an 88 px diameter.
        float diameter = Math.min(width, height) - stroke;
        // Nothing is drawn when the padding leaves no room.
        if (diameter <= 0) return;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        canvas.drawOval(oval, trackPaint);
        if (currentProgress > 0) {
            // -90 degrees starts the arc at the top; a progress of 25 sweeps 90 degrees, to the
            // right-hand side.
            canvas.drawArc(oval, -90f, 360f * currentProgress / MAX_PROGRESS, false, progressPaint);
        }
    }
}
