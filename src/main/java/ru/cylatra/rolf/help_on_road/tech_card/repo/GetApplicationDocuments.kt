/*
 * Fetches the application's documents from the main API with no input parameters, running the call
 * inside the inherited execute helper, which returns a Flow of Resource wrapping the document
 * list.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.help_on_road.tech_card.data.ApplicationDocumentData
import ru.cylatra.rolf.main.api.MainApiV3

class GetApplicationDocuments @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<ApplicationDocumentData>, Unit>() {
    override suspend fun run(params: Unit): Flow<Resource<List<ApplicationDocumentData>>> =
        execute {
            // A response whose data field is null becomes an empty list, so the value handed to
            // execute is never null.
            api.getApplicationDocuments().data ?: listOf()
        }
}
