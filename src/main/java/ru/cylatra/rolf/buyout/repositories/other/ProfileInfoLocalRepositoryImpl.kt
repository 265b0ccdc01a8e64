/*
 * Reads the stored profile entity from the local database and converts it into a Profile model.
 */
package ru.cylatra.rolf.buyout.repositories.other

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileFromEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileDao

class ProfileInfoLocalRepositoryImpl @Inject constructor(
    private val profileDao: ProfileDao,
    private val profileFromEntityConverter: ProfileFromEntityConverter,
): ProfileInfoLocalRepository {
    override suspend fun getProfileInfo(): Profile {
        // filterNotNull with first suspends until the DAO flow emits a non-null entity, so an
        // absent profile makes the call wait; if the flow completes without one, first throws.
        return profileFromEntityConverter.convert(profileDao.dataFlow().filterNotNull().first())
    }
}
