/*
 * A four-dot PIN entry widget. Digits go into the EditText `etForFocus`, where an InputFilter
 * drops non-digit input and a TextWatcher mirrors the digit count onto the dots' selected state.
 * The watcher also tells the EnteredPinListener whether at least four digits are present. Tapping
 * the root focuses the field and raises the soft keyboard. Dot animations (fade-in, slide down,
 * slide up, gather to the center, shake) share the `inBottom` flag. Every constructor calls
 * `init`, which fills `mAllDots`, so all other methods rely on the four dots already being found.
 */
package ru.cylatra.rolf.core.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ru.cylatra.rolf.R;

public class DotsCodeView extends FrameLayout {
    /**
     * Holds dot0 to dot3 in that order, so index i shows the i-th digit; every loop and index
     * below assumes exactly these four.
     */
    private ArrayList<ImageView> mAllDots;
    private FrameLayout root;
    public EditText etForFocus;
    private String regex = "\\d+";
    /**
     * Each inserted chunk must be one or more digits or it is replaced by "", so typing "5" passes
     * and pasting "12a" is dropped whole; a deletion has an empty source, and replacing it with ""
     * still deletes.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && !source.toString().matches(regex))
                return "";

            return null;
        }
    };
    /**
     * Set by animateToBottom and cleared by animateToTop, so animateToCenter can keep the dots at
     * the lowered 30dp offset instead of jumping back up.
     */
    boolean inBottom = false;
    private EnteredPinListener enteredPinListener;

    public DotsCodeView(@NonNull Context context) {
        super(context);
        init();
    }

    public void addEnteredListener(EnteredPinListener pinListener) {
        enteredPinListener = pinListener;
    }

    /**
     * Focus comes first so the keyboard opens for this field; SHOW_IMPLICIT only asks for the
     * keyboard and the system may decline.
     */
    public void setEtFocus() {
        etForFocus.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(etForFocus, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Only the drawables change here, and they stay in the error look until cancelError runs. The
     * delayed clear goes through the watcher, which deselects every dot and reports false to the
     * listener.
     */
    public void setError() {
        for (int i = 0; i < mAllDots.size(); i++) {
            mAllDots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_circle_error));
        }

        postDelayed(() -> etForFocus.setText(""), 1000);
    }

