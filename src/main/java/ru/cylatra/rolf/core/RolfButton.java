/*
 * A clickable compound button, styled from XML attributes, made of an inflated layout with a
 * centre text view and optional left and right icons. Each constructor ends in init. init first
 * copies the attributes into fields, then inflates the layout and applies those fields to the
 * child views it finds. The background attribute picks one of four presets, each setting a
 * drawable and a text colour. Afterwards the public setters change the text, left icon, text
 * colour, paint flags or the right icon's click handler directly on the children.
 */
package ru.cylatra.rolf.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.cylatra.rolf.R;

@Deprecated
public class RolfButton extends RelativeLayout {
    /**
     * Preset codes read from the backgroundColor attribute and matched in init's switch. 0 is the
     * field default when no attributes are given, and it selects none of them.
     */
    public static final int BG_RED = 1;
    public static final int BG_SILVER = 2;
    public static final int BG_REDESIGN = 3;
    public static final int BG_WHITE = 4;

    /**
     * These values are copied from XML attributes and read only once, during init, to configure
     * the child views.
     */
    private ColorStateList textColorList;
    private int backgroundColor;
    private int leftDrawable;
    private int rightDrawable;
    private String text;

    private ImageView leftImageView;
    private ImageView rightImageView;
    private TextView textView;

    public RolfButton(Context context) {
        super(context);
        // With no attributes, initAttrs leaves every field at its Java default. backgroundColor is
        // 0, so no preset is applied, text is null and no icons are set.
        init(null);
    }

    public RolfButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RolfButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Resolving through the theme means values supplied by a style or theme also count.
            // The two zeros mean no default style attribute and no default style resource.
            TypedArray array = getContext().getTheme().obtainStyledAttributes
                    (attrs, R.styleable.RolfButton, 0, 0);
            try {
                // Defaults to BG_RED when the attribute is absent, so a button declared in XML
                // gets the red preset unless another value is given.
                backgroundColor = array.getInteger(R.styleable.RolfButton_backgroundColor, BG_RED);
                // 0 means no icon; init then skips setting the image.
                leftDrawable = array.getResourceId(R.styleable.RolfButton_leftDrawable, 0);
                rightDrawable = array.getResourceId(R.styleable.RolfButton_rightDrawable, 0);
                textColorList = array.getColorStateList(R.styleable.RolfButton_textColor);
                text = array.getString(R.styleable.RolfButton_text);
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws; the
                // array must not be used after this.
                array.recycle();
            }
        }
    }

    private void init(AttributeSet attrs) {
        // The attributes must be read before the views are looked up, because the lines below
        // apply them straight away.
        initAttrs(attrs);
        setClickable(true);
        // attachToRoot true makes the inflated children part of this layout, which is why
        // findViewById on this view finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.button, this, true);
        textView = findViewById(R.id.button_text);
        leftImageView = findViewById(R.id.button_left_drawable);
        rightImageView = findViewById(R.id.button_right_drawable);
        textView.setText(text);
        if (leftDrawable != 0) leftImageView.setImageResource(leftDrawable);
        if (rightDrawable != 0) rightImageView.setImageResource(rightDrawable);
        // Each of the four presets below calls setTextColor after this, so for backgroundColor 1
        // to 4 the attribute colour is replaced by the preset's colour. It stays only for other
        // values.
        if (textColorList != null) textView.setTextColor(textColorList);

        if (backgroundColor != 0) {
            // Codes outside 1 to 4 match no case and leave both background and text colour
            // unchanged. The white and silver presets also reset the text to a normal typeface;
            // the two red presets keep the layout's typeface.
            switch(backgroundColor) {
                case BG_WHITE:
                    setBackgroundResource(R.drawable.rolf_button_white);
                    setTextColor(getResources().getColor(R.color.black));
                    textView.setTypeface(null, Typeface.NORMAL);
                    break;

                case BG_REDESIGN:
                    setBackgroundResource(R.drawable.rolf_button_red_redesign);
                    setTextColor(getResources().getColor(R.color.white_two));
                    break;

                case BG_RED:
                    setBackgroundResource(R.drawable.rolf_button_red);
                    setTextColor(getResources().getColor(R.color.white_two));
                    break;
                case BG_SILVER:
                    setBackgroundResource(R.drawable.rolf_button_silver);
                    setTextColor(getResources().getColor(R.color.purple_brown));
                    textView.setTypeface(null, Typeface.NORMAL);
                    break;
            }
        }
    }

    /**
     * Only the right icon receives this listener; clicks elsewhere go to the button's own click
     * handling.
     */
    public void setEndIconClickListener(View.OnClickListener clickListener){
        rightImageView.setOnClickListener(clickListener);
    }

    public void setText(String text){
        if(this.textView != null){
            this.textView.setText(text);
        }
    }

    /**
     * A value of 0 clears the current image instead of being passed on as a resource id.
     */
    public void setLeftDrawable(int icon){
        if(icon != 0){
            leftImageView.setImageResource(icon);
        }else {
            leftImageView.setImageDrawable(null);
        }
    }

    public void setTextColor(int textColor){
        this.textView.setTextColor(textColor);
    }

    /**
     * Resolves the string resource, then goes through the String overload with its null check.
     */
    public void setText(int textRes){
        setText(getContext().getString(textRes));
    }

    /**
     * Applied to the inner text view only, for example to add Paint.UNDERLINE_TEXT_FLAG.
     */
    public void setPaintFlags(int paintFlags){
        textView.setPaintFlags(paintFlags);
    }
}
