/*
 * Length check that fails only for a non-null string shorter than minLength, so null passes.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

class MinLengthRule(private val context: Context?, private val minLength: Int, private val errorStringRes: Int = R.string.error_greater) :
    Rule {
    override fun isValid(value: String?): Boolean {
        // With minLength 3, "" and "ab" fail while "abc" passes.
        val valid = value != null && value.length < minLength
        return !valid
    }

    override fun error(): String? {
        return context?.getString(errorStringRes, minLength.toString())
    }
}
