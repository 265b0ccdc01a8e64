package ru.cylatra.rolf.charging_point.model

/**
 * Реализация моедли данных коннектора для встраивания флага выбора
 */
data class SelectableChargingConnector(
    val connector: ChargingConnectorType,
    override var isSelected: Boolean
): Selectable
