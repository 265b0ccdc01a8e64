package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal class EntryClickAction(private val fragment: CarDescriptionFragment) : Function1<UserEntry, Unit> {
    override fun invoke(entry: UserEntry) {
        // Opens the service entry screen for the clicked entry, not expecting a result and marking
        // it as reached from the cars garage.
        fragment.router.navigateTo(Screens.serviceEntry(entry, isForResult = false, isFromCarsGarage = true))
    }
}
