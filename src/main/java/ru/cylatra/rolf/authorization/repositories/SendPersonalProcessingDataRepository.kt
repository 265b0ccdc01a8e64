/*
 * Sends the user's consent choices and SMS code to the auth API, converts the returned profile,
 * caches it through ProfileDao and returns it. The whole sequence runs inside execute from
 * Repository2.NoConverter, which returns the result as a Flow of Resource. Params holds the inputs
 * for one call.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.model.api.PersonalProcessingDataRequest
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileToEntityConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.ProfileDao

class SendPersonalProcessingDataRepository @Inject constructor(
    private val api: AuthApiV3,
    private val profileDao: ProfileDao,
    private val profileResponseConverter: ProfileResponseConverter,
    private val profileToEntityConverter: ProfileToEntityConverter
) : Repository2.NoConverter<Profile?, SendPersonalProcessingDataRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Profile?>> {
        return execute {
            // The local name shadows the injected converter with its nullable() form, so convert
            // accepts response.data and its result may be null.
            val profileResponseConverter = profileResponseConverter.nullable()
            // The single smsCode fills both recievedSmsCode and sendedSmsCode of the request.
            val response = api.sendPersonalProcessingData(
                PersonalProcessingDataRequest(
                    advertisementGettingConsent = params.advertisementGettingConsent,
                    consentToCommunicationsWithoutAds = params.consentToCommunicationsWithoutAds,
                    recievedSmsCode = params.smsCode,
                    sendedSmsCode = params.smsCode,
                    consentToSendDataToThirdParty = params.consentToSendDataToThirdParty,
                    consentToPersonalDataProcessing = params.consentToPersonalDataProcessing
                )
            )
            val dto = profileResponseConverter.convert(response.data)

            // Cache the returned profile locally
            dto?.let {
                // This runs only when conversion gave a non-null profile. A null result skips the
                // DAO write and is still returned.
                profileDao.insert(profileToEntityConverter.convert(it))
            }

            // The profile, or null, is the value that execute wraps into the Resource.
            dto
        }
    }

    /**
     * The four consent flags are nullable, so each one can be left unset. smsCode is required.
     */
    class Params(
        val advertisementGettingConsent: Boolean?,
        val consentToCommunicationsWithoutAds: Boolean?,
        val consentToPersonalDataProcessing: Boolean?,
        val consentToSendDataToThirdParty: Boolean?,
        val smsCode: String
    )
}
