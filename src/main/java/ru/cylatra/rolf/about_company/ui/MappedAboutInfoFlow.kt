/*
 * Presents a Resource flow as a plain AboutInfo flow by collecting the source through
 * MappedAboutInfoCollector, so it stays cold and unbuffered.
 */
package ru.cylatra.rolf.about_company.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.AboutInfo

internal class MappedAboutInfoFlow(
    private val source: Flow<Resource<AboutInfo?>>
): Flow<AboutInfo>{
    override suspend fun collect(collector: FlowCollector<AboutInfo>) {
        source.collect(MappedAboutInfoCollector(collector))
    }
}
