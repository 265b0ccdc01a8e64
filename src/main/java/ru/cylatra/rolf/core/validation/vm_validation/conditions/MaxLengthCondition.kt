/*
 * Rejects a string longer than maxLength characters but accepts null and a string of exactly
 * maxLength; the error message is formatted with the limit as text.
 */
package ru.cylatra.rolf.core.validation.vm_validation.conditions

import android.content.Context
import androidx.annotation.StringRes

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.validation.vm_validation.Condition

class MaxLengthCondition(
    private val context: Context?,
    private val maxLength: Int,
    @StringRes private val errorStringRes: Int = R.string.error_below,
    ) : Condition<String> {

    /**
     * Example: with maxLength 5, "abcde" passes and "abcdef" fails.
     */
    override fun isValid(value: String?): Boolean {
        value?.let {
            if (it.length > maxLength) {
                return false
            }
        }
        return true
    }

    override fun error(value: String?): String? =
        context?.getString(errorStringRes, maxLength.toString())
}
