/*
 * Handles the result of a master submission by handing each Resource<Boolean> to viewmodel.handle,
 * together with a block that publishes an Event into mMasterResult.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

internal class SubmitMasterCollector(private val viewmodel: ServiceRequestViewmodel) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        viewmodel.handle(value) {
            // Only data that is exactly true gives Event(true). Both false and null data give
            // Event(false).
            viewmodel.mMasterResult.value = Event(it.data == true)
        }
    }
}
