/*
 * Fetches the phone entries for one settings content item from the API and emits them as a
 * nullable list inside a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone

class SettingsContentPhoneRepository @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<List<SettingsContentPhone>?, SettingsContentPhoneRepository.Params>() {

    class Params(val contentId: Int)

    override suspend fun run(params: Params): Flow<Resource<List<SettingsContentPhone>?>> {
        return execute {
            // The data field is passed through unchanged, so an absent list stays null and is not
            // turned into an empty one.
            api.getContentsPhones(params.contentId).data
        }
    }

}
