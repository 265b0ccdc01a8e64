/*
 * Reads the current user's Profile from the local profile repository and returns it as a plain
 * Profile, not wrapped in Result.
 */
package ru.cylatra.rolf.buyout.interactors.send_application

import javax.inject.Inject

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.buyout.repositories.other.ProfileInfoLocalRepository

class ProfileInfoInteractor @Inject constructor(
    private val profileInfoLocalRepository: ProfileInfoLocalRepository,
) {
    suspend fun getProfileInfo(): Profile {
        return profileInfoLocalRepository.getProfileInfo()
    }
}
