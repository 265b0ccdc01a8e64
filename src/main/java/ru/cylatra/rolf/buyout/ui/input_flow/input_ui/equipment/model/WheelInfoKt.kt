/*
 * Maps wheel option ids to display names and builds the option tree, with every selection flag
 * derived from a single selected id.
 */
@file:JvmName("WheelInfoKt")

package ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model

/**
 * Only the leaf ids "1" to "5" have names here, and they equal the sub-variants' valueName and
 * group "3"'s name. Group ids "6" and "7" and unknown ids fall to the else branch.
 */
fun getWheelNameById(id: String): String {
    return when (id) {
        "1" -> "Шины, летняя резина"
        "2" -> "Шины, зимняя резина"
        "3" -> "Диски"
        "4" -> "Колеса в сборе, летняя резина"
        "5" -> "Колеса в сборе, зимняя резина"
        else -> ""
    }
}

/**
 * Groups always come in the order "6", "7", "3". Groups "6" and "7" are selected only through a
 * sub-variant id, so "5" marks group "7" and sub-variant "5", while passing "6" or "7" selects
 * nothing.
 */
fun getWheelInfoList(selectedId: String) = listOf(
    WheelInfo(
        id = "6",
        name = "Шины",
        isSelected = selectedId == "1" || selectedId == "2",
        subVariants = listOf(
            WheelSubVariant(
                id = "1",
                name = "Летняя резина",
                valueName = "Шины, летняя резина",
                isSelected = selectedId == "1",
            ),
            WheelSubVariant(
                id = "2",
                name = "Зимняя резина",
                valueName = "Шины, зимняя резина",
                isSelected = selectedId == "2",
            ),
        ),
    ),
    WheelInfo(
        id = "7",
        name = "Колеса в сборе",
        isSelected = selectedId == "4" || selectedId == "5",
        subVariants = listOf(
            WheelSubVariant(
                id = "4",
                name = "Летняя резина",
                valueName = "Колеса в сборе, летняя резина",
                isSelected = selectedId == "4",
            ),
            WheelSubVariant(
                id = "5",
                name = "Зимняя резина",
                valueName = "Колеса в сборе, зимняя резина",
                isSelected = selectedId == "5",
            ),
        ),
    ),
    WheelInfo(
        id = "3",
        name = "Диски",
        isSelected = selectedId == "3",
        subVariants = emptyList(),
    ),
)
