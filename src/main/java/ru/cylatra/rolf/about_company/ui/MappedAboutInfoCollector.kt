/*
 * Adapts a collector of AboutInfo so that it accepts Resource values.
 */
package ru.cylatra.rolf.about_company.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.AboutInfo

// Forwards only resources that carry data
internal class MappedAboutInfoCollector(
    private val downstream: FlowCollector<AboutInfo>
): FlowCollector<Resource<AboutInfo?>>{
    /**
     * Suspends until downstream.emit returns, so the consumer's pace reaches the source.
     */
    override suspend fun emit(value: Resource<AboutInfo?>) {
        value.data?.let { downstream.emit(it) }
    }
}
