@file:JvmName("SelectableChargingConnectorKt")

package ru.cylatra.rolf.charging_point.model

/**
 * Extension для преобразования модели данных с возможностью задать
 * флаг выбора для коннектора
 */
fun ChargingConnectorType.toSelectable(isSelected: Boolean = false) = SelectableChargingConnector(this, isSelected)
