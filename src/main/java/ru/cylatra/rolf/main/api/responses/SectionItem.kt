package ru.cylatra.rolf.main.api.responses

/**
 * @property order Порядковый номер <br/>
 * @property text  Текст заголовка
 */
data class SectionItem(
    val order: Int,
    val text: String,
)
