/*
 * Turns a flow of settings lists into a flow of single bonds entries, passing each collection
 * through a new BondsInfoCollector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.model.SettingsContent

class BondsInfoFlow(
    private val upstream: Flow<List<SettingsContent>>
) : Flow<SettingsContent> {
    override suspend fun collect(collector: FlowCollector<SettingsContent>) {
        upstream.collect(BondsInfoCollector(collector))
    }
}
