/*
 * Builds the full option lists for owner count and PTS type. Only the entry whose id equals
 * currentId is marked selected, so an unknown id leaves every entry unselected.
 */
package ru.cylatra.rolf.buyout.model.documents

fun getOwnersNumberList(currentId: Int): List<OwnersNumber> = listOf(
        OwnersNumber(1, "1", currentId == 1),
        OwnersNumber(2, "2", currentId == 2),
        OwnersNumber(3, "3", currentId == 3),
        OwnersNumber(4, "4", currentId == 4),
        OwnersNumber(5, "5 и более", currentId == 5)
)

fun getDocumentTypeList(currentId: Int): List<PtsType> = listOf(
        PtsType(1, "Оригинал", currentId == 1),
        PtsType(2, "Дубликат", currentId == 2),
        PtsType(3, "Электронный", currentId == 3)
)
