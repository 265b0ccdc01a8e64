/*
 * Reports whether the API returns any tires, treating null data as none; params is never read.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3

class HasTiresRepository @Inject constructor(private val api: MainApiV3): Repository2.NoConverter<Boolean, Any?>() {
	override suspend fun run(params: Any?) =
		execute {
			api.getTires().data?.isNotEmpty() ?: false
		}
}
