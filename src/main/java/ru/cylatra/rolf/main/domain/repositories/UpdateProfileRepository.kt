/*
 * Applies edited personal fields to the stored profile and sends the full profile to the
 * profile-update endpoint, returning the response data. Fields not in Params, such as phone,
 * avatar and driver licence data, are copied unchanged from storage.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.UpdateProfileRequest

class UpdateProfileRepository @Inject constructor(
    private val api: MainApiV3,
    private val userStorage: UserStorage
) : Repository2.NoConverter<String?, UpdateProfileRepository.Params>() {

    override suspend fun run(params: Params) = execute {
        // The !! throws when no profile is stored. Each Params field overwrites its counterpart
        // even when null, so a null name reaches fromProfile and is sent as an empty string.
        var profile = userStorage.getProfile()!!
            .copy(
                firstName = params.name,
                lastName = params.surname,
                city = params.city,
                email = params.email,
                middleName = params.secondName,
                birthDate = params.birthdate,
                cityKladrCode = params.cityKladrCode
            )
        api.updateProfile(fromProfile(profile)).data
    }

    private fun fromProfile(profile: Profile) = UpdateProfileRequest(
        profile.firstName.orEmpty(),
        profile.lastName.orEmpty(),
        profile.city.orEmpty(),
        profile.phone,
        profile.email.orEmpty(),
        profile.internalUserId,
        profile.avatarUrl.orEmpty(),
        profile.middleName.orEmpty(),
        profile.driverLicenseNumber,
        profile.driverLicenseSeries,
        profile.driverLicenseIssueDate,
        profile.driverLicenseExpireDate,
        profile.birthDate,
        profile.cityKladrCode.orEmpty(),
        deviceUUID = App.uuidMindBox
    )

    class Params(
        val name: String?,
        val surname: String?,
        val secondName: String?,
        val email: String?,
        val birthdate: String?,
        val city: String?,
        val cityKladrCode: String?
    )
}
