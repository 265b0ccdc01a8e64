/*
 * Numeric keypad that collects digit presses into an input string and reports each change to a
 * NumpadListener. init inflates the layout and wires ten digit buttons to one shared handler that
 * appends the button's label. It also wires the delete, back and fingerprint buttons. An optional
 * formatter can block further digits and supplies the formatted text passed to onChange alongside
 * the raw input. The view type decides whether the fingerprint button shows while the input is
 * empty, and onMeasure scales the whole pad to fit the available height.
 */
package ru.cylatra.rolf.core.ui.numpad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ru.cylatra.rolf.R;

public class Numpad extends LinearLayout {

	public enum ViewType {
		MODE_DEFAULT,
		MODE_FINGERPRINT
	}

	private final String TAG = this.getClass().getSimpleName();
    /**
     * Raw digits typed so far; it starts empty and is shared by the click handlers, clear,
     * setInput and the formatter.
     */
    private String input = "";
    private NumpadListener mNumpadListener;
    private BaseNumpadFormatter mPhoneFormatter;
    ButtonImageNumpad           mBtnDel;
    ButtonNumpad                mBtnBack;
    ButtonImageNumpad           mBtnFingerprint;
	private ViewType            mType;

    public Numpad(Context context) {
        super(context);
        init();
    }

    public Numpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Numpad(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private static String removeLastChar(String s) {
        return s.length() == 0
                ? "" : s.substring(0, s.length() - 1);
    }

    private void init() {
        View v = inflate(getContext(), R.layout.view_numpad, this);

        mBtnDel         = v.findViewById(R.id.numDel);
        mBtnBack        = v.findViewById(R.id.numBack);
        mBtnFingerprint = v.findViewById(R.id.numFingerprint);

        OnClickListener onClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The formatter sees the input before the new digit is added; when it asks to
				// stop, the press is ignored and no listener call is made.
				if (mPhoneFormatter != null && mPhoneFormatter.needStop(input)) {
					return;
				}

				// The digit comes from the button's text, so each digit button's label must be
				// exactly the character to append.
				String value = ((Button)v).getText().toString();
                input = input + value;
				setDelButtonState(input);
                if (mNumpadListener != null) {
                    mNumpadListener.onNumClick(value);
                    mNumpadListener.onChange(input, getFromFormatter());
                }
            }
        };
        v.findViewById(R.id.num0).setOnClickListener(onClickListener);
        v.findViewById(R.id.num1).setOnClickListener(onClickListener);
        v.findViewById(R.id.num2).setOnClickListener(onClickListener);
        v.findViewById(R.id.num3).setOnClickListener(onClickListener);
        v.findViewById(R.id.num4).setOnClickListener(onClickListener);
        v.findViewById(R.id.num5).setOnClickListener(onClickListener);
        v.findViewById(R.id.num6).setOnClickListener(onClickListener);
        v.findViewById(R.id.num7).setOnClickListener(onClickListener);
        v.findViewById(R.id.num8).setOnClickListener(onClickListener);
        v.findViewById(R.id.num9).setOnClickListener(onClickListener);

        v.findViewById(R.id.numDel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting from empty input leaves it empty, yet onDelClick and onChange still
                // fire.
                input = removeLastChar(input);
				setDelButtonState(input);
                if (mNumpadListener != null) {
                    mNumpadListener.onDelClick();
                    mNumpadListener.onChange(input, getFromFormatter());
                }
            }
        });
		v.findViewById(R.id.numBack).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mNumpadListener != null) {
					mNumpadListener.onBackClick();
				}
			}
		});
		v.findViewById(R.id.numFingerprint).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mNumpadListener != null) {
					mNumpadListener.onFingerprintClick();
				}
			}
		});

    }

    /**
     * Attaching a listener immediately pushes the current input, so it syncs with state set
     * earlier.
     */
    public void setNumpadListener(NumpadListener nupdadListener) {
        this.mNumpadListener = nupdadListener;
		if (nupdadListener != null) {
			nupdadListener.onChange(input, getFromFormatter());
		}
	}

	/**
	 * Delete is hidden while the input is empty; in fingerprint mode the fingerprint button shows
	 * in its place. For example, typing "1" hides fingerprint and shows delete.
	 */
	private void setDelButtonState(String input) {
		mBtnDel.setVisibility(TextUtils.isEmpty(input) ? INVISIBLE : VISIBLE);
		if (mType == ViewType.MODE_FINGERPRINT) {
			mBtnFingerprint.setVisibility(TextUtils.isEmpty(input) ? VISIBLE : INVISIBLE);
		}
	}

	/**
	 * Reapplies the current view type, which recomputes button visibility from the input; the
	 * input itself is kept.
	 */
	public void reset() {
		this.setViewType(mType);
	}

	/**
	 * Unlike setInput, this clears the input without notifying the listener.
	 */
	public void clear() {
		input = "";
		setDelButtonState(input);
	}

	public void setViewType(ViewType type) {
		this.mType = type;
		if (mType == ViewType.MODE_DEFAULT) {
			mBtnFingerprint.setVisibility(GONE);
			mBtnDel.setVisibility(VISIBLE);
		} else if (mType == ViewType.MODE_FINGERPRINT) {
			mBtnFingerprint.setVisibility(VISIBLE);
			mBtnDel.setVisibility(GONE);
		}
		// The visibilities set above are overridden here based on the input, so in default mode
		// with empty input the delete button ends INVISIBLE rather than VISIBLE.
		setDelButtonState(input);
	}

	public void showBackButton(Boolean isVisible) {
		mBtnBack.setVisibility(isVisible ? VISIBLE : INVISIBLE);
	}

	/**
	 * Formatted text for onChange; without a formatter the raw input is passed in both arguments.
	 */
	private String getFromFormatter() {
        return mPhoneFormatter != null ? mPhoneFormatter.formatInput(input) : input;
    }

    public void setPhoneFormatter(BaseNumpadFormatter formatter) {
        this.mPhoneFormatter = formatter;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String selectedNumber) {
        input = selectedNumber;
		setDelButtonState(input);
		if (mNumpadListener != null) {
            mNumpadListener.onChange(input, getFromFormatter());
        }
    }


	/**
	 * Smallest container height seen, in dp; 0 means nothing has been measured yet.
	 */
	int dpContainer = 0;
	/**
	 * Reference height in dp at which the pad is drawn at scale 1.
	 */
	int dpOriginal = 232;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

		// Recalculates only on the first measure or when the height shrinks, so the scale does not
		// grow back after the container has become smaller.
		if (dpContainer == 0 || dpContainer > pxToDp(parentHeight)) {
			dpContainer = pxToDp(parentHeight);
			calcViewSize();
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}


	private void calcViewSize() {
		// Scale is the available height over the reference height, capped at 1.8. For example,
		// 348dp gives 1.5, 116dp gives 0.5, and 464dp gives 2.0, which is capped to 1.8. Scaling
		// is a draw transform, so the measured size is unchanged.
		float scale = Math.min(dpContainer / ((float)dpOriginal), 1.8f);
		setScaleY(scale);
		setScaleX(scale);
	}

	public int pxToDp(final int px) {
		final float scale = getContext().getResources().getDisplayMetrics().density;
		// Truncates toward zero; for example, 700px at density 3 gives 233dp.
		return (int) (px / scale);
	}
}
