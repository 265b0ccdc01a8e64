/*
 * Whole-number check that fails only when the input parses as a Long above item, so null, blank
 * and non-numeric text pass.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

class BelowRule(private val context: Context?, private val item: Long, private val errorStringRes: Int = R.string.error_below) :
    Rule {
    override fun isValid(value: String?): Boolean {
        // With item 5, "6" fails while "5" and "x" pass.
        val valid = value != null && value.toLongOrNull() != null && value.toLong() > item
        return !valid
    }

    override fun error(): String? {
        return context?.getString(errorStringRes, item.toString())
    }
}
