/*
 * Asks the auth API to place a login call to the given phone number and reports the outcome as a
 * Boolean, with no converter.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.LoginSmsRequest
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

/**
 * Repository for phone call login request
 */
class LoginPhoneCallRequestRepository @Inject constructor(
  private val api: AuthApiV3
) : Repository2.NoConverter<Boolean, LoginPhoneCallRequestRepository.Params>() {
  override suspend fun run(params: Params): Flow<Resource<Boolean>> {
    return execute {
      val request = LoginSmsRequest(params.phone)
      // A null data field counts as false, since only an exact true yields true.
      api.requestCall(request).data == true
    }
  }

  class Params(val phone: String)
}
