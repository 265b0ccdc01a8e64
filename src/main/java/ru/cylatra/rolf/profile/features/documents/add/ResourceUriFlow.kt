/*
 * Presents a Flow<Resource<Uri>> as a Flow<Uri>. Each collect call collects the source once
 * through ResourceUriCollector.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

/**
 * Поток Uri из [Resource]: пустые данные отфильтровываются
 * (см. [ResourceUriCollector]).
 */
internal class ResourceUriFlow(private val flow: Flow<Resource<Uri>>) : Flow<Uri> {

    override suspend fun collect(collector: FlowCollector<Uri>) {
        // Exceptions from the source or from downstream pass straight through this call.
        flow.collect(ResourceUriCollector(collector))
    }
}
