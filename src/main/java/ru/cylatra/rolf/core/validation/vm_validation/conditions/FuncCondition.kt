/*
 * Validates a string by running a caller-supplied receiver predicate on it; a null value always
 * fails.
 */
package ru.cylatra.rolf.core.validation.vm_validation.conditions

import android.content.Context

import ru.cylatra.rolf.core.validation.vm_validation.Condition

class FuncCondition(private val context: Context?,
                    private val errorString: Int?,
                    private val func: String.() -> Boolean
) : Condition<String> {

    override fun isValid(value: String?): Boolean = value?.let { func(it) } ?: false

    /**
     * Yields null if either the resource id or the context is missing.
     */
    override fun error(value: String?): String? = errorString?.let { context?.getString(it) }
}
