package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

/**
 * Number check that passes a value at or above item, or an empty value when neighbour, fixed at
 * construction, is also empty.
 */
class MoreDoubleRule(private val context: Context?, private val item: Double, private val neighbour: String?, private val errorStringRes: Int = R.string.error_more):
    Rule {
    override fun isValid(value: String?): Boolean {
        if (value != null && value.toDoubleOrNull() != null && value.toDouble() >= item) {
            return true
        }
        // With item 1.0, "" passes only if neighbour is null or empty, and "0.5" always fails.
        return value.isNullOrEmpty() && neighbour.isNullOrEmpty()
    }

    override fun error(): String? {
        // The limit is shown with Kotlin's Double formatting, so 1.0 shows as "1.0".
        return context?.getString(errorStringRes, item.toString())
    }
}
