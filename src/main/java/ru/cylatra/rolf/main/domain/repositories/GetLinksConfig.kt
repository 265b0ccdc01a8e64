/*
 * Wraps one CleanApi call for the legacy links config in a cold flow that emits a single Success
 * holding the response data.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.CleanApi
import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse

class GetLinksConfig @Inject constructor(
  private val api: CleanApi,
) : Repository2.NoConverter<LinksLegacyConfigResponse?, GetLinksConfig.Params>() {

  class Params(val param: Unit)

  override suspend fun run(params: Params): Flow<Resource<LinksLegacyConfigResponse?>> {
    /**
     * Exceptions from the call are caught and not turned into Resource.Error, and no Loading comes
     * first, so a collector sees one Success or nothing, and each collection repeats the call.
     */
    return flow {
      try {
        val response = api.getLinksLegacyConfig()
        emit(Resource.Success(response.data))
      } catch (ignore: Exception) {
        // On failure the flow completes without emitting anything.
      }
    }
  }
}
