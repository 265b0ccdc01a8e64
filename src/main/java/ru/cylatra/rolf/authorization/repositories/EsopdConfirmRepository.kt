/*
 * Confirms a personal data consent SMS code, then submits the consents stored in the local profile
 * and saves the profile the server returns. The flow carries the string from the SMS confirmation,
 * whether or not the second call returns a profile. Both API calls and the database write run in
 * order inside one execute block.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.EsopdSmsConfirmRequest
import ru.cylatra.rolf.authorization.model.api.PersonalProcessingDataRequest
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileToEntityConverter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.x.toBoolean
import ru.cylatra.rolf.main.persistance.ProfileDao

class EsopdConfirmRepository @Inject constructor(
    private val api: AuthApiV3,
    private val profileDao: ProfileDao,
    private val profileResponseConverter: ProfileResponseConverter,
    private val profileToEntityConverter: ProfileToEntityConverter
) : Repository2.NoConverter<
        String?,
        EsopdConfirmRepository.Params
        >() {

    class Params(val login: String, val smsCode: String)

    override suspend fun run(params: Params): Flow<Resource<String?>> {
        return execute {
            val esopdSmsConfirm = api.esopdConfirm(
                EsopdSmsConfirmRequest(params.login, params.smsCode)
            ).data

            // Only the first stored profile is read; if there is none, each optional consent below
            // is derived from null through toBoolean.
            val profile = profileDao.get().firstOrNull()

            val esopdConfirm = PersonalProcessingDataRequest(
                advertisementGettingConsent = profile?.receiveAdvertisingAgreement.toBoolean(),
                consentToCommunicationsWithoutAds = profile?.communicationWithoutAdvertisingAgreement.toBoolean(),
                consentToPersonalDataProcessing = true,
                consentToSendDataToThirdParty = profile?.transferToThirdPartyAgreement.toBoolean(),
                recievedSmsCode = params.smsCode,
                sendedSmsCode = params.smsCode
            )

            // A null profile body ends the block early with the SMS confirmation result and skips
            // the database write.
            val profileResponse = api.sendPersonalProcessingData(esopdConfirm).data ?: return@execute esopdSmsConfirm

            // The response is converted to a profile model and then to a database entity before it
            // is inserted.
            profileDao.insert(
                profileToEntityConverter.convert(
                    profileResponseConverter.convert(profileResponse)
                )
            )

            return@execute esopdSmsConfirm
        }
    }
}
