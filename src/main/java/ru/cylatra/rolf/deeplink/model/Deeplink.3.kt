package ru.cylatra.rolf.deeplink.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.NotificationData

/**
 * Each subtype parcels itself and supplies its own CREATOR. Subtypes without state are objects,
 * and those carrying data are classes.
 */
sealed class Deeplink : Parcelable {
    
    object NearRegistrationUlt : Deeplink() {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Objects carry no state. A placeholder int is written so that createFromParcel has a
            // matching value to consume and the read position stays aligned with the write.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationUlt> = object : Parcelable.Creator<NearRegistrationUlt> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationUlt {
                // Consumes the placeholder and returns the singleton, so identity checks against
                // NearRegistrationUlt still hold after unparcelling.
                parcel.readInt()
                return NearRegistrationUlt
            }

            override fun newArray(size: Int): Array<NearRegistrationUlt?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NearTechDocument(val link: String?) : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                // If LauncherActivity is already in the task, activities above it are closed.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Only the raw link string goes under "link", not this object, so the receiver
                // gets a String extra rather than a Deeplink.
                putExtra("link", link)
            }.let {
                // Every pendingIntent here shares request code 0 and the LauncherActivity target,
                // and extras do not count when intents are matched. With FLAG_UPDATE_CURRENT, each
                // new call therefore replaces the extras of any earlier one still pending. Android
                // 12+ targets must state mutability, hence FLAG_IMMUTABLE.
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up.
         */
        companion object CREATOR : Parcelable.Creator<NearTechDocument> {
            override fun createFromParcel(parcel: Parcel): NearTechDocument {
                return NearTechDocument(parcel.readString())
            }

            override fun newArray(size: Int): Array<NearTechDocument?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NearTechEvacuationCall : Deeplink() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let {
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NearTechEvacuationCall> = object : Parcelable.Creator<NearTechEvacuationCall> {
            override fun createFromParcel(parcel: Parcel): NearTechEvacuationCall {
                parcel.readInt()
                return NearTechEvacuationCall
            }

            override fun newArray(size: Int): Array<NearTechEvacuationCall?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NearTechInformationCard : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let {
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NearTechInformationCard> = object : Parcelable.Creator<NearTechInformationCard> {
            override fun createFromParcel(parcel: Parcel): NearTechInformationCard {
                parcel.readInt()
                return NearTechInformationCard
            }

            override fun newArray(size: Int): Array<NearTechInformationCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NearTechInsuranceRequest : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let {
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NearTechInsuranceRequest> = object : Parcelable.Creator<NearTechInsuranceRequest> {
            override fun createFromParcel(parcel: Parcel): NearTechInsuranceRequest {
                parcel.readInt()
                return NearTechInsuranceRequest
            }

            override fun newArray(size: Int): Array<NearTechInsuranceRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NewCar(
        val carBrandType: String? = null,
        val availableModels: String? = null,
        val availableBrands: String? = null
    ) : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Field order here is the contract with createFromParcel. writeString keeps nulls, so
            // the default null values round-trip as null.
            parcel.writeString(carBrandType)
            parcel.writeString(availableModels)
            parcel.writeString(availableBrands)
        }

        companion object CREATOR : Parcelable.Creator<NewCar> {
            override fun createFromParcel(parcel: Parcel): NewCar {
                // Reads in the same order: carBrandType, availableModels, availableBrands.
                return NewCar(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NewCar?> {
                return arrayOfNulls(size)
            }
        }
    }
    class NewCarDetails(
        val carId: Long?,
        val vin: String?
    ) : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A nullable Long has no null marker in the parcel, so a 0/1 presence flag goes first
            // and the long follows only when the flag is 1. For carId = null the parcel holds 0
            // then vin. For carId = 42 it holds 1, 42L, vin.
            if (carId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(carId)
            }
            parcel.writeString(vin)
        }

        companion object CREATOR : Parcelable.Creator<NewCarDetails> {
            override fun createFromParcel(parcel: Parcel): NewCarDetails {
                // Reads must mirror writeToParcel exactly: the flag, then the long only when the
                // flag is non-zero, then vin. Reading the long unconditionally would shift vin by
                // eight bytes.
                return NewCarDetails(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NewCarDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object Notifications : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Notifications> = object : Parcelable.Creator<Notifications> {
            override fun createFromParcel(parcel: Parcel): Notifications {
                parcel.readInt()
                return Notifications
            }

            override fun newArray(size: Int): Array<Notifications?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object OrderCallback : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCallback> = object : Parcelable.Creator<OrderCallback> {
            override fun createFromParcel(parcel: Parcel): OrderCallback {
                parcel.readInt()
                return OrderCallback
            }

            override fun newArray(size: Int): Array<OrderCallback?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    data object Osago : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Osago> = object : Parcelable.Creator<Osago> {
            override fun createFromParcel(parcel: Parcel): Osago {
                parcel.readInt()
                return Osago
            }

            override fun newArray(size: Int): Array<Osago?> {
                return arrayOfNulls(size)
            }
        }
    }

    class OsagoOld(
        val company: String?,
        val series: String?,
        val number: String?,
        val date: String?
    ) : Deeplink() {
        /**
         * Maps the four parcelled fields onto NotificationData and always sets needOpenUrl to
         * true.
         */
        fun notificationData(): NotificationData {
            return NotificationData(
                typeId = 22,
                osagoCarPreviewMake = company,
                osagoCarPreviewSeries = series,
                osagoCarPreviewNumber = number,
                osagoCarPreviewDate = date,
                needOpenUrl = true
            )
        }

        override fun pendingIntent(context: Context): PendingIntent {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The whole OsagoOld is parcelled into the "deeplink" extra, and the receiver
                // rebuilds it through CREATOR.
                putExtra("deeplink", this@OsagoOld)
            }.let {
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Four strings go in a fixed order that createFromParcel reads back identically, so
            // adding a field means changing both methods.
            parcel.writeString(company)
            parcel.writeString(series)
            parcel.writeString(number)
            parcel.writeString(date)
        }

        companion object CREATOR : Parcelable.Creator<OsagoOld> {
            override fun createFromParcel(parcel: Parcel): OsagoOld {
                return OsagoOld(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OsagoOld?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Other(val link: String?) : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("deeplink", this@Other)
            }.let {
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
        }

        companion object CREATOR : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                return Other(parcel.readString())
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }
    }
}
