/*
 * Integer check that passes only text parsing as an Int at least item.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

class MoreIntRule(private val context: Context?, private val item: Int, private val errorStringRes: Int = R.string.error_more): Rule {

    override fun isValid(value: String?): Boolean {
        // Null, non-numeric text and numbers outside Int range, such as "3000000000", fail because
        // toIntOrNull returns null.
        return value != null && value.toIntOrNull() != null && (value.toInt() >= item)
    }

    override fun error(): String? {
        return context?.getString(errorStringRes, item.toString())
    }
}
