/*
 * Unwraps each Resource and forwards its payload inline, so the downstream Uri collector never
 * receives null.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

/**
 * Передаёт дальше только непустые данные из [Resource].
 */
internal class ResourceUriCollector(private val collector: FlowCollector<Uri>) : FlowCollector<Resource<Uri>> {

    override suspend fun emit(value: Resource<Uri>) {
        // Copying data into a local val lets the null check smart-cast it to Uri.
        val data = value.data
        if (data != null) {
            collector.emit(data)
        }
    }

}
