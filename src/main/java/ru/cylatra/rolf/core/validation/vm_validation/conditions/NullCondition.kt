/*
 * Checks only that a value of type T is present, and returns the mandatory-field message on
 * failure.
 */
package ru.cylatra.rolf.core.validation.vm_validation.conditions

import android.content.Context
import androidx.annotation.StringRes

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.validation.vm_validation.Condition

class NullCondition<T>(
    private val context: Context?,
    @StringRes private val errorStringRes: Int = R.string.error_mandatoryField
): Condition<T> {

    /**
     * The message ignores the value and is null without a context.
     */
    override fun error(value: T?): String? = context?.getString(errorStringRes)

    override fun isValid(value: T?): Boolean = value != null
}
