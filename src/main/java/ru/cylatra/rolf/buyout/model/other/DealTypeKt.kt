/*
 * Builds the three fixed deal options with ids 1 to 3 and marks as selected the one whose id
 * equals selectedId. An id outside 1..3 leaves none selected.
 */
@file:JvmName("DealTypeKt")

package ru.cylatra.rolf.buyout.model.other

fun getDealTypeList(selectedId: Int): List<DealType> {
    return listOf(
        DealType(
            id = 1,
            name = "Обмен",
            isSelected = (selectedId == 1)
        ),
        DealType(
            id = 2,
            name = "Поставить на комиссию",
            isSelected = (selectedId == 2)
        ),
        DealType(
            id = 3,
            name = "Сдать на выкуп",
            isSelected = (selectedId == 3)
        )
    )
}
