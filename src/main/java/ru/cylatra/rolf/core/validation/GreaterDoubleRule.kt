/*
 * Number check that fails only when the input parses as a Double below item, so null and
 * non-numeric text pass.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

import timber.log.Timber

class GreaterDoubleRule(private val context: Context?, private val item: Double, private val errorStringRes: Int = R.string.error_greater) :
    Rule {
    override fun isValid(value: String?): Boolean {
        Timber.d("GreaterDoubleRule %.2f", value?.toDoubleOrNull())
        // With item 5.0, "4.9" gives valid true and fails, while "5" passes.
        val valid = value != null && value.toDoubleOrNull() != null && !(value.toDouble() >= item)
        return !valid
    }

    override fun error(): String? {
        return context?.getString(
            errorStringRes,
            String.format("%.1f", item)
        )
    }
}
