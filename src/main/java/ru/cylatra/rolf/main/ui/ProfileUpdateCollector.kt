/*
 * Hands each profile update result to the view model's handle, with a block that emits Unit on
 * profileUpdateTrigger.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class ProfileUpdateCollector(private val viewModel: MainViewModel) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        viewModel.handle(resource = value) { viewModel.profileUpdateTrigger.emit(Unit) }
    }
}
