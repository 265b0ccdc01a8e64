/*
 * Holds one notification record with its typed fields and makes it Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, so any
 * change to the fields has to be made in both, at the same position. separator compares this
 * record with the previous list row to decide whether a Notifications.Date header goes before it.
 * getTypeById maps the integer type code to a Type value, and any code it does not recognise
 * becomes Type.Info.
 */
package ru.cylatra.rolf.main.api.responses.data.notification

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.core.utils.DateUtils

/**
 * createdTimeStamp is a Double. separator cuts it to Long before comparing days, so any fractional
 * part is ignored there.
 */
data class Notification(val objectId: Long,
                        val id: String,
                        val created: String?,
                        val createdTimeStamp: Double,
                        val type: Int,
                        val content: String?,
                        val title: String?,
                        val data: String?,
                        val read: Boolean,
                        val dealerCenterId: Int?,
                        val hid: String?,
                        val paymentId: String?) : Parcelable {

    // Date header to show above this notification: only for the first item or when the day changes
    fun separator(before: Notifications.Item?, dateUtils: DateUtils): Notifications.Date? =
            if (before == null || !dateUtils.isSameDay(before.item.createdTimeStamp.toLong(), createdTimeStamp.toLong()))
                /**
                 * The header text comes from the created string, not from the timestamp. If
                 * getFormattedRolfDate returns null, no header is shown even when the day changed.
                 * When the previous item is on the same day, the result is null as well.
                 */
                dateUtils.getFormattedRolfDate(created)?.let { Notifications.Date(it) }
            else
                null

    /**
     * The write order here is the contract: Creator.createFromParcel reads the values back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(objectId)
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeDouble(createdTimeStamp)
        parcel.writeInt(type)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(data)
        // The Boolean is stored as an int, 1 or 0, and read back as any value other than 0.
        parcel.writeInt(if (read) 1 else 0)
        // presence flag followed by the value when dealerCenterId is set
        if(dealerCenterId!=null) {
            // Worked example: dealerCenterId 7 writes the ints 1 and 7, while null writes only 0.
            // The reader therefore takes the value only after it sees a non-zero flag, and keeps
            // the stream aligned.
            parcel.writeInt(1)
            parcel.writeInt(dealerCenterId)
        }
        else
            parcel.writeInt(0)
        // These are nullable strings, written last. They must also be read last.
        parcel.writeString(hid)
        parcel.writeString(paymentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Codes 0 to 22 are matched by literal numbers, and codes from 30 up by the constants
         * below. A code that matches no case falls back to Info: for example 25, 48 or 60 all give
         * Type.Info.
         */
        fun getTypeById(type: Int) : Type =
            when (type) {
                0 -> Type.Info
                1 -> Type.BalanceChangeLoyalty
                2 -> Type.Promo
                3 -> Type.PersonalPromo
                4 -> Type.CarRepairStatus
                5 -> Type.VisitReminders
                6 -> Type.ChatMessages
                7 -> Type.StatusChange
                8 -> Type.Markdown
                9 -> Type.InvoiceInspection
                10 -> Type.PaymentInvoice
                11 -> Type.SpecialTreatment
                12 -> Type.Searches
                13 -> Type.ExpirationStorage
                14 -> Type.NewCarRequests
                15 -> Type.TestDrive
                16 -> Type.UsedCarRequests
                17 -> Type.Eosago
                18 -> Type.LeasingAuto
                19 -> Type.SaleUsed
                20 -> Type.Fine
                21 -> Type.ScoreService
                22 -> Type.Prolong
                TYPE_EDM_DOCUMENTS -> Type.Edm
                TYPE_EDM_REGISTRATION -> Type.EdmRegistration
                TYPE_FAST_EDM -> Type.FastEdm
                TYPE_OFFER_INSPECTION_ANNOUNCE -> Type.InspectionAnnounce
                TYPE_OFFER_TO_ANNOUNCE -> Type.ToAnnounce
                TYPE_CONFIRMATION_SERVICE -> Type.ConfirmationService
                TYPE_CHANGES_FAVORITES_AUTO -> Type.ChangesFavoritesAuto
                TYPE_TOW_TRUCK_ORDER -> Type.TowTruckOrder
                TYPE_RENEW_OSAGO -> Type.RenewOsago
                TYPE_RENEW_KASKO -> Type.RenewKasko
                TYPE_PLAN_TO -> Type.PlanTo
                TYPE_SERVICE_RECOMMENDATION -> Type.ServiceRecommendation
                TYPE_SPARE_PARTS -> Type.SpareParts
                TYPE_RECALL_CAMPAIGN -> Type.RecallCampaign
                TYPE_TIME_TO_VISIT -> Type.TimeToVisit
                TYPE_AUTOGARANT_PAYMENT_INVOICE -> Type.AutogarantPaymentInvoice
                TYPE_AUTOGARANT_REPORT -> Type.AutogarantReport
                TYPE_ROLF_NEAR_TECH_PAYMENT_INVOICE -> Type.RolfNearTechPaymentInvoice
                TYPE_ROLF_NEAR_OPTI_PAYMENT_INVOICE -> Type.RolfNearOptiPaymentInvoice
                TYPE_ROLF_NEAR_ULT_PAYMENT_INVOICE -> Type.RolfNearUltPaymentInvoice
                // Codes 51 through 57 all give EvaTowTruckEntry, but only 51 has a named constant.
                TYPE_EVA_TOW_TRUCK_ENTRY, 52, 53, 54, 55, 56, 57 -> Type.EvaTowTruckEntry
                else -> Type.Info
            }
        /**
         * Cases 0 to 22 in getTypeById use literal numbers, not these constants. Changing a value
         * here does not change how those codes map.
         */
        const val TYPE_INFO = 0
        const val TYPE_BALANCE_CHANGE_LOYALTY = 1
        const val TYPE_PROMO = 2
        const val TYPE_PERSONAL_PROMO = 3
        const val TYPE_CAR_REPAIR_STATUS = 4
        const val TYPE_VISIT_REMINDER = 5
        const val TYPE_CHAT_MESSAGES = 6
        const val TYPE_STATUS_CHANGE = 7
        const val TYPE_MARKDOWN = 8
        const val TYPE_INVOICE_INSPECTION = 9
        const val TYPE_PAYMENT_INVOICE = 10
        const val TYPE_SPECIAL_TREATMENT = 11
        const val TYPE_SEARCHES = 12
        const val TYPE_EXPIRATION_STORAGE = 13
        const val TYPE_CAR_REQUESTS = 14
        const val TYPE_TEST_DRIVE = 15
        const val TYPE_USED_CAR_REQUESTS = 16
        const val TYPE_EOSAGO = 17
        const val TYPE_LEASING = 18
        const val TYPE_SALE_USED = 19
        const val TYPE_FINE = 20
        const val TYPE_SCORE_SERVICE = 21
        const val TYPE_PROLONGATION = 22
        const val TYPE_EDM_DOCUMENTS = 30
        const val TYPE_EDM_REGISTRATION = 31
        const val TYPE_FAST_EDM = 32
        const val TYPE_OFFER_INSPECTION_ANNOUNCE = 33
        const val TYPE_OFFER_TO_ANNOUNCE = 34
        const val TYPE_CONFIRMATION_SERVICE = 35
        const val TYPE_CHANGES_FAVORITES_AUTO = 36
        const val TYPE_TOW_TRUCK_ORDER = 37
        const val TYPE_RENEW_OSAGO = 38
        const val TYPE_RENEW_KASKO = 39
        const val TYPE_PLAN_TO = 40
        const val TYPE_SERVICE_RECOMMENDATION = 41
        const val TYPE_SPARE_PARTS = 42
        const val TYPE_RECALL_CAMPAIGN = 43
        const val TYPE_TIME_TO_VISIT = 44
        const val TYPE_AUTOGARANT_PAYMENT_INVOICE = 45
        const val TYPE_AUTOGARANT_REPORT = 46
        const val TYPE_ROLF_NEAR_TECH_PAYMENT_INVOICE = 47
        /**
         * 65 and 66 lie outside the 51 to 57 block. Codes 48 to 50 and 58 to 64 have no constant
         * and map to Info.
         */
        const val TYPE_ROLF_NEAR_OPTI_PAYMENT_INVOICE = 65
        const val TYPE_ROLF_NEAR_ULT_PAYMENT_INVOICE = 66
        const val TYPE_EVA_TOW_TRUCK_ENTRY = 51;

        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }

    class Creator : Parcelable.Creator<Notification> {

        /**
         * Kotlin evaluates constructor arguments left to right, so the reads follow the write
         * order. The dealerCenterId expression reads the flag first and reads the value only when
         * the flag is non-zero. The !! on id throws if a null string is found at that position.
         */
        override fun createFromParcel(parcel: Parcel): Notification =
                Notification(parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                            if(parcel.readInt()==0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())

        /**
         * Builds the empty, null-filled array that Parcelable.Creator is required to supply for
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<Notification?> =  arrayOfNulls(size)
    }
}
