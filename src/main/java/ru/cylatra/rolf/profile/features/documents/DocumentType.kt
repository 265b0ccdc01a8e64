/*
 * Declares the sealed set of document types the profile screens work with. Each subtype supplies
 * an id, a validation regex, an input mask, and string and drawable resources, and may override
 * the notation, full name, analytics event and secondary mask, whose defaults are null or the
 * short name.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcelable
import com.redmadrobot.inputmask.model.Notation
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

sealed class DocumentType : Parcelable {

    abstract fun documentId(): Int

    abstract fun serialNumberRegex(): String?
    abstract fun primaryMask(): String?

    abstract fun documentName(): Int
    abstract fun documentIcon(): Int
    abstract fun documentTypeIcon(): Int

    open fun notation(): Notation? = null

    open fun documentFullName(): Int = documentName()
    open fun analyticsEvent(): AnalyticsEvent? = null

    open fun secondaryMask(): String? = null

    companion object {
        /**
         * Null and any id without a branch, such as 0 or 1, give UnknownDocument; 62 gives
         * DigitalPtc.
         */
        fun getDocumentType(id: Int?): DocumentType = when (id) {
            3 -> DriverDocument
            6 -> VehicleRegisterCertificateDocument
            12 -> VehiclePassport
            62 -> DigitalPtc
            63 -> PolicyOsago
            64 -> PolicyKasko
            65 -> InternationalDriverDocument
            66 -> TransponderDocument
            else -> UnknownDocument
        }
    }
}
