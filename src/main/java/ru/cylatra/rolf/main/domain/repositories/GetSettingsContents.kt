/*
 * Fetches the settings contents of one section from MainApiV3 and emits the response data, wrapped
 * in Resource, through Repository2's execute with no converter step.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.SettingsContent

class GetSettingsContents @Inject constructor(private val api: MainApiV3): Repository2.NoConverter<List<SettingsContent>?, GetSettingsContents.Params>() {

    /**
     * When no section is given, the MAIN section is used.
     */
    class Params(val section: SettingsSection = SettingsSection.MAIN)

    override suspend fun run(params: Params): Flow<Resource<List<SettingsContent>?>> = execute {
        api.getSettingsContents(params.section.sectionName).data
    }

}
