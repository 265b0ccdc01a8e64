/*
 * Requests the links config from CleanApi through the execute helper that Repository2 provides.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.CleanApi
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse

class GetLinksConfigV2 @Inject constructor(
  private val api: CleanApi,
) : Repository2.NoConverter<LinksConfigResponse, GetLinksConfigV2.Params>() {
  /**
   * Params has no fields and only fills the parameter type that Repository2 requires.
   */
  class Params

  override suspend fun run(params: Params) = execute { api.getLinksConfig() }
}
