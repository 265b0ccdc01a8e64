/*
 * Rejects a string shorter than minLength characters but accepts null; the error message is
 * formatted with minLength as its text argument.
 */
package ru.cylatra.rolf.core.validation.vm_validation.conditions

import android.content.Context
import androidx.annotation.StringRes

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.validation.vm_validation.Condition

class MinLengthCondition(
    private val context: Context?,
    private val minLength: Int,
    @StringRes private val errorStringRes: Int = R.string.error_greater
) : Condition<String> {

    /**
     * Example: with minLength 3, "ab" fails and "abc" passes; an empty string fails whenever
     * minLength is positive.
     */
    override fun isValid(value: String?): Boolean {
        value?.let {
            if (it.length < minLength) {
                return false
            }
        }
        return true
    }

    override fun error(value: String?): String? =
        context?.getString(errorStringRes, minLength.toString())
}
