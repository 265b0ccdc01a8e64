/*
 * Filters settings content down to displayed catalog cards and sorts them, emitting the whole
 * filtered list again for every list the source emits.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.model.SettingsContent

class CatalogCardsFlow(
    private val source: Flow<List<SettingsContent>>
) : Flow<List<SettingsContent>> {
    override suspend fun collect(
        collector: FlowCollector<List<SettingsContent>>
    ) {
        source.collect { allCards ->
            val cards = allCards.filter { it.display && it.isCatalogCardItem() }
                .sortedWith(
                    compareBy<SettingsContent> { it.serialNumber }
                        .thenBy { it.isNew }
                        .thenBy { it.title }
                )
            collector.emit(cards)
        }
    }
}
