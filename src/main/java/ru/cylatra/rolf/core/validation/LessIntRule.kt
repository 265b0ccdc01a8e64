/*
 * Length check that passes when the string has at most item characters, and null fails.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

class LessIntRule(private val context: Context?, private val item: Int): Rule {
    override fun isValid(value: String?): Boolean {
        return (value != null && value.length <= item)
    }

    override fun error(): String? {
        // Always uses the comment-length message with item as its argument, because this rule
        // takes no resource id.
        return context?.getString(R.string.service_request_comment_max_length, item.toString())
    }
}
