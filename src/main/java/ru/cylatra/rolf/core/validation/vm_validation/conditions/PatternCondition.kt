/*
 * Validates a string by requiring the whole of it to match the regex pattern; null fails.
 */
package ru.cylatra.rolf.core.validation.vm_validation.conditions

import android.content.Context

import ru.cylatra.rolf.core.validation.vm_validation.Condition

class PatternCondition(
    private val context: Context?,
    private val pattern: String,
    private val errorString: Int?
) : Condition<String> {

    /**
     * The regex is compiled anew on each call.
     */
    override fun isValid(value: String?): Boolean = value?.let { Regex(pattern).matches(it) } ?: false

    override fun error(value: String?): String? = errorString?.let { context?.getString(it) }
}
