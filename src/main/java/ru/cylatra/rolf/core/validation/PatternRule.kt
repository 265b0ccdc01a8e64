/*
 * Passes only when the whole string matches pattern, and null fails.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

class PatternRule(private val context: Context?, private val pattern: String, private val errorString: Int?): Rule {
    override fun isValid(value: String?): Boolean {
        // The regex is compiled anew on every call, and matches needs the entire input to match,
        // not just part of it.
        return value?.let { Regex(pattern).matches(it) } ?: false
    }

    override fun error(): String? {
        return errorString?.let { context?.getString(it) }
    }
}
