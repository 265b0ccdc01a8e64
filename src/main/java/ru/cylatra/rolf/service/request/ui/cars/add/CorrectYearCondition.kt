/*
 * A validation condition that rejects a typed year later than the current year it is given. It
 * reports an error message from a string resource.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import android.content.Context
import androidx.annotation.StringRes
import ru.cylatra.rolf.core.validation.vm_validation.Condition

class CorrectYearCondition(
    private val context: Context,
    @StringRes private val errorMessageRes: Int?,
    private val currentYear: Int,
) : Condition<String> {

    override fun isValid(value: String?): Boolean = validate(value)

    /**
     * Returns null when no resource id was supplied.
     */
    override fun error(value: String?): String? = errorMessageRes?.let(context::getString)

    /**
     * Null or non-integer input passes, so an empty string or "12x" is valid. With currentYear N,
     * "N" passes and "N+1" fails.
     */
    private fun validate(input: String?): Boolean {
        val year = input?.toIntOrNull()

        return if (year == null) {
            true
        } else {
            year <= currentYear
        }
    }
}
