/*
 * Feeds removal results into the viewmodel's handle method; on success it hands off to
 * DocumentAddRemoveSuccessHandler, which starts the follow-up job.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class DocumentAddRemoveResultCollector(
    private val viewmodel: DocumentAddViewmodel
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) = viewmodel.handle(
        value,
        doOnSuccess = { DocumentAddRemoveSuccessHandler(viewmodel)(it) })
}
