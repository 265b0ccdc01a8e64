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
        // Phone, user id, avatar and driver licence fields come from the stored profile, not
        // params, so this request always resends the stored values for them.
        val profile = userStorage.getProfile()

        val updateProfileRequest =
            UpdateProfileRequest(
                name = params?.name ?: "",
                surname = params?.surname ?: "",
                city = params?.city ?: "",
                phone = profile.phone,
                email = params?.email ?: "",
                internalUserId = profile.internalUserId,
                avatarPath = profile.avatarUrl ?: "",
                lastName = params?.secondName ?: "",
                driverNumber = profile.driverLicenseNumber,
                driverSeria = profile.driverLicenseSeries,
                dateGiven = profile.driverLicenseIssueDate,
                dateExpired = profile.driverLicenseExpireDate,
                birthdate = params?.birthdate,
                cityKladrCode = params?.cityKladrCode ?: "",
                mindboxUuid = App.uuidMindBox
            )

        return try {
            api.updateProfile(updateProfileRequest).toResult()
        } catch (e: Throwable) {
            // Try to read the server's error payload from an HTTP error response
            val errorResponse = Gson().fromJson(
                (e as? HttpException)?.response()?.errorBody()?.string(),
                BaseResponse::class.java
            ) as? BaseResponse<String>
            // A non-HTTP failure, or an HTTP error with no body, ends in an empty Result.
            errorResponse?.toResult() ?: Result()
        }
    }

}
