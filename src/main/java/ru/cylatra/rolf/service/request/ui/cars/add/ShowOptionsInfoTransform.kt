/*
 * Emits one Boolean from the latest combined values, telling whether options info should be shown.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.combineTransform(
    array: Array<out Any?>
) {
    val yearValue = array.first() as? String
    val power = array.last() as? String
    val listOptions = listOf(
        yearValue,
        power,
    )
    // The first and last values must be non-empty strings, and the middle ones only non-null. For
    // example, ["5", null, "150"] gives false, and a non-String first value becomes null and gives
    // false.
    val shouldShowOptionsInfo = array.all { it != null } && listOptions.all { v -> !v.isNullOrEmpty() }
    emit(value = shouldShowOptionsInfo)
}
