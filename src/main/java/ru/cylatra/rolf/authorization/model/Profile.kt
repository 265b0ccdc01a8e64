/*
 * A parcelable user profile model carrying contact and name data, driver licence fields,
 * notification and consent settings, loyalty and EDM flags, and linked social networks. Writing
 * and reading are split: writeToParcel emits fields in a fixed order and Creator.createFromParcel
 * consumes them in that same order, so both must change together or every later field is misread.
 * Nullable Boolean and Int fields travel as a presence int followed by the value only when
 * present. Companion factories build copies or new instances, and instance helpers look up social
 * links, compose a display name and parse the birth date.
 */
package ru.cylatra.rolf.authorization.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date

data class Profile(
        val internalUserId: Int,
        val firstName: String?,
        val lastName: String?,
        val city: String?,
        val phone: String,
        val email: String?,
        val avatarUrl: String?,
        val middleName: String?,
        val socialNetworks: List<SocialNetwork>,
        val driverLicenseNumber: String?,
        val driverLicenseSeries: String?,
        val driverLicenseIssueDate: String?,
        val driverLicenseExpireDate: String?,
        val birthDate: String?,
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
        val isEkb: Int? = null,
        val appMetricaProfileId: String? = null,
        val firstNameEkb: String? = null,
        val lastNameEkb: String? = null,
        val middleNameEkb: String? = null,
        val sexEkb: String? = null
) : Parcelable {

    /**
     * Rebuilds a Profile by reading the parcel strictly in writeToParcel's order. Adding, removing
     * or reordering a field on one side only shifts every later read and yields wrong values or an
     * exception.
     */
    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            // The fifth read is the non-null phone, so a null string there makes the !! throw
            // NullPointerException instead of producing a Profile.
            return Profile(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { count ->
                        ArrayList<SocialNetwork>(count).apply {
                            // The count written first decides how many SocialNetwork records
                            // follow; a count of 2 reads exactly two. Each record is read through
                            // SocialNetwork.CREATOR, which must consume exactly the bytes
                            // SocialNetwork.writeToParcel wrote, or the next read
                            // (driverLicenseNumber) starts at the wrong position.
                            for (i in 0 until count) {
                                add(SocialNetwork.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    // a presence flag precedes the nullable value
                    parcel.readInt()
                            .let { isLoyalty -> if (isLoyalty == 0) null else (parcel.readInt() != 0) },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { isActiveEkb -> if (isActiveEkb == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()

        /**
         * Builds a new Profile with every field taken from the given one, including the very same
         * socialNetworks list object, so changes made through that list are seen by both
         * instances.
         */
        fun create(profile: Profile) = Profile(
                profile.internalUserId,
                profile.firstName,
                profile.lastName,
                profile.city,
                profile.phone,
                profile.email,
                profile.avatarUrl,
                profile.middleName,
                profile.socialNetworks,
                profile.driverLicenseNumber,
                profile.driverLicenseSeries,
                profile.driverLicenseIssueDate,
                profile.driverLicenseExpireDate,
                profile.birthDate,
                profile.allowPromoNotifications,
                profile.allowLoyaltyProgramNotifications,
                profile.allowVehiclePriceNotifications,
                profile.activeProcessingOfPersonalDataAgreementDate,
                profile.processingOfPersonalDataAgreementSubmitDate,
                profile.communicationWithoutAdvertisingAgreement,
                profile.transferToThirdPartyAgreement,
                profile.receiveAdvertisingAgreement,
                profile.cityKladrCode,
                profile.hasLoyalty,
                profile.isActiveEDM,
                profile.needShowEdmBanner,
                profile.qrCode,
                profile.isEkb,
                profile.appMetricaProfileId,
                profile.firstNameEkb,
                profile.lastNameEkb,
                profile.middleNameEkb,
                profile.sexEkb)

        /**
         * Takes its arguments in a different order from the constructor, with internalUserId after
         * middleName, and maps allowCatalogNotifications onto allowVehiclePriceNotifications.
         * Positional calls written for the constructor will therefore misplace values; named
         * arguments avoid that.
         */
        fun create(firstName: String?,
                   lastName: String?,
                   city: String?,
                   phone: String,
                   email: String?,
                   avatarUrl: String?,
                   middleName: String?,
                   internalUserId: Int,
                   socialNetworks: List<SocialNetwork>,
                   driverLicenseNumber: String?,
                   driverLicenseSeries: String?,
                   driverLicenseIssueDate: String?,
                   driverLicenseExpireDate: String?,
                   birthDate: String?,
                   allowPromoNotifications: Boolean,
                   allowLoyaltyProgramNotifications: Boolean,
                   allowCatalogNotifications: Boolean,
                   activeProcessingOfPersonalDataAgreementDate: String?,
                   processingOfPersonalDataAgreementSubmitDate: String?,
                   communicationWithoutAdvertisingAgreement: Int,
                   transferToThirdPartyAgreement: Int,
                   receiveAdvertisingAgreement: Int,
                   cityKladrCode: String?,
                   hasLoyalty: Boolean?,
                   isActiveEDM: Boolean,
                   needShowEdmBanner: Boolean,
                   qrCode: String?,
                   isEkb: Int?,
                   appMetricaProfileId: String?,
                   firstNameEkb: String?,
                   lastNameEkb: String?,
                   middleNameEkb: String?,
                   sexEkb: String?) = Profile(
                (internalUserId),
                firstName,
                lastName,
                city,
                phone,
                email,
                avatarUrl,
                middleName,
                socialNetworks,
                driverLicenseNumber,
                driverLicenseSeries,
                driverLicenseIssueDate,
                driverLicenseExpireDate,
                birthDate,
                allowPromoNotifications,
                allowLoyaltyProgramNotifications,
                allowCatalogNotifications,
                activeProcessingOfPersonalDataAgreementDate,
                processingOfPersonalDataAgreementSubmitDate,
                communicationWithoutAdvertisingAgreement,
                transferToThirdPartyAgreement,
                receiveAdvertisingAgreement,
                cityKladrCode,
                hasLoyalty,
                isActiveEDM,
                needShowEdmBanner,
                qrCode,
                isEkb,
                appMetricaProfileId,
                firstNameEkb,
                lastNameEkb,
                middleNameEkb,
                sexEkb
        )
    }

    /**
     * Returns the userId of the first entry whose networkId matches, or an empty string when none
     * matches, including when the list is empty.
     */
    fun getSocialId(networkId: Int): String {
        return socialNetworks.firstOrNull { it.networkId == networkId }?.userId ?: ""
    }

    /**
     * True when at least one entry matches; an empty list always gives false.
     */
    fun hasSocialNetwork(networkId: Int): Boolean {
        return socialNetworks.any { it.networkId == networkId }
    }

    /**
     * Joins last, first and middle name in that order, skipping null parts. For example last "L",
     * first null, middle "M" gives "L M". It returns null only when all three are null; empty
     * strings count as present, so three empty names give an empty string instead of null.
     */
    fun name(): String? {
        if (firstName == null && middleName == null && lastName == null) {
            return null
        }

        val builder = StringBuilder()
        lastName?.run { builder.append(this) }

        firstName?.run {
            // The separator is added only after non-blank content, so a missing or blank last name
            // never leaves a leading space.
            if (builder.isNotBlank()) builder.append(' ')
            builder.append(this)
        }

        middleName?.run {
            if (builder.isNotBlank()) builder.append(' ')
            builder.append(this)
        }

        return builder.toString()
    }

    /**
     * Parses birthDate in the default time zone and locale. A value such as "1990-05-01T00:00:00"
     * becomes a Date, while "1990-05-01" lacks the time part, throws and yields null. Because
     * parse reads from the start and may ignore trailing text, "1990-05-01T00:00:00.000" still
     * parses.
     */
    fun birthday(): Date? {
        birthDate ?: return null
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            format.parse(birthDate)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Field order here is the wire format that Creator depends on. Booleans are stored as 1 or 0
     * ints and read back as "not 0".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(internalUserId)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(city)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(avatarUrl)
        dest.writeString(middleName)
        // The size goes first so the reader knows how many records to read before moving on.
        dest.writeInt(socialNetworks.size)
        socialNetworks.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(driverLicenseNumber)
        dest.writeString(driverLicenseSeries)
        dest.writeString(driverLicenseIssueDate)
        dest.writeString(driverLicenseExpireDate)
        dest.writeString(birthDate)
        dest.writeInt(if (allowPromoNotifications) 1 else 0)
        dest.writeInt(if (allowLoyaltyProgramNotifications) 1 else 0)
        dest.writeInt(if (allowVehiclePriceNotifications) 1 else 0)
        dest.writeString(activeProcessingOfPersonalDataAgreementDate)
        dest.writeString(processingOfPersonalDataAgreementSubmitDate)
        dest.writeInt(communicationWithoutAdvertisingAgreement)
        dest.writeInt(transferToThirdPartyAgreement)
        dest.writeInt(receiveAdvertisingAgreement)
        dest.writeString(cityKladrCode)
        // Writes 0 for null, or 1 followed by the value: null gives just 0, false gives 1 then 0,
        // true gives 1 then 1. The reader checks the first int before deciding whether a second
        // one exists.
        dest.writeInt((hasLoyalty == null).let { if (it) 0 else 1 })
        hasLoyalty?.run { dest.writeInt(if (this) 1 else 0) }
        dest.writeInt(if (isActiveEDM) 1 else 0)
        dest.writeInt(if (needShowEdmBanner) 1 else 0)
        dest.writeString(qrCode)
        // Same presence scheme for isEkb: null writes only 0, while 5 writes 1 then 5.
        dest.writeInt((isEkb == null).let { if (it) 0 else 1 })
        isEkb?.run { dest.writeInt(this) }
        dest.writeString(appMetricaProfileId)
        dest.writeString(firstNameEkb)
        dest.writeString(lastNameEkb)
        dest.writeString(middleNameEkb)
        dest.writeString(sexEkb)
    }

    /**
     * Zero tells the framework the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
