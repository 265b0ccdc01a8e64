package ru.cylatra.rolf.core.validation

import android.content.Context

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.validation.vm_validation.Condition

class SpecialCharacterCondition(private val context: Context?, private val errorStringRes: Int = R.string.query_text_contains_denied_special_symbols): Condition<String> {
    /**
     * Spaces, Latin and Cyrillic letters, ё, Ё, Ë, backtick, apostrophe and hyphen only; ё and Ё are
     * listed because а-я and А-Я exclude them.
     */
    private val allowedCharactersPattern = Regex("^[ a-zA-Zа-яА-ЯёЁË`'-]+\$")

    /**
     * Null passes; empty text fails.
     */
    override fun isValid(value: String?): Boolean {
        return value?.let { allowedCharactersPattern.matches(it) } ?: true
    }

    override fun error(value: String?): String? {
        return context?.getString(errorStringRes)
    }
}
