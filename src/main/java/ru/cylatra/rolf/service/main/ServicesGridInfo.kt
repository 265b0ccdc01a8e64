/*
 * Builds the services grid: displayed grid items sorted by serial number, paired with the open
 * fines count, which is null when no fine is given.
 */
package ru.cylatra.rolf.service.main

import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.model.SettingsContent

internal fun servicesGridInfo(
    settingsData: List<SettingsContent>,
    fine: Fine?
): Pair<List<SettingsContent>, Int?> {
    val filteredSettings = mutableListOf<SettingsContent>()
    settingsData.forEach { content ->
        if (content.display && content.isServicesGridItem()) {
            filteredSettings.add(content)
        }
    }
    // Ordered by serial number, items without one moved to the end
    val sorted = filteredSettings
        .sortedWith(compareBy { item -> item.serialNumber })
        .sortedWith(compareBy { item -> item.serialNumber == null })
    return sorted to fine?.finesOpenedCount
}
