/*
 * Holds a user's profile as one flat immutable record: name, contacts, city, driver-license data,
 * birth date, consent flags and agreement values, plus a list of linked social networks. With
 * Gson, the one SerializedName annotation ties appMetricaProfileId to the JSON key
 * appmetricaProfileId.
 */
package ru.cylatra.rolf.authorization.model.main

import com.google.gson.annotations.SerializedName
import ru.cylatra.rolf.authorization.api.responses.data.SocialNetworkResponse

/**
 * phone, socialNetworks and every Boolean except hasLoyalty are non-nullable. The three agreement
 * fields are Int while the notification consents are Boolean. The two agreement dates and the four
 * Ekb fields default to null when a Kotlin constructor call leaves them out.
 */
data class ProfileResponse constructor(
    val internalUserId: Int,
    val firstName: String?,
    val lastName: String?,
    val city: String?,
    val phone: String,
    val email: String?,
    val avatarUrl: String?,
    val middleName: String?,
    val socialNetworks: List<SocialNetworkResponse>,
    val driverLicenseNumber: String?,
    val driverLicenseSeries: String?,
    val driverLicenseIssueDate: String?,
    val driverLicenseExpireDate: String?,
    val birthDate: String?,
    val allowPromoNotifications: Boolean,//согласие на рассылку рекламных сообщений
    val allowLoyaltyProgramNotifications: Boolean,//согласие на рассылку сообщений от программы лояльности
    val allowVehiclePriceNotifications: Boolean,//согласие на уведомления об изменении цены на автомобиль
    val activeProcessingOfPersonalDataAgreementDate: String? = null,
    val processingOfPersonalDataAgreementSubmitDate: String? = null,
    val communicationWithoutAdvertisingAgreement: Int,
    val transferToThirdPartyAgreement: Int,
    val receiveAdvertisingAgreement: Int,
    val cityKladrCode: String?,
    val hasLoyalty: Boolean?,
    val isActiveEDM: Boolean,
    val needShowEdmBanner: Boolean,
    val qrCode: String?,
    val isEkb: Int?,
    @SerializedName("appmetricaProfileId")
    val appMetricaProfileId: String?,
    val firstNameEkb: String? = null,
    val lastNameEkb: String? = null,
    val middleNameEkb: String? = null,
    val sexEkb: String? = null
)
