/*
 * Describes the vehicle registration certificate as a parcelable singleton document type,
 * supplying its text and icon resources, id, analytics event, and the masks, letter notation and
 * regex used for its serial number.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import com.redmadrobot.inputmask.model.Notation
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

@Parcelize
object VehicleRegisterCertificateDocument : DocumentType() {
    override fun documentName(): Int = R.string.document_vehicle_registration_cert
    override fun documentFullName(): Int = R.string.document_vehicle_full_name_registration_cert
    override fun documentId(): Int = 6
    override fun documentIcon(): Int = R.drawable.ic_vehicle_cert
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_vehicle_cert
    override fun analyticsEvent(): AnalyticsEvent? = AnalyticsEvent.RegistrationCertificateTs

    override fun primaryMask(): String? = "[00] [00] [000000]"
    /**
     * Same layout as the primary mask, but the middle pair takes letters from the notation set
     * instead of digits.
     */
    override fun secondaryMask(): String? = "[00] [NN] [000000]"
    /**
     * The middle class allows those letters or digits, so input from either mask matches, e.g. "12
     * АВ 123456" and "12 34 123456".
     */
    override fun serialNumberRegex(): String? =
        "^\\d\\d\\s[АВСЕКМНОРТУХ0-9][АВСЕКМНОРТУХ0-9]\\s\\d\\d\\d\\d\\d\\d\$"

    // 'N' in the secondary mask accepts only these Cyrillic letters
    override fun notation(): Notation? =
        Notation('N', "АВСЕКМНОРТУХ", false)
}
