package ru.cylatra.rolf.core.ui.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small downward triangle under a seek bar's indicator bubble, pointing at the thumb.
 */
public class ArrowView extends View {

    private static final int ARROW_COLOR = Color.parseColor("#EC2830");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ARROW_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (12 * density), widthMeasureSpec),
            resolveSize((int) (6 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // A base as wide as the view at the top, narrowed to fit twice the height, tip at the bottom.
        float half = Math.min(width / 2f, height);
        path.reset();
        path.moveTo(width / 2f - half, 0f);
        path.lineTo(width / 2f + half, 0f);
        path.lineTo(width / 2f, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
