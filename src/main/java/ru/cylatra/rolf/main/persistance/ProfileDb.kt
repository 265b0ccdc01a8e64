/*
 * Holds one user's locally stored profile and decides whether the personal-data processing
 * agreement needs a new confirmation. Agreement dates stay as strings and are parsed only when
 * that check runs.
 */
package ru.cylatra.rolf.main.persistance

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cylatra.rolf.authorization.model.SocialNetwork

data class ProfileDb(
    val internalUserId: Int,
    val firstName: String?,
    val lastName: String?,
    val city: String?,
    val middleName: String?,
    val phone: String,
    val email: String?,
    val avatarUrl: String?,
    val birthDate: String?,
    val socialNetworks: List<SocialNetwork>,
    val driverLicenseNumber: String?,
    val driverLicenseSeries: String?,
    val driverLicenseIssueDate: String?,
    val driverLicenseExpireDate: String?,
    val allowPromoNotifications: Boolean,
    val allowLoyaltyProgramNotifications: Boolean,
    val allowVehiclePriceNotifications: Boolean,
    val activeProcessingOfPersonalDataAgreementDate: String? = null,
    val processingOfPersonalDataAgreementSubmitDate: String? = null,
    val communicationWithoutAdvertisingAgreement: Int,
    val transferToThirdPartyAgreement: Int,
    val receiveAdvertisingAgreement: Int,
    val cityKladrCode: String?,
    val hasLoyalty: Boolean?,
    val isActiveEDM: Boolean,
    val needShowEdmBanner: Boolean,
    val qrCode: String? = null,
    var firstNameEkb: String? = null,
    var lastNameEkb: String? = null,
    var middleNameEkb: String? = null,
    var sexEkb: String? = null,
    var isEkb: Int? = null
) {
    /**
     * Returns true only when the active agreement date parses and the submit date is missing,
     * unparseable or strictly earlier. For example, an active date one day after the submit date
     * gives true, while equal dates give false.
     */
    fun shouldUpdateEsopd(): Boolean {
        // The pattern carries no zone, so both strings are read in the same default time zone and
        // stay comparable.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        var esopdDate: Date? = null
        var submitEsopdDate: Date? = null

        try {
            // A null field makes !! throw, and the catch leaves the date null, just as for an
            // unparseable string.
            submitEsopdDate = sdf.parse(processingOfPersonalDataAgreementSubmitDate!!)
        } catch (ignore: Exception) {
        }
        try {
            esopdDate = sdf.parse(activeProcessingOfPersonalDataAgreementDate!!)
        } catch (ignore: Exception) {
        }

        // If the active date is absent or unreadable, the result is false whatever the submit date
        // is.
        if (esopdDate != null) {
            if (submitEsopdDate == null) {
                return true
            }
            return submitEsopdDate.before(esopdDate)
        }
        return false
    }
}
