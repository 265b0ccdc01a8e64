/*
 * For each settings list it receives, forwards only the first entry whose isBonds() is true; a
 * list with no such entry sends nothing downstream.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.model.SettingsContent

class BondsInfoCollector(
    private val downstream: FlowCollector<SettingsContent>
) : FlowCollector<List<SettingsContent>> {
    override suspend fun emit(value: List<SettingsContent>) {
        val bonds = value.firstOrNull { it.isBonds() }
        if (bonds != null) {
            downstream.emit(bonds)
        }
    }
}
