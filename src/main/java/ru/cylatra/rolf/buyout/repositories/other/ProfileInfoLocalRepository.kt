/*
 * Declares a suspending read of the stored user profile, returned directly rather than wrapped in
 * Result.
 */
package ru.cylatra.rolf.buyout.repositories.other

import ru.cylatra.rolf.authorization.model.Profile

interface ProfileInfoLocalRepository {
    suspend fun getProfileInfo(): Profile
}
