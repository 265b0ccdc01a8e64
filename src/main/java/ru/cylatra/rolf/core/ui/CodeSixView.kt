/*
 * A six-digit code entry view: typing goes into one hidden focus EditText, and a watcher copies
 * its characters into six display cells. Tapping any cell focuses the hidden field and asks for
 * the soft keyboard. The cells are then read back by getCode and validate, and marked by setError.
 * The callback from setOnCodeEntered fires when the hidden text reaches six characters.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener

class CodeSixView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Init blocks and property initializers run in textual order, so this runs before the
        // declarations below; the lateinit fields have no initializer, so the values assigned here
        // are kept.
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // With this view as the root, the layout's children are attached here, so the findViewById
        // lookups must come after this call.
        inflate(context, R.layout.custom_code_six_view, this)

        code = findViewById(R.id.code_focus)
        code1 = findViewById(R.id.code1)
        code2 = findViewById(R.id.code2)
        code3 = findViewById(R.id.code3)
        code4 = findViewById(R.id.code4)
        code5 = findViewById(R.id.code5)
        code6 = findViewById(R.id.code6)

        // Every cell click is routed to the hidden field, so the cells never take typing
        // themselves.
        code1.setThrottleOnClickListener { showKeyboard() }
        code2.setThrottleOnClickListener { showKeyboard() }
        code3.setThrottleOnClickListener { showKeyboard() }
        code4.setThrottleOnClickListener { showKeyboard() }
        code5.setThrottleOnClickListener { showKeyboard() }
        code6.setThrottleOnClickListener { showKeyboard() }

        // The watcher is the only path by which typed text reaches the six cells.
        code.addTextChangedListener(EditTextWatcher())

    }

    /**
     * Stays null until setOnCodeEntered is called; it is invoked only from the length-six branch
     * of the watcher.
     */
    private var onCodeEntered: (() -> Unit)? = null

    fun setOnCodeEntered(callback: () -> Unit) {
        onCodeEntered = callback
    }

    private lateinit var code: EditText

    private lateinit var code1: EditText

    private lateinit var code2: EditText

    private lateinit var code3: EditText

    private lateinit var code4: EditText

    private lateinit var code5: EditText

    private lateinit var code6: EditText

    /**
     * Focus is requested first so that the soft input is shown for the focused hidden field.
     */
    fun showKeyboard() {
        code.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(code, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Empty cells add nothing: cells "1", "2" and four empty ones give "12", so the result can be
     * shorter than six.
     */
    fun getCode(): String = code1.text.toString()
            .plus(code2.text.toString())
            .plus(code3.text.toString())
            .plus(code4.text.toString())
            .plus(code5.text.toString())
            .plus(code6.text.toString())

    /**
     * Returns false at the first empty cell; only emptiness is checked, not which characters were
     * entered.
     */
    fun validate(): Boolean {
        return when {
            code1.text.isEmpty() -> false
            code2.text.isEmpty() -> false
            code3.text.isEmpty() -> false
            code4.text.isEmpty() -> false
            code5.text.isEmpty() -> false
            code6.text.isEmpty() -> false
            else -> true
        }
    }

    /**
     * Only the selected state of each cell changes; how that shows depends on the cells'
     * backgrounds.
     */
    fun setError(isError: Boolean) {
        code1.isSelected = isError
        code2.isSelected = isError
        code3.isSelected = isError
        code4.isSelected = isError
        code5.isSelected = isError
        code6.isSelected = isError
    }

    // Spreads the text typed into the hidden focus field over the six visible cells.
    inner class EditTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // All six cells are cleared here.
            if (s.isNullOrEmpty()) {
                code1.text = null
                code2.text = null
                code3.text = null
                code4.text = null
                code5.text = null
                code6.text = null
                return
            }

            // Lengths one to five write only the newest character and clear the cells after it;
            // earlier cells keep what was written when the text was shorter. Six writes every
            // cell. Lengths above six match no
            // branch, so the cells stay as they are and the callback is not fired.
            when (s.length) {
                // Typing "4" then "7": length 1 sets code1 to "4", then length 2 sets only code2
                // to "7" and code1 keeps "4".
                1 -> {
                    code1.setText(s[0].toString())
                    code2.text = null
                    code3.text = null
                    code4.text = null
                    code5.text = null
                    code6.text = null
                }
                2 -> {
                    code2.setText(s[1].toString())
                    code3.text = null
                    code4.text = null
                    code5.text = null
                    code6.text = null
                }
                3 -> {
                    code3.setText(s[2].toString())
                    code4.text = null
                    code5.text = null
                    code6.text = null
                }
                4 -> {
                    code4.setText(s[3].toString())
                    code5.text = null
                    code6.text = null
                }
                5 -> {
                    code5.setText(s[4].toString())
                    code6.text = null
                }
                // Six characters arriving at once, as from a paste, still fill every cell because
                // this branch rewrites all of them.
                6 -> {
                    code1.setText(s[0].toString())
                    code2.setText(s[1].toString())
                    code3.setText(s[2].toString())
                    code4.setText(s[3].toString())
                    code5.setText(s[4].toString())
                    code6.setText(s[5].toString())
                    // Fires each time the length becomes six, so deleting one character and typing
                    // it again fires it again.
                    onCodeEntered?.invoke()
                }
            }
        }

        /**
         * Empty bodies are required by TextWatcher; all work happens after the change.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
}
