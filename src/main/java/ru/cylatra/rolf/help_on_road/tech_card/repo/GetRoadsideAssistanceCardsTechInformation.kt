/*
 * Requests the TECH card information from the main API and returns at most one card, running the
 * call inside the inherited execute helper, which returns a Flow of Resource.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.main.api.MainApiV3

class GetRoadsideAssistanceCardsTechInformation @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<CardInformation?, Unit>() {

    override suspend fun run(params: Unit): Flow<Resource<CardInformation?>> = execute {
        // Only the first card survives; null data or an empty list gives null.
        api.getServiceInsuranceCardInformation("TECH").data?.firstOrNull()
    }
}
