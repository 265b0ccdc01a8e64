/*
 * Shows a four-character code as four separate cells, while all typing goes into one extra
 * EditText. A watcher on that field copies each of its characters into the cell with the same
 * index. When the field holds exactly four characters, the watcher also runs the callback set
 * through setOnCodeEntered. Taps on any cell call showKeyboard, which focuses the extra field, so
 * typing is routed there. getCode and validate read the cells, not the extra field, so they depend
 * on the watcher having already copied the text across.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener

open class CodeViewOval @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Receives the keyboard input, and its text is the source the watcher copies into code1 to
     * code4.
     */
    private lateinit var code: EditText
    private lateinit var code1: EditText
    private lateinit var code2: EditText
    private lateinit var code3: EditText
    private lateinit var code4: EditText

    /**
     * Stays null until setOnCodeEntered is called, and while null, reaching four characters does
     * nothing.
     */
    private var onCodeEntered: (() -> Unit)? = null

    /**
     * Returning true for next and done consumes the action, so the default handling of those keys,
     * such as moving focus or closing the keyboard, is skipped; other actions fall through to the
     * default.
     */
    private val preventKeyboardHide = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // 5 - EditorInfo.IME_ACTION_NEXT; 6 - EditorInfo.IME_ACTION_DONE
            EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                return@OnEditorActionListener true
            }
            else -> return@OnEditorActionListener false
        }
    }

    init {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflate(context, R.layout.custom_code_view_oval, this)

        code = findViewById(R.id.code_focus)
        code1 = findViewById(R.id.code1)
        code2 = findViewById(R.id.code2)
        code3 = findViewById(R.id.code3)
        code4 = findViewById(R.id.code4)

        // Marks the first cell as the one awaiting input before anything is typed, matching what
        // the watcher sets for an empty text.
        code1.isSelected = true
        code1.setThrottleOnClickListener {
            showKeyboard()
        }
        code2.setThrottleOnClickListener {
            showKeyboard()
        }
        code3.setThrottleOnClickListener {
            showKeyboard()
        }
        code4.setThrottleOnClickListener {
            showKeyboard()
        }

        code.setOnEditorActionListener(preventKeyboardHide)
        code1.setOnEditorActionListener(preventKeyboardHide)
        code2.setOnEditorActionListener(preventKeyboardHide)
        code3.setOnEditorActionListener(preventKeyboardHide)
        code4.setOnEditorActionListener(preventKeyboardHide)

        // Only the input field is watched; the cells are written by the watcher itself, so their
        // edits trigger nothing here.
        code.addTextChangedListener(EditTextWatcher())
    }

    fun setOnCodeEntered(callback: () -> Unit) {
        onCodeEntered = callback
    }

    fun showKeyboard() {
        // Focus moves first because showSoftInput acts on the view passed in, which needs to be
        // the focused one.
        code.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(code, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Joins the cells in order, so after three typed characters the result has three characters
     * because the fourth cell is empty.
     */
    fun getCode(): String =
        StringBuilder()
            .append(code1.text)
            .append(code2.text)
            .append(code3.text)
            .append(code4.text)
            .toString()

    /**
     * True only when every cell holds a character, that is, once the input has reached four
     * characters.
     */
    fun validate(): Boolean {
        if (code1.length() == 0) return false
        if (code2.length() == 0) return false
        if (code3.length() == 0) return false
        if (code4.length() == 0) return false

        return true
    }

    /**
     * Swaps all four cell backgrounds together between the error and normal drawables, while the
     * input field keeps its own look.
     */
    fun setError(isError: Boolean) {
        code1.background = ContextCompat.getDrawable(
            context, if (isError) R.drawable.bg_codeview_oval_error else R.drawable.bg_codeview_oval
        )
        code2.background = ContextCompat.getDrawable(
            context, if (isError) R.drawable.bg_codeview_oval_error else R.drawable.bg_codeview_oval
        )
        code3.background = ContextCompat.getDrawable(
            context, if (isError) R.drawable.bg_codeview_oval_error else R.drawable.bg_codeview_oval
        )
        code4.background = ContextCompat.getDrawable(
            context, if (isError) R.drawable.bg_codeview_oval_error else R.drawable.bg_codeview_oval
        )
    }

    /**
     * Disables the input field too, so the keyboard can no longer change the code.
     */
    fun disable() {
        code.isEnabled = false
        code1.isEnabled = false
        code2.isEnabled = false
        code3.isEnabled = false
        code4.isEnabled = false
    }

    fun clear() {
        // Clearing the input field runs the watcher with length zero, which already empties the
        // cells and leaves only the first cell selected; the setText calls below empty them again.
        code.text.clear()
        code1.setText("")
        code2.setText("")
        code3.setText("")
        code4.setText("")
    }

    inner class EditTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Cases 2 to 4 write every cell up to the newest one and clear the later ones, so several
         * characters arriving at once fill all their cells. A length above 4 matches no branch, which leaves the cells
         * unchanged and skips the callback.
         */
        override fun afterTextChanged(s: Editable?) {
            // An absent text empties every cell but clears only the second cell's selection,
            // leaving the other cells' selection as it was.
            if (s == null) {
                code1.setText("")
                code2.setText("")
                code3.setText("")
                code4.setText("")

                code2.isSelected = false
            } else {
                val length: Int = s.length
                // Marks each filled cell plus the next one to fill: for a length of 2, cells 1 to
                // 3 are selected and cell 4 is not. Since length >= 0 always holds, the first cell
                // is always selected.
                code1.isSelected = length >= 0
                code2.isSelected = length > 0
                code3.isSelected = length > 1
                code4.isSelected = length > 2
                when (length) {
                    0 -> {
                        code1.setText("")
                        code2.setText("")
                        code3.setText("")
                        code4.setText("")
                    }
                    1 -> {
                        code1.setText(s[0].toString())
                        code2.setText("")
                        code3.setText("")
                        code4.setText("")
                    }
                    2 -> {
                        code1.setText(s[0].toString())
                        code2.setText(s[1].toString())
                        code3.setText("")
                        code4.setText("")
                    }
                    3 -> {
                        code1.setText(s[0].toString())
                        code2.setText(s[1].toString())
                        code3.setText(s[2].toString())
                        code4.setText("")
                    }
                    4 -> {
                        code1.setText(s[0].toString())
                        code2.setText(s[1].toString())
                        code3.setText(s[2].toString())
                        code4.setText(s[3].toString())
                        // Fires on each change that leaves exactly four characters, so deleting
                        // and retyping the last character calls it again.
                        onCodeEntered?.invoke()
                    }
                }
            }
        }
    }
}
