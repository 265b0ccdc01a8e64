package ru.cylatra.rolf.rating.ui.dialogs.redesign

/**
 * Хранит пару значений рейтинга
 */
data class RatingValue(
    val first: Int = 0,
    val second: Int? = null,
) {

    /**
     * Возвращает значение рейтинга
     * @param index - индекс рейтинга
     */
    operator fun get(index: Int): Int = if (index == 0) first else second ?: initialRating

    /**
     * Any nonzero index reads second; RatingValue(3).get(1) returns 0.
     */
    private var initialRating = 0
}
