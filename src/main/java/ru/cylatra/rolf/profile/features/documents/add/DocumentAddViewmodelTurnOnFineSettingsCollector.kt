/*
 * Passes each Resource<Boolean> to viewmodel.handle, then calls done for every value that is not
 * Resource.Loading. Handling always happens before done.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class DocumentAddViewmodelTurnOnFineSettingsCollector(
    private val viewmodel: DocumentAddViewmodel,
    private val done: () -> Unit,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        viewmodel.handle(value)
        if (value !is Resource.Loading) {
            done()
        }
    }
}
