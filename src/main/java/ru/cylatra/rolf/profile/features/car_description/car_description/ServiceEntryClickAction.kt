/*
 * Opens the service entry screen for a tapped user entry, passing the fixed flags false and true;
 * no view model state changes.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.UserEntry

private class ServiceEntryClickAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (UserEntry) -> Unit {
    override fun invoke(entry: UserEntry) {
        fragment.router.navigateTo(Screens.serviceEntry(entry, false, true))
    }
}
