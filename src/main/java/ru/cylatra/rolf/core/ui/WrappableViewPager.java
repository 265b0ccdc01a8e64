/*
 * Makes a ViewPager size itself to its tallest page when its height is not fixed. Each current
 * child is measured with the given width spec and an unbounded height. The largest result plus the
 * vertical padding becomes an exact height spec, and ViewPager then measures with that.
 */
package ru.cylatra.rolf.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose wrap_content height is that of its tallest page (a plain ViewPager takes all
 * the height it is offered).
 */
public class WrappableViewPager extends ViewPager {

    public WrappableViewPager(Context context) {
        super(context);
    }

    public WrappableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only the pages currently attached as children count. With no children, the
                // height is just the padding.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
