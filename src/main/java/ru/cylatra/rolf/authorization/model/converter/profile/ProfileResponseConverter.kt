/*
 * Builds a domain Profile from the network ProfileResponse. Every field is copied as is except
 * social networks, whose list is mapped item by item through SocialNetworkResponseConverter using
 * convertList. This is the only profile path shown that fills appMetricaProfileId; the
 * stored-entity path passes null in that slot.
 */
package ru.cylatra.rolf.authorization.model.converter.profile

import javax.inject.Inject

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.model.converter.socialNetwork.SocialNetworkResponseConverter
import ru.cylatra.rolf.authorization.model.main.ProfileResponse
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class ProfileResponseConverter @Inject constructor(
    private val socialNetworkConverter: SocialNetworkResponseConverter
) : BaseDataConverter<ProfileResponse, Profile> {
    /**
     * The arguments are positional and must follow the Profile constructor order. A field added to
     * Profile has to be inserted at the same position here and in ProfileFromEntityConverter,
     * which shares this order.
     */
    override fun convert(response: ProfileResponse): Profile = Profile(response.internalUserId, response.firstName,
        response.lastName, response.city, response.phone, response.email, response.avatarUrl,
        response.middleName, response.socialNetworks.convertList(socialNetworkConverter), response
            .driverLicenseNumber, response.driverLicenseSeries, response.driverLicenseIssueDate, response
            .driverLicenseExpireDate,
        response.birthDate, response.allowPromoNotifications, response.allowLoyaltyProgramNotifications,
        response.allowVehiclePriceNotifications, response.activeProcessingOfPersonalDataAgreementDate,
        response.processingOfPersonalDataAgreementSubmitDate, response.communicationWithoutAdvertisingAgreement,
        response.transferToThirdPartyAgreement, response.receiveAdvertisingAgreement, response.cityKladrCode,
        response.hasLoyalty, response.isActiveEDM, response.needShowEdmBanner, response.qrCode, response.isEkb,
        response.appMetricaProfileId, response.firstNameEkb, response.lastNameEkb,
        response.middleNameEkb, response.sexEkb)
}
