/*
 * Builds a profile update request, sends it through the API and converts the reply into a Result.
 * The request mixes edited fields from the parameters with fields read from the stored profile.
 * Edited text fields fall back to an empty string when absent, but birth date stays null. Any
 * thrown failure is caught, so callers always get a Result instead of an exception.
 */
package ru.cylatra.rolf.profile.features.edit.repository

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.UpdateProfileRequest
import ru.cylatra.rolf.profile.features.edit.model.request.UpdateProfileRequestParams

class UpdateProfileRepositoryImpl @Inject constructor(
    private val api: MainApiV3,
    private val userStorage: UserStorage,
) : UpdateProfileRepository {

    override suspend fun updateProfile(params: UpdateProfileRequestParams?): Result<String> {
        // Phone, internal user id, avatar and driver-license fields come from this stored profile,
        // not from the parameters, so they are resent as stored.
        val profile = userStorage.getProfile()

        val updateProfileRequest =
            UpdateProfileRequest(
                FirstName = params?.name ?: "",
                LastName = params?.surname ?: "",
                City = params?.city ?: "",
                Phone = profile.phone,
                Email = params?.email ?: "",
                InternalUserId = profile.internalUserId,
                AvatarUrl = profile.avatarUrl ?: "",
                MiddleName = params?.secondName ?: "",
                DriverLicenseNumber = profile.driverLicenseNumber,
                DriverLicenseSeries = profile.driverLicenseSeries,
                DriverLicenseIssueDate = profile.driverLicenseIssueDate,
                DriverLicenseExpireDate = profile.driverLicenseExpireDate,
                birthDate = params?.birthdate,
                cityKladrCode = params?.cityKladrCode ?: "",
                deviceUUID = App.uuidMindBox
            )

        return try {
            api.updateProfile(updateProfileRequest).toResult()
        } catch (e: Throwable) {
            // Try to read the server's error payload from an HTTP error response
            val errorResponse = runCatching { Gson().fromJson(
                (e as? HttpException)?.response()?.errorBody()?.string(),
                BaseResponse::class.java
            ) as? BaseResponse<String> }.getOrNull()
            // If the error is not an HttpException, or its body is missing or cannot be parsed,
            // this is null and an empty default Result is returned.
            errorResponse?.toResult() ?: Result()
        }
    }

}
