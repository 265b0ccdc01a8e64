/*
 * Defines a closed set of parcelable singleton entry kinds, each giving a drawable, two string
 * resources, one or two type codes and whether rating is offered. The companion's from() reverses
 * entryType() and entryTypeSecond(): every code any object returns maps back to that same object.
 * Callers can therefore turn a received code into an Entry and read its display data without
 * further lookups.
 */
package ru.cylatra.rolf.profile.features.entries.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

/**
 * Sealed, so a when over Entry can be exhaustive. Adding a kind means adding an object here and
 * adding its codes to from(); otherwise those codes resolve to null.
 */
sealed class Entry : Parcelable {

    @DrawableRes
    abstract fun entryIcon(): Int

    @StringRes
    abstract fun entryName(): Int

    /**
     * Usually the same resource as entryName(); only Reserve and EvaTowTrack return a different
     * string here.
     */
    @StringRes
    abstract fun entryTitle(): Int

    /**
     * Primary type code, which from() must map back to this same object.
     */
    abstract fun entryType(): String
    /**
     * Second code for a kind reached by two ids; it is null by default and overridden only by
     * Leasing and BuyingCar.
     */
    open fun entryTypeSecond(): String? = null

    /**
     * True only for TestDrive, Service and Rent; every other kind returns false.
     */
    abstract fun isRateAvailable(): Boolean

    @Parcelize
    object TestDrive : Entry() {

        override fun entryType(): String = TYPE_ENTRY_TD

        override fun entryIcon(): Int = R.drawable.ic_entries_testdrive

        override fun entryName(): Int = R.string.entries_testDrive

        override fun entryTitle(): Int = R.string.entries_testDrive

        override fun isRateAvailable(): Boolean = true
    }

    @Parcelize
    object AutoGarant : Entry() {

        override fun entryType(): String = TYPE_AUTO_GARANT

        override fun entryIcon(): Int = R.drawable.ic_entries_autogarant

        override fun entryName(): Int = R.string.entries_autoGarant

        override fun entryTitle(): Int = R.string.entries_autoGarant

        override fun isRateAvailable(): Boolean = false
    }

    @Parcelize
    object Service : Entry() {

        override fun entryType(): String = TYPE_ENTRY_BS

        override fun entryIcon(): Int = R.drawable.ic_entries_services

        override fun entryName(): Int = R.string.entries_service

        override fun entryTitle(): Int = R.string.entries_service

        override fun isRateAvailable(): Boolean = true
    }

    @Parcelize
    object Rent : Entry() {

        override fun entryType(): String = TYPE_ENTRY_RNT

        override fun entryIcon(): Int = R.drawable.ic_entries_rent

        override fun entryName(): Int = R.string.entries_rent

        override fun entryTitle(): Int = R.string.entries_rent

        override fun isRateAvailable(): Boolean = true
    }

    @Parcelize
    object Leasing : Entry() {

        override fun entryType(): String = TYPE_ENTRY_FLEET

        override fun entryTypeSecond(): String = TYPE_ENTRY_BF_FLEET

        override fun entryIcon(): Int = R.drawable.ic_entries_leasing

        override fun entryName(): Int = R.string.entries_leasing

        override fun entryTitle(): Int = R.string.entries_leasing

        override fun isRateAvailable(): Boolean = false
    }

    @Parcelize
    object Ransom : Entry() {

        /**
         * Uses the same icon as BuyingCar but has its own code, so the two stay apart when
         * resolved through from().
         */
        override fun entryType(): String = TYPE_BF

        override fun entryIcon(): Int = R.drawable.ic_entries_buy

        override fun entryName(): Int = R.string.entries_buyAuto

        override fun entryTitle(): Int = R.string.entries_buyAuto

        override fun isRateAvailable(): Boolean = false
    }

    @Parcelize
    object BuyingCar : Entry() {

        override fun entryType(): String = TYPE_SALE_NEW

        override fun entryTypeSecond(): String = TYPE_SALE_USED

        override fun entryIcon(): Int = R.drawable.ic_entries_buy

        override fun entryName(): Int = R.string.entries_sale

        override fun entryTitle(): Int = R.string.entries_sale

        override fun isRateAvailable(): Boolean = false
    }

    @Parcelize
    object Reserve : Entry() {

        override fun entryType(): String = TYPE_ENTRY_SDNEW

        override fun entryIcon(): Int = R.drawable.ic_entries_reserv

        override fun entryName(): Int = R.string.entries_reserve

        /**
         * Here the title differs from entryName(), so screens using entryTitle() show a different
         * label for this kind.
         */
        override fun entryTitle(): Int = R.string.entries_reserve_type

        override fun isRateAvailable(): Boolean = false
    }

    @Parcelize
    object EvaTowTrack : Entry() {

        override fun entryType(): String = TYPE_EVA_TOW_TRUCK

        override fun entryIcon(): Int = R.drawable.ic_help_on_road_tow_track

        override fun entryName(): Int = R.string.entries_tow_track

        override fun entryTitle(): Int = R.string.eva_entry_title

        override fun isRateAvailable(): Boolean = false
    }

    @Parcelize
    object Feedback : Entry() {

        override fun entryType(): String = TYPE_CLAIM

        override fun entryIcon(): Int = R.drawable.ic_entries_feedback_claim

        override fun entryName(): Int = R.string.entries_feedback

        override fun entryTitle(): Int = R.string.entries_feedback

        override fun isRateAvailable(): Boolean = false
    }

    companion object {

        // Maps a backend entry type id to its entry; unknown or null ids give null
        fun from(entryTypeId: String?): Entry? =
            when (entryTypeId) {
                // Matching uses exact, case-sensitive string equality, so "td" or " TD" falls
                // through to null.
                TYPE_ENTRY_TD -> TestDrive

                TYPE_ENTRY_BS -> Service

                TYPE_ENTRY_RNT -> Rent

                TYPE_AUTO_GARANT -> AutoGarant

                // Both leasing codes resolve to Leasing, matching its entryType() and
                // entryTypeSecond(): from("BFSALEFLEET") and from("FLEET") both give Leasing.
                TYPE_ENTRY_BF_FLEET,
                TYPE_ENTRY_FLEET -> Leasing

                TYPE_BF -> Ransom

                // Because matching is by whole-string equality, "BFSALE" gives BuyingCar even
                // though it is a prefix of the leasing code "BFSALEFLEET".
                TYPE_SALE_NEW,
                TYPE_SALE_USED -> BuyingCar

                TYPE_ENTRY_SDNEW -> Reserve

                TYPE_EVA_TOW_TRUCK -> EvaTowTrack

                TYPE_CLAIM -> Feedback

                else -> null
            }

        /**
         * These codes must stay distinct; if two were equal, only the first matching branch in
         * from() would ever be taken.
         */
        const val TYPE_ENTRY_TD = "TD"

        const val TYPE_ENTRY_BS = "BS"

        const val TYPE_ENTRY_RNT = "RNT"

        const val TYPE_AUTO_GARANT = "INSP"

        const val TYPE_ENTRY_BF_FLEET = "BFSALEFLEET"

        const val TYPE_ENTRY_FLEET = "FLEET"

        const val TYPE_BF = "BFBUY"

        const val TYPE_ENTRY_SDNEW = "SDNEW"

        const val TYPE_SALE_NEW = "WLNEW"

        const val TYPE_SALE_USED = "BFSALE"

        const val TYPE_EVA_TOW_TRUCK = "EVA"

        const val TYPE_CLAIM = "CLAIM"
    }
}