    public void cancelError() {
        for (int i = 0; i < mAllDots.size(); i++) {
            mAllDots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_pin_dot));
        }
    }

    /**
     * Staggered fade: dot i starts after i*200 ms, so the last dot starts at 600 ms and is fully
     * shown at 800 ms.
     */
    private void startAnim() {
        for (int i = 0; i < mAllDots.size(); i++) {
            AlphaAnimation alpha = new AlphaAnimation(0, 1);
            alpha.setDuration(200);
            alpha.setStartOffset(i * 200);
            mAllDots.get(i).startAnimation(alpha);
        }
    }

    /**
     * Slides each dot so its center meets the view's center: with width 400, dot x 40 and width
     * 20, the shift is 200-40-10 = 150. Width is halved with integer division, and the offsets use
     * the current layout.
     */
    public void animateToCenter(OnAnimationEnd onAnimationEnd) {
        final int[] finishedCount = {0};

        float center = getWidth() / 2;
        for (ImageView dot : mAllDots) {
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0,
                    center - dot.getX() - (dot.getWidth() / 2),
                    inBottom ? dpToPx(30) : 0,
                    inBottom ? dpToPx(30) : 0);
            translateAnimation.setDuration(300);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    finishedCount[0]++;

                    // The count lives in a one-element array because the anonymous listener can
                    // only capture effectively final locals; the callback fires once, with 0,
                    // after the fourth dot ends.
                    if (finishedCount[0] == (mAllDots.size())) {
                        if (onAnimationEnd != null) {
                            onAnimationEnd.onEnd(0);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            dot.startAnimation(translateAnimation);
        }
    }

    /**
     * Fixes the first child's height at 48dp, then moves each dot 30dp down with a 50 ms stagger.
     * Fill-after keeps the dots there.
     */
    public void animateToBottom(OnAnimationEnd onAnimationEnd) {
        inBottom = true;
        ViewGroup.LayoutParams params = getChildAt(0).getLayoutParams();
        params.height = dpToPx(48);
        getChildAt(0).setLayoutParams(params);
        final int[] finishedCount = {0};
        for (int i = 0; i < mAllDots.size(); i++) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, dpToPx(30));
            translateAnimation.setDuration(250);
            translateAnimation.setStartOffset(i * 50);
            translateAnimation.setFillAfter(true);
            int finalI = i;
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    finishedCount[0]++;

                    if (finishedCount[0] == (mAllDots.size())) {
                        if (onAnimationEnd != null) {
                            // Runs once, passing the index captured by whichever listener ends
                            // fourth.
                            onAnimationEnd.onEnd(finalI);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mAllDots.get(i).startAnimation(translateAnimation);
        }
    }

    /**
     * Undoes animateToBottom. Unlike the other animations, the callback runs on every dot's end
     * with that dot's index, so it fires four times.
     */
    public void animateToTop(OnAnimationEnd onAnimationEnd) {
        inBottom = false;
        final int[] finishedCount = {0};
        for (int i = 0; i < mAllDots.size(); i++) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, dpToPx(30), 0);
            translateAnimation.setDuration(250);
            translateAnimation.setStartOffset(i * 50);
            translateAnimation.setFillAfter(true);
            int finalI = i;
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    finishedCount[0]++;

                    // The height goes back to WRAP_CONTENT only after all four slides end, so the
                    // dots are not cut off while still moving.
                    if (finishedCount[0] == (mAllDots.size())) {
                        ViewGroup.LayoutParams params = getChildAt(0).getLayoutParams();
                        params.height = LayoutParams.WRAP_CONTENT;
                        getChildAt(0).setLayoutParams(params);
                    }

                    if (onAnimationEnd != null) {
                        onAnimationEnd.onEnd(finalI);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mAllDots.get(i).startAnimation(translateAnimation);
        }

    }

    /**
     * Selects the first count dots: 2 selects dots 0 and 1, 0 or less selects none, and 4 or more
     * selects all.
     */
    public void setEnteredCount(int count) {
        for (int i = 0; i < mAllDots.size(); i++) {
            mAllDots.get(i).setSelected(i <= count - 1);
        }
    }

    /**
     * Shakes dot i along translationX through the keyframes over 500 ms. An index outside 0 to 3
     * throws IndexOutOfBoundsException.
     */
    public void wrongInput(int i) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAllDots.get(i), "translationX", 0, 15,-15,15,-15,10,-10,4,-4,0);
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The red overlay and alpha 230 last for the shake only. At the end, alpha 51 is
                // set and the filter removed.
                mAllDots.get(i).getDrawable().setAlpha(230);
                mAllDots.get(i).getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.OVERLAY);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAllDots.get(i).getDrawable().setAlpha(51);
                mAllDots.get(i).getDrawable().setColorFilter(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void hideAtIndex(int i){
        Log.d("DotsCodeView", "hideAtIndex: "+i);
        // INVISIBLE keeps the dot's layout space, so the other dots do not shift.
        mAllDots.get(i).setVisibility(INVISIBLE);
    }

    public void showAll(){
        for (int i = 0; i < mAllDots.size(); i++) {
            mAllDots.get(i).setVisibility(VISIBLE);
        }
    }

    /**
     * Keeps the dots and the listener in step with the field's text after each edit.
     */
    class DotsTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied field passes too, so clearing it (after an error or by deleting the last
            // digit) empties the dots.
            if (s == null || !s.toString().matches("\\d*"))
                return;

            String value = s.toString();

            // Reports true once the value reaches four digits, and false for any shorter value,
            // including "".
            if (enteredPinListener != null)
                enteredPinListener.enteredPin(value.length() >= 4);
            // Values longer than four leave the dots as they were. With "123", dots 0 to 2 are
            // selected and dot 3 is cleared.
            if (value.length() <= 4) {
                for (int i = 0; i < value.length(); i++) {
                    mAllDots.get(i).setSelected(true);
                }

                for (int i = value.length(); i < 4; i++) {
                    mAllDots.get(i).setSelected(false);
                }
            }
        }
    }

    /**
     * The views must be found before the filter and watcher are attached. setEnteredCount(0)
     * starts with no dots selected, and the fade-in is skipped in the layout editor preview.
     */
    private void init() {
        mAllDots = new ArrayList<>();
        inflate(getContext(), R.layout.view_sms_dots, this);
        mAllDots.add(findViewById(R.id.dot0));
        mAllDots.add(findViewById(R.id.dot1));
        mAllDots.add(findViewById(R.id.dot2));
        mAllDots.add(findViewById(R.id.dot3));
        etForFocus = findViewById(R.id.etForFocus);

        etForFocus.setFilters(new InputFilter[]{filter});
        etForFocus.addTextChangedListener(new DotsTextWatcher());
        etForFocus.setFocusableInTouchMode(true);
        etForFocus.setFocusable(true);

        root = findViewById(R.id.root);

        // A tap anywhere on the root focuses the field, so the user need not hit the EditText
        // itself.
        root.setOnClickListener((View view) -> {
            setEtFocus();
        });

        setEnteredCount(0);
        if (!isInEditMode())
            startAnim();
    }

    public DotsCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotsCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DotsCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public interface OnAnimationEnd {
        void onEnd(int i);
    }

    /**
     * The result is cut to an int, so 30dp at density 2.0 gives 60px, and fractions are dropped.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public String getValue() {
        // Returns the raw digit string, which may be empty or longer than four.
        return etForFocus.getText().toString();
    }

    public void clear() {
        // Emptying the field runs the watcher with "", which clears all dots and reports false.
        etForFocus.setText(null);
    }
}
