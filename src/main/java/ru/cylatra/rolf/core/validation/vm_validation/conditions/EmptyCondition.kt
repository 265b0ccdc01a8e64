/*
 * Accepts a string only when it is non-null and non-empty, and supplies the mandatory-field
 * message as its error.
 */
package ru.cylatra.rolf.core.validation.vm_validation.conditions

import android.content.Context
import androidx.annotation.StringRes

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.validation.vm_validation.Condition

class EmptyCondition(
    private val context: Context?,
    @StringRes private val errorStringRes: Int = R.string.error_mandatoryField
) :
    Condition<String> {

    override fun isValid(value: String?): Boolean = value?.isNotEmpty() == true

    /**
     * Returns null when no context was given.
     */
    override fun error(value: String?): String? = context?.getString(errorStringRes)
}
