/*
 * Length check that fails only for a non-null string longer than maxLength, so null passes.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

class MaxLengthRule(private val context: Context?, private val maxLength: Int, private val errorStringRes: Int = R.string.error_below) :
    Rule {
    override fun isValid(value: String?): Boolean {
        // With maxLength 4, "abcde" fails and "abcd" passes.
        val valid = value != null && value.length > maxLength
        return !valid
    }

    override fun error(): String? {
        // The default message is the "below" text with maxLength as its argument.
        return context?.getString(errorStringRes, maxLength.toString())
    }
}
