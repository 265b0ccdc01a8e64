/*
 * Adds a custom drawable state to a TextInputLayout while its text is empty, so state-based
 * drawables can style the empty case. The layout starts in that state. When an EditText child is
 * added, a non-empty initial text clears the state, and a TextWatcher resets it after every edit.
 * setEmptyTextState updates the flag and refreshes drawable state, which calls
 * onCreateDrawableState to merge the state in.
 */
package ru.cylatra.rolf.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.cylatra.rolf.R

/**
 * Отвечает за установку/удаление состояния контейнера с текстовыми полями при задании/сбросе
 * значения поля [EditText]
 */
class EmptyStateTextInputLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TextInputLayout(
    context,
    attr,
    defStyleAttr
) {

    /**
     * Starts true, so the layout counts as empty until an EditText with text is added or edited.
     */
    private var emptyText = true

    companion object {
        private val EMPTY_TEXT_STATE: IntArray = intArrayOf(
            R.attr.state_empty_text
        )
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that merging EMPTY_TEXT_STATE fits into the returned
        // array.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (emptyText) {
            mergeDrawableStates(drawableState, EMPTY_TEXT_STATE)
        }
        return drawableState
    }

    /**
     * Set the [emptyTextState] for zero length value of an inner EditText.
     */
    fun setEmptyTextState(emptyTextState: Boolean) {
        emptyText = emptyTextState
        refreshDrawableState()
    }

    /**
     * Only EditText children are watched, and the watcher is attached before the child is handed
     * to super.addView; each EditText added gets its own watcher, so the last edit decides the
     * state.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is EditText) {
            child.let {
                it.text.let { text ->
                    if (text.isNotEmpty()) {
                        setEmptyTextState(false)
                    }
                }
                it.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // Only this callback acts: an empty result sets the empty state and any
                        // character clears it.
                        override fun afterTextChanged(editable: Editable) {
                            val text = editable.toString()
                            setEmptyTextState(text.isEmpty())
                        }
                    }
                )
            }
        }
        super.addView(child, index, params)
    }
}
