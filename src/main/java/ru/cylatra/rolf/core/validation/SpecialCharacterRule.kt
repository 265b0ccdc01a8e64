/*
 * Accepts only spaces, Latin and Cyrillic letters, ё, Ё, Ë, backtick, apostrophe and hyphen.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R

class SpecialCharacterRule(private val context: Context?, private val errorStringRes: Int = R.string.query_text_contains_denied_special_symbols) : Rule {
    /**
     * The + needs at least one character, so an empty string fails.
     */
    private val allowedCharactersPattern = Regex("^[ a-zA-Zа-яА-ЯёЁË`'-]+\$")

    override fun isValid(value: String?): Boolean {
        // Null counts as valid.
        return value?.let { allowedCharactersPattern.matches(it) } ?: true
    }

    override fun error(): String? {
        return context?.getString(errorStringRes)
    }
}
