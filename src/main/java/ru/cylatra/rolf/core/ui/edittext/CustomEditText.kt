/*
 * A composite input field that inflates its own layout: a hint label, an EditText, a separator, an
 * error label and an end image inside an end layout. A text watcher and a focus listener both call
 * updateHintStateAnimated, which switches between collapsed and expanded hint geometry with a
 * short ValueAnimator that interpolates paddings, hint text size and hint color. Error text,
 * custom colors and the EditText's enabled state feed getHintTextColor and the separator color.
 * Child view states are saved in this view's own SavedState parcel, using the two ViewGroup
 * extensions at the end, instead of the window-wide container.
 */
package ru.cylatra.rolf.core.ui.edittext

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.roundToInt
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.mixColors
import ru.cylatra.rolf.databinding.ViewCustomEditTextBinding
import android.view.ViewGroup
import androidx.core.view.children

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code use.
 */
class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding depends on the layout already inflated into this view, so init must inflate
     * before anything reaches editText or other bound views.
     */
    val binding: ViewCustomEditTextBinding by viewBinding(ViewCustomEditTextBinding::bind)
    /**
     * Defaults until setCustomColor replaces the first three, as resolved colors, and refreshes
     * the colors.
     */
    private var expandedHintColor = Color.rgb(130, 130, 130)
    private var collapsedHintColor = Color.rgb(17, 28, 48)
    var disabledTextColor = Color.rgb(130, 130, 130)
    private var normalSeparatorColor = Color.rgb(220, 220, 220)
    private var errorColor = Color.rgb(236, 40, 48)
    /**
     * Null or empty means no error: this selects the normal separator color and keeps the error
     * label hidden.
     */
    private var customError: String? = null
    val editText: EditText get() = binding.editText

    /**
     * In pixels. Collapsed paddings are top 17 and bottom 17; expanded are top 26 and bottom 8.
     * Both sum to 34, so the EditText keeps the same height while its text shifts down under the
     * raised hint.
     */
    private val expandedHintPaddingTop = getPx(8)
    private val expandedEditPaddingTop = getPx(26)
    private val expandedEditPaddingBottom = getPx(8)
    /**
     * Passed to setTextSize as floats in the default unit (sp): the hint shrinks from 15 to 13
     * when expanded.
     */
    private val expandedHintTextSize = 13
    private val collapsedHintPaddingTop = getPx(17)
    private val collapsedEditPaddingTop = getPx(17)
    private val collapsedEditPaddingBottom = getPx(17)
    private val collapsedHintTextSize = 15

    /**
     * Tracks the state the last animation was aimed at, so repeated text or focus events for the
     * same state start no new animation. It starts collapsed to match the layout's initial
     * paddings.
     */
    private var isExpandedHint = false

    /**
     * Set only from XML. It makes the end layout visible only while the end image is activated,
     * meaning the field has text.
     */
    private var needHideNotActivatedImage = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_custom_edit_text, this, true)
        // Must follow the inflate, since it reaches editText through the binding.
        addChangeStateListener()
        attrs?.let {
            // Values are read by index into the styleable array: 0 text, 1 hint, 2 editable, 3
            // input type, 4 end image, 5 hide-when-inactive.
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyleAttr, 0)
            try {
                // Zero is treated as unset, so the layout's own input type stays.
                val inputType = ta.getInt(3, 0)
                if (inputType != 0) editText.inputType = inputType
                // Set directly, so an XML hint gets no red asterisk span; only setHint adds one.
                binding.hint.text = ta.getText(1) ?: ""
                // The text watcher is already attached, so initial text expands the hint and
                // activates the end image.
                binding.editText.setText(ta.getString(0).orEmpty())
                val imageRes = ta.getResourceId(4, 0)
                if (imageRes != 0) {
                    binding.endImage.setImageDrawable(ContextCompat.getDrawable(context, imageRes))
                }
                // Editable unless the XML attribute says false.
                setEditable(ta.getBoolean(2, true))
                needHideNotActivatedImage = ta.getBoolean(5, false)
                if (needHideNotActivatedImage) {
                    // endImage is active only with initial text, so a hide-when-inactive end
                    // layout starts hidden when there is none.
                    binding.endLayout.setVisibility(if (binding.endImage.isActivated) VISIBLE else GONE)
                }
            } finally {
                // Recycled in finally so the typed array is released even if reading an attribute
                // throws.
                ta.recycle()
            }
        }
        // Installs the click handlers with an empty callback, so a tap anywhere on the field
        // focuses it and shows the keyboard while the EditText is enabled.
        setThrottleOnClickListener {  }
    }

    fun setOnEndImageClickListener(listener: () -> Unit) {
        // Not gated on the EditText being enabled; only setEndImageDisable stops these clicks.
        binding.endLayout.setThrottleOnClickListener { listener() }
    }

    /**
     * Turns off clicks and enabled state on both views but leaves them visible.
     */
    fun setEndImageDisable() {
        binding.endLayout.setClickable(false)
        binding.endImage.setClickable(false)
        binding.endImage.setEnabled(false)
        binding.endLayout.setEnabled(false)
    }

    fun setEndImageHide() {
        binding.endLayout.setVisibility(GONE)
    }

    /**
     * Calling this again replaces the handlers on all five views, including the empty one set in
     * init. The listener runs only after showKeyboard and only while the EditText is enabled.
     */
    fun setThrottleOnClickListener(listener: () -> Unit = {}) {
        val viewsThatInvokeHint = listOf(binding.root, binding.hint, binding.editText, binding.separator, binding.error)
        viewsThatInvokeHint.forEach { view ->
            view.setThrottleOnClickListener {
                if (binding.editText.isEnabled) {
                    showKeyboard()
                    listener.invoke()
                }
            }
        }
    }

    /**
     * Replaces the EditText focus listener set in addChangeStateListener, so it repeats the hint
     * update and keyboard call before forwarding to the caller.
     */
    fun setOnFocusChangeListener(listener: (View, Boolean) -> Unit) {
        editText.setOnFocusChangeListener { focusedView, hasFocus ->
            updateHintStateAnimated()
            if (hasFocus) showKeyboard()
            listener(focusedView, hasFocus)
        }
    }

    fun setHint(hint: String) {
        // Only the first asterisk is colored: for "Name*" the index is 4 and the span covers 4 to
        // 5.
        val requiredSymbolIndex = hint.indexOf('*')
        val spannableString = SpannableString(hint)

        if (requiredSymbolIndex != -1) {
            val redColor = ContextCompat.getColor(context, R.color.torch_red)

            spannableString.setSpan(
                ForegroundColorSpan(redColor),
                requiredSymbolIndex,
                requiredSymbolIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.hint.text = spannableString
    }

    /**
     * Acts on the instance passed in, not necessarily this one. Alpha 0.5 dims the whole field,
     * end image included.
     */
    fun deactivateEditText(customEditText: CustomEditText) {
        customEditText.setEditable(false)
        customEditText.editText.setTextColor(customEditText.disabledTextColor)
        customEditText.editText.background = null
        customEditText.setAlpha(0.5f)
        customEditText.editText.setEnabled(false)
        customEditText.setEndImageDisable()
    }

    /**
     * Same as deactivateEditText but keeps the text color, background and alpha.
     */
    fun deactivateEditTextFixedColor(customEditText: CustomEditText) {
        customEditText.setEditable(false)
        customEditText.editText.isEnabled = false
        customEditText.setEndImageDisable()
    }

    /**
     * Only changes focus and touch handling. Text can still be set in code, and isEnabled is left
     * alone.
     */
    fun setEditable(isEditable: Boolean) {
        if(!isEditable) {
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
            editText.isClickable = false
        } else {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.isClickable = true
        }
    }

    private fun updateHintColor() {
        binding.hint.setTextColor(getHintTextColor())
    }

    /**
     * Disabled wins over everything else. For an enabled field the error text does not change the
     * result: expanded gives expandedHintColor and collapsed gives collapsedHintColor. The error
     * affects only the separator.
     */
    private fun getHintTextColor(errorText: String? = customError, isExpanded: Boolean = isExpandedHint, isEnabled: Boolean = editText.isEnabled): Int {
        return when {
            !isEnabled -> disabledTextColor
            isExpanded && errorText.isNullOrEmpty() -> expandedHintColor
            isExpanded && errorText.isNullOrEmpty().not() -> expandedHintColor
            !isExpanded -> collapsedHintColor
            else -> collapsedHintColor
        }
    }

    private fun updateColors() {
        val color = if (customError.isNullOrEmpty()) normalSeparatorColor else errorColor
        binding.separator.setBackgroundColor(color)
        updateHintColor()
    }

    /**
     * Null or "" hides the error label and restores the normal separator color.
     */
    fun setError(text: String?) {
        customError = text
        with(binding.error) {
            setText(text)
            visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
        updateColors()
    }

    private fun showKeyboard() {
        // Focus is requested first so the soft input attaches to this EditText.
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun addChangeStateListener() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateHintStateAnimated()
                // Activated exactly when there is text. This drives the end image's
                // state-dependent drawable and the hide-when-inactive visibility.
                binding.endImage.setActivated(!s.isNullOrEmpty())
                if (needHideNotActivatedImage) {
                    binding.endLayout.setVisibility(if (binding.endImage.isActivated) VISIBLE else GONE)
                }
                // Forces re-measure and redraw so a drawable that changes with the activated state
                // shows at once.
                binding.endImage.requestLayout()
                binding.endImage.invalidate()
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            updateHintStateAnimated()
            if (hasFocus) showKeyboard()
        }
    }

    private fun updateHintStateAnimated() {
        // Expanded when there is text or focus. For example, empty and unfocused collapses, while
        // empty and focused expands.
        val shouldExpand = editText.text.toString().isNotEmpty() || editText.isFocused
        // This early return keeps keystrokes that don't change the state from restarting the
        // animation.
        if (shouldExpand == isExpandedHint) return

        isExpandedHint = shouldExpand
        // Computed after the flag flips, because getHintTextColor reads isExpandedHint by default.
        val hintTextColor = getHintTextColor()
        if (shouldExpand) {
            animateHint(
                startHintTopPadding = collapsedHintPaddingTop,
                endHintTopPadding = expandedHintPaddingTop,
                startEditTopPadding = collapsedEditPaddingTop,
                endEditTopPadding = expandedEditPaddingTop,
                startEditBottomPadding = collapsedEditPaddingBottom,
                endEditBottomPadding = expandedEditPaddingBottom,
                startHintTextSize = collapsedHintTextSize,
                endHintTextSize = expandedHintTextSize,
                startColor = binding.hint.currentTextColor,
                endColor = hintTextColor
            )
        } else {
            animateHint(
                startHintTopPadding = expandedHintPaddingTop,
                endHintTopPadding = collapsedHintPaddingTop,
                startEditTopPadding = expandedEditPaddingTop,
                endEditTopPadding = collapsedEditPaddingTop,
                startEditBottomPadding = expandedEditPaddingBottom,
                endEditBottomPadding = collapsedEditPaddingBottom,
                startHintTextSize = expandedHintTextSize,
                endHintTextSize = collapsedHintTextSize,
                startColor = binding.hint.currentTextColor,
                endColor = hintTextColor
            )
        }
    }

    private fun animateHint(
        startHintTopPadding: Int,
        endHintTopPadding: Int,
        startEditTopPadding: Int,
        endEditTopPadding: Int,
        startEditBottomPadding: Int,
        endEditBottomPadding: Int,
        startHintTextSize: Int,
        endHintTextSize: Int,
        startColor: Int,
        endColor: Int
    ) {
        // Runs for 70 ms. With a DecelerateInterpolator, animatedValue is the eased fraction from
        // 0 to 1.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 70L
        animator.interpolator = DecelerateInterpolator()

        animator.addUpdateListener {
            val fraction = animator.animatedValue as Float
            // Linear blend per frame. Expanding at fraction 0.5 with values 17 and 8 gives 17 + (8
            // − 17) × 0.5 = 12.5, which roundToInt makes 13.
            val hintPadding = startHintTopPadding + (endHintTopPadding - startHintTopPadding) * fraction
            val editTopPadding = startEditTopPadding + (endEditTopPadding - startEditTopPadding) * fraction
            val editBottomPadding = startEditBottomPadding + (endEditBottomPadding - startEditBottomPadding) * fraction
            val color = mixColors(startColor, endColor, fraction)

            binding.hint.setTextColor(color)
            // Hint size blends from 15 to 13, so it is 14 at fraction 0.5.
            binding.hint.setTextSize(startHintTextSize + (endHintTextSize - startHintTextSize) * fraction)

            binding.hint.updatePadding(
                top = hintPadding.roundToInt()
            )
            binding.editText.updatePadding(
                top = editTopPadding.roundToInt(),
                bottom = editBottomPadding.roundToInt()
            )
            // Padding and size changes need a new layout pass on each frame.
            binding.hint.requestLayout()
            binding.editText.requestLayout()
        }

        animator.start()
    }

    /**
     * The parameters are color resource ids, not color ints. They are resolved against the current
     * theme.
     */
    fun setCustomColor(expandedHintColor: Int, collapsedHintColor: Int, disabledTextColor: Int) {
        this.expandedHintColor = ResourcesCompat.getColor(resources, expandedHintColor, context?.theme)
        this.collapsedHintColor = ResourcesCompat.getColor(resources, collapsedHintColor, context?.theme)
        this.disabledTextColor = ResourcesCompat.getColor(resources, disabledTextColor, context?.theme)
        updateColors()
    }

    override fun onSaveInstanceState(): Parcelable {
        // Wraps the default state and adds the children's states collected by id.
        val parcelable = SavedState(super.onSaveInstanceState())
        parcelable.childrenStates = saveChildViewStates()
        return parcelable
    }

    // Child states are kept in SavedState instead of being saved by the children themselves
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) = dispatchFreezeSelfOnly(container)

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Children are restored only when the parcel came from this class.
            state.childrenStates?.let { restoreChildViewStates(it) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Restore counterpart: the children are not restored from the shared container but from
     * SavedState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) =  dispatchThawSelfOnly(container)

    class SavedState : AbsSavedState {
        internal var childrenStates: SparseArray<Parcelable>? = null
        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            // Uses this class's class loader to unparcel the child Parcelables.
            childrenStates = source.readSparseArray(this::class.java.classLoader)
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The cast matches writeSparseArray's parameter type.
            out.writeSparseArray(childrenStates as SparseArray<Any>)
        }
        companion object {
            /**
             * Exposed as a static CREATOR field, which Parcelable unparceling looks up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}

/**
 * Each child writes its hierarchy into one shared array keyed by view id. Children without an id
 * save nothing.
 */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childViewStates: SparseArray<Parcelable> = SparseArray()
    for (child in children) {
        child.saveHierarchyState(childViewStates)
    }
    return childViewStates
}

/**
 * Each child reads back the entries matching its own view ids.
 */
fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    for (child in children) {
        child.restoreHierarchyState(childViewStates)
    }
}
