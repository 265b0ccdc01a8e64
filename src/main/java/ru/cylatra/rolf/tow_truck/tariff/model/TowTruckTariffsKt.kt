/*
 * Holds one shared instance of each tow-truck tariff variant and maps a tariff code to a list
 * holding the matching one; JvmName fixes the Java class name for these top-level members.
 */
@file:JvmName("TowTruckTariffsKt")

package ru.cylatra.rolf.tow_truck.tariff.model

val TARIFF_ECONOMY = TowTruckTariffs.TowTruckEconomy(
    type = "OW",
    topText = "Стоимость ниже за счет оптимизации холостого пробега"
)

val TARIFF_FAST = TowTruckTariffs.TowTruckFast(
    type = "F",
    topText = "Срочная подача",
    middleText = "Самая быстрая доставка на сервис"
)

val TARIFF_SLIDING = TowTruckTariffs.TowTruckSliding(
    type = "C",
    topText = "Сдвижная платформа",
    middleText = "Грузоподъемность до 5 тонн"
)

val TARIFF_MANIPULATOR = TowTruckTariffs.TowTruckManipulator(
    type = "P",
    topText = "Манипуляторы с краном",
    middleText = "Эвакуация при затрудненном подъезде",
    bottomText = "Грузоподъемность до 5 тонн"
)

// Unknown tariff codes yield an empty list.
fun getTariffsData(tariffType: String): List<TowTruckTariffs> {
    // Matching is exact and case-sensitive; for example "F" gives a one-element list holding
    // TARIFF_FAST, whose type field is the same code.
    return when (tariffType) {
        "OW" -> mutableListOf(TARIFF_ECONOMY)
        "F" -> mutableListOf(TARIFF_FAST)
        "C" -> mutableListOf(TARIFF_SLIDING)
        "P" -> mutableListOf(TARIFF_MANIPULATOR)
        else -> mutableListOf()
    }
}
