/*
 * Checks an EditText's text against ordered rules and shows the first failing rule's message on
 * its TextInputLayout. The constructor attaches a text watcher. Each edit either validates at once
 * or restarts a delayed check on the main looper. Both paths run only while the lifecycle is at
 * least RESUMED, and then report the result through doOnValidate.
 */
package ru.cylatra.rolf.core.validation

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

class ValidatorsComposer(
    private val rules: Array<Rule>,
    private val editText: EditText,
    private val label: TextInputLayout,
    lifecycle: Lifecycle,
    strategy: ValidationStrategy = ValidationStrategy.Debounce(),
    internal val doOnValidate: (valid: Boolean) -> Unit = {},
    private val minSize: Int? = null
) {
    private val handler = Handler(Looper.getMainLooper())
    // This is the delayed check posted by the Debounce branch. It does nothing if the lifecycle is
    // below RESUMED when it fires.
    private val runnable = Runnable {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val valid = validate()
            Timber.d("alarm1: $valid")
            doOnValidate(valid)
        }
    }

    private val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            when (strategy) {
                ValidationStrategy.Immediately -> {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        val valid = validate()
                        Timber.d("alarm1: $valid")
                        doOnValidate(valid)
                    }
                }
                is ValidationStrategy.Debounce -> {
                    // Removing the callback before posting restarts the wait. With the default
                    // 1000 ms timeout, only the last edit in a burst is validated, 1000 ms after
                    // it.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, strategy.timeout)
                }
            }
        }
    }

    private var isValidationDisabled = false

    init {
        editText.addTextChangedListener(listener)
    }

    // Returns false at the first failing rule, and later rules are not checked. Text shorter than
    // minSize returns true and clears the error. When validation is disabled, it returns true and
    // leaves any shown error as it is.
    fun validate(): Boolean {
        val value = editText.text.toString()
        // Text shorter than the minimum size is not validated yet
        if (minSize != null) {
            if (value.length < minSize) {
                label.error = null
                label.isErrorEnabled = false
                return true
            }
        }
        if (!isValidationDisabled) {
            for (validator in rules) {
                if (!validator.isValid(value)) {
                    label.error = validator.error()
                    return false
                }
            }
            label.error = null
            label.isErrorEnabled = false
        }
        return true
    }

    // Cancels any pending delayed check before detaching the watcher, so nothing fires after this
    // call.
    fun disable() {
        handler.removeCallbacks(runnable)
        editText.removeTextChangedListener(listener)
        label.isErrorEnabled = false
    }

    fun disableValidation(isDisabled: Boolean) {
        isValidationDisabled = isDisabled
    }

    companion object {
        /**
         * map runs validate on every composer before all combines the results, so every label is
         * updated even after one composer fails.
         */
        fun isValid(vararg validators: ValidatorsComposer): Boolean = validators
            .map(ValidatorsComposer::validate)
            .all { it }
    }
}
