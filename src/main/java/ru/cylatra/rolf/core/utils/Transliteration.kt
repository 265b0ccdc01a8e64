/*
 * Transliterates Cyrillic text to lowercase Latin by looking up each lowercased character in a
 * table and joining the first spelling of every match.
 */
package ru.cylatra.rolf.core.utils

object Transliteration {

    /**
     * Each letter maps to a list of Latin spellings, and only the first is used; the hard and soft
     * signs map to null and are dropped.
     */
    private val transliterationMap: Map<Char, List<String>?> = mapOf(
        'а' to listOf("a"),
        'б' to listOf("b"),
        'в' to listOf("v"),
        'г' to listOf("g"),
        'д' to listOf("d"),
        'е' to listOf("e"),
        'ё' to listOf("yo"),
        'ж' to listOf("zh"),
        'з' to listOf("z"),
        'и' to listOf("i"),
        'й' to listOf("j"),
        'к' to listOf("k"),
        'л' to listOf("l"),
        'м' to listOf("m"),
        'н' to listOf("n"),
        'о' to listOf("o"),
        'п' to listOf("p"),
        'р' to listOf("r"),
        'с' to listOf("s"),
        'т' to listOf("t"),
        'у' to listOf("u"),
        'ф' to listOf("f", "v", "ph"),
        'х' to listOf("h"),
        'ц' to listOf("ts"),
        'ч' to listOf("ch"),
        'ш' to listOf("sh"),
        'щ' to listOf("sch"),
        'ъ' to null,
        'ы' to listOf("y"),
        'ь' to null,
        'э' to listOf("e"),
        'ю' to listOf("yu"),
        'я' to listOf("ya")
    )

    fun process(value: String): String {
        val transliterations = value.mapNotNull { char ->
            transliterationMap[char.lowercaseChar()]
        }
        // Characters missing from the table are dropped, so "Щука 1" gives "schuka".
        return value.mapNotNull { char ->
            transliterationMap[char.lowercaseChar()]?.first()
        }.joinToString("")
    }
}
