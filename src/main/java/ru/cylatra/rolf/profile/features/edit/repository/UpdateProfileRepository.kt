/*
 * Declares a suspendable profile update that takes nullable edit parameters and returns a
 * string-typed Result.
 */
package ru.cylatra.rolf.profile.features.edit.repository

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.profile.features.edit.model.request.UpdateProfileRequestParams

interface UpdateProfileRepository {

    suspend fun updateProfile(params: UpdateProfileRequestParams?): Result<String>

}
