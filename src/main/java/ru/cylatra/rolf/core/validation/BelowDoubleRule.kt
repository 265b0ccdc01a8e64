/*
 * Number check that passes unless the input parses as a Double greater than item, so null and
 * non-numeric text pass.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

import timber.log.Timber

class BelowDoubleRule(private val context: Context?, private val item: Double, private val errorStringRes: Int = R.string.error_below) :
    Rule {
    override fun isValid(value: String?): Boolean {
        // Logs the parsed value, which may be null.
        Timber.d("BelowDoublerule %.2f", value?.toDoubleOrNull())
        val valid = value != null && value.toDoubleOrNull() != null && !(value.toDouble() <= item)
        // With item 10.0, "12.5" gives valid true and fails, while "10" and "abc" pass.
        return !valid
    }

    override fun error(): String? {
        return context?.getString(
            errorStringRes,
            String.format("%.1f", item)
        )
    }
}
