/*
 * Exposes a Flow of Resource<Boolean> as a plain Flow<Boolean>, and each collect wraps the
 * downstream collector so that Resources with null data are skipped.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class ServiceMainViewmodelBooleanFlow(private val flow: Flow<Resource<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ServiceMainViewmodelBooleanCollector(collector))
    }
}
