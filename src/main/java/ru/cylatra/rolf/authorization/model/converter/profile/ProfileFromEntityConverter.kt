/*
 * Rebuilds a domain Profile from its stored ProfileDb row, field for field, and is the reverse of
 * ProfileToEntityConverter. The arguments are positional, so their order must track the Profile
 * constructor exactly. Two neighbouring fields of the same type swapped here would still compile
 * and would silently exchange their values.
 */
package ru.cylatra.rolf.authorization.model.converter.profile

import javax.inject.Inject

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.persistance.ProfileDb

class ProfileFromEntityConverter @Inject constructor() :
    BaseDataConverter<ProfileDb, Profile> {
    /**
     * The null before firstNameEkb sits where ProfileResponseConverter passes appMetricaProfileId.
     * Nothing is read from ProfileDb for that slot, so a profile loaded from storage carries null
     * there.
     */
    override fun convert(response: ProfileDb): Profile
        = Profile(response.internalUserId, response.firstName, response.lastName, response
            .city, response.phone, response.email,
            response.avatarUrl, response.middleName, response.socialNetworks, response.driverLicenseNumber,
            response.driverLicenseSeries, response.driverLicenseIssueDate, response.driverLicenseExpireDate, response
                .birthDate, response.allowPromoNotifications,
            response.allowLoyaltyProgramNotifications, response.allowVehiclePriceNotifications,
            response.activeProcessingOfPersonalDataAgreementDate, response.processingOfPersonalDataAgreementSubmitDate,
            response.communicationWithoutAdvertisingAgreement,
            response.transferToThirdPartyAgreement, response.receiveAdvertisingAgreement,
            response.cityKladrCode, response.hasLoyalty, response.isActiveEDM, response.needShowEdmBanner,
            response.qrCode, response.isEkb, null,
            response.firstNameEkb, response.lastNameEkb,
            response.middleNameEkb, response.sexEkb)

}
