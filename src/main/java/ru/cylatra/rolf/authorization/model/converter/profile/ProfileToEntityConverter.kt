/*
 * Turns a domain Profile into the ProfileDb entity used for storage, and is the counterpart of
 * ProfileFromEntityConverter. Named arguments make the order here irrelevant, unlike the two
 * positional Profile builders. appMetricaProfileId is not written, so it does not survive a save
 * and reload through these two converters.
 */
package ru.cylatra.rolf.authorization.model.converter.profile

import javax.inject.Inject

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.persistance.ProfileDb

class ProfileToEntityConverter @Inject constructor() :
    BaseDataConverter<Profile, ProfileDb> {
    /**
     * The parameter is named response only because of the shared convert signature; it is a
     * Profile. socialNetworks is handed over as is, with no per-item conversion, so the entity
     * field takes the domain type. A field added to both Profile and ProfileDb must be added here
     * too; otherwise, when ProfileDb gives it a default, the value is silently dropped on save.
     */
    override fun convert(response: Profile) = ProfileDb(
            internalUserId = response.internalUserId,
            firstName = response.firstName,
            lastName = response.lastName,
            city = response.city,
            middleName = response.middleName,
            phone = response.phone,
            email = response.email,
            avatarUrl = response.avatarUrl,
            birthDate = response.birthDate,
            socialNetworks = response.socialNetworks,
            driverLicenseNumber = response.driverLicenseNumber,
            driverLicenseSeries = response.driverLicenseSeries,
            driverLicenseIssueDate = response.driverLicenseIssueDate,
            driverLicenseExpireDate = response.driverLicenseExpireDate,
            allowPromoNotifications = response.allowPromoNotifications,
            allowLoyaltyProgramNotifications = response.allowLoyaltyProgramNotifications,
            allowVehiclePriceNotifications = response.allowVehiclePriceNotifications,
            activeProcessingOfPersonalDataAgreementDate = response.activeProcessingOfPersonalDataAgreementDate,
            processingOfPersonalDataAgreementSubmitDate = response.processingOfPersonalDataAgreementSubmitDate,
            communicationWithoutAdvertisingAgreement = response.communicationWithoutAdvertisingAgreement,
            transferToThirdPartyAgreement = response.transferToThirdPartyAgreement,
            receiveAdvertisingAgreement = response.receiveAdvertisingAgreement,
            cityKladrCode = response.cityKladrCode,
            hasLoyalty = response.hasLoyalty,
            isActiveEDM = response.isActiveEDM,
            needShowEdmBanner = response.needShowEdmBanner,
            qrCode = response.qrCode,
            firstNameEkb = response.firstNameEkb,
            lastNameEkb = response.lastNameEkb,
            middleNameEkb = response.middleNameEkb,
            sexEkb = response.sexEkb,
            isEkb = response.isEkb
    )
}
