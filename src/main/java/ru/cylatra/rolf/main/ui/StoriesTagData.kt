/*
 * Builds story tags from the profile city followed by the brand codes of non-archived garage cars,
 * or returns an empty list when stories are off.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.main.model.Car

internal fun MainViewModel.storiesTagData(
    showStories: Boolean,
    userProfile: Profile?,
    garageCars: List<Car>?
): List<String> = if (showStories) {
    mutableListOf<String?>(
        userProfile?.city
    )
        .apply {
            // Slashes in brand codes become underscores, so "A/B" becomes "A_B". Null or blank
            // values are removed, and duplicates are kept.
            addAll(
                garageCars
                    ?.filter { !it.archived }
                    ?.mapNotNull { it.brand?.brandCode?.replace("/", "_") }.orEmpty()
            )
        }
        .filterNotNull()
        .filter { it.isNotBlank() }
} else {
    emptyList()
}
