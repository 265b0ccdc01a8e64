/*
 * Required-field check that passes any non-null, non-empty string, including one made only of
 * spaces.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

class EmptyRule(private val context: Context?, private val errorStringRes: Int = R.string.error_mandatoryField): Rule {
    override fun isValid(value: String?): Boolean {
        return (value != null && value.isNotEmpty())
    }

    override fun error(): String? {
        // Yields null when the context is null.
        return context?.getString(errorStringRes)
    }
}
