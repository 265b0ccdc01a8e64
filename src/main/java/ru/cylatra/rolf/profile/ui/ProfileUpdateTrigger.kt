/*
 * Ignores the success resource it receives and emits Unit on the view model's profile update
 * trigger.
 */
package ru.cylatra.rolf.profile.ui

import ru.cylatra.rolf.core.data.Resource

internal class ProfileUpdateTrigger(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource.Success<Unit>) {
        viewModel.profileUpdateTrigger.emit(Unit)
    }
}
