/*
 * Reacts to a successful removal by launching DocumentAddRemoveDocumentJob through the viewmodel,
 * passing it the scope that launch supplies.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.core.data.Resource

internal class DocumentAddRemoveSuccessHandler(private val viewmodel: DocumentAddViewmodel) {
    suspend operator fun invoke(success: Resource.Success<Boolean>) =
        viewmodel.launch { DocumentAddRemoveDocumentJob(viewmodel)(it) }
}
