/*
 * Passes profile update parameters straight to the repository and returns its result unchanged,
 * adding no logic of its own.
 */
package ru.cylatra.rolf.profile.features.edit.interactor

import java.io.IOException

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.profile.features.edit.model.request.UpdateProfileRequestParams
import ru.cylatra.rolf.profile.features.edit.repository.UpdateProfileRepository

class UpdateProfileInteractor @Inject constructor(
  private val updateProfileRepository: UpdateProfileRepository
) {
  /**
   * Declares IOException for Java callers, and whatever the repository throws propagates as is.
   */
  @Throws(IOException::class)
  suspend fun updateProfile(params: UpdateProfileRequestParams): Result<String> =
      updateProfileRepository.updateProfile(params)
}
