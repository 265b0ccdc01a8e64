/*
 * Loads the user's entries of one type from the API and returns the one that matches the given id
 * and, if set, the vin.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class GetUserEntry @Inject constructor(private val api: MainApiV3): Repository2.NoConverter<UserEntry?, GetUserEntry.Params>() {
	/**
	 * Returns null when the response has no data or no entry matches; with a null vin, only the id
	 * is compared.
	 */
	override suspend fun run(params: Params) =
		execute {
			// Entry type is requested as "first" or "first:second"
			api.getAllUserEntries(
					"${params.type.entryType()}${params.type.entryTypeSecond()?.let { ":$it" } ?: ""}"
			).data?.find { entry ->
				entry.id == params.id && (params.vin == null || params.vin == entry.vin)
			}
		}
	
	class Params(
			val type: Entry,
			val id: Long,
			val vin: String? = null
	)
}
