package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

/**
 * Integer check that passes only text parsing as an Int strictly greater than item.
 */
class StrictlyMoreIntRule(private val context: Context?, private val item: Int, private val errorStringRes: Int = R.string.error_more): Rule {
    override fun isValid(value: String?): Boolean {
        // With item 0, "0" fails and "1" passes, and null or out-of-range numbers fail.
        return value != null && value.toIntOrNull() != null && (value.toInt() > item)
    }

    override fun error(): String? {
        return context?.getString(errorStringRes, item.toString())
    }
}
