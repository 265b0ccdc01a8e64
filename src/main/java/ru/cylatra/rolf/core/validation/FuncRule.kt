/*
 * Wraps a caller-supplied predicate as a Rule, and null input fails without calling it.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

class FuncRule(
    private val context: Context?,
    private val errorString: Int?,
    private val func: (String) -> Boolean,
) : Rule {
    override fun isValid(value: String?): Boolean {
        return value?.let { func(it) } ?: false
    }

    override fun error(): String? {
        // Yields null when the resource id or the context is null.
        return errorString?.let { context?.getString(it) }
    }
}
