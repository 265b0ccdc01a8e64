/*
 * Asks the hide-entry repository to hide a user entry by id, collecting and discarding its result
 * flow.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.collect
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.SetEntryHiddenRepository

internal suspend fun MainViewModel.hideUserEntry(entry: UserEntry) {
    // An entry without an id returns without any request.
    val id = entry.id ?: return
    setEntryHiddenRepository(SetEntryHiddenRepository.Params(id)).collect {}
}
