/*
 * Defines the sealed set of in-app navigation targets that can be stored in an Intent and turned
 * into a PendingIntent that opens LauncherActivity. The base pendingIntent attaches the whole
 * deeplink under the "deeplink" extra. Some variants override it to attach only a few values
 * ("type", "link", "mindbox_link", "message"), to attach nothing, or to build a two-entry back
 * stack. The earlier variants parcel themselves by hand: strings in field order, nullable numbers
 * behind a 0/1 presence int, and a single marker int for singletons. The later variants rely on
 * @Parcelize. Several data-carrying variants also convert their raw fields into app models such as
 * a catalogue filter, a car, a dealer, a service type or notification data.
 */
package ru.cylatra.rolf.deeplink.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.TaskStackBuilder
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CarModel
import ru.cylatra.rolf.main.model.ProfType

/**
 * Parcelable deeplink targets; variants that override [pendingIntent] open [LauncherActivity].
 * Each subtype parcels itself and supplies its own CREATOR. Subtypes without state are objects,
 * and those carrying data are classes.
 */
sealed class Deeplink : Parcelable {
    open fun pendingIntent(context: Context): PendingIntent? {
        val intent = Intent(context, LauncherActivity::class.java).apply {
            // Assigning flags replaces any earlier flags instead of adding to them. CLEAR_TOP
            // removes activities above an existing LauncherActivity in the task, so that instance
            // receives the intent.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The runtime subtype is stored, so the variant is written by that subtype's
            // writeToParcel. A reader gets back the same variant through that subtype's CREATOR.
            putExtra("deeplink", this@Deeplink)
        }
        // Its own request code gives each deeplink its own PendingIntent, so FLAG_UPDATE_CURRENT
        // does not swap the newest extras into earlier notifications;
        // FLAG_IMMUTABLE meets the mutability flag Android 12+ requires.
        return PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * An empty companion object on the sealed class gives Kotlin code a Deeplink.Companion
     * receiver for extension members.
     */
    companion object

    /**
     * Catalogue target. The type, brand and model values stay raw strings until catalogCarFilter
     * resolves them against lookup data. The dealer id is optional.
     */
    class CatalogCars(
        val type: String?,
        val brandId: String?,
        val modelId: String?,
        val dcId: Int?,
    ) : Deeplink() {

        override fun describeContents(): Int = 0

        /**
         * Fields are written as type, brandId, modelId, then the dealer block. createFromParcel
         * must read them in exactly this order or every later value shifts.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(type)
                writeString(brandId)
                writeString(modelId)
                // A presence flag precedes the optional dealer id
                if (dcId == null) {
                    // A 0 marker means no dealer id follows, so the reader must not try to read
                    // one.
                    writeInt(0)
                } else {
                    writeInt(1)
                    // dcId is a val, so the null check above smart-casts it to Int here.
                    writeInt(dcId)
                }
            }
        }

        /**
         * Builds the same intent and flags as the base method. The only difference is that the
         * declared result is non-null.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("deeplink", this@CatalogCars)
            }
            // Each pending intent built here gets its own request code, so with FLAG_UPDATE_CURRENT
            // a newer one does not replace the extras of an earlier one still pending.
            // FLAG_IMMUTABLE is required for pending intents from Android 12 onward.
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        /**
         * Resolves the raw link values against lookup lists into a catalogue filter. For example,
         * brandId "a-b" becomes "a/b" and must equal a brand's id exactly. A missing lookup list,
         * or no match, leaves that selection null instead of failing.
         */
        fun catalogCarFilter(lookupValues: CatalogueCarLookupModel): CatalogueCarFilter {
            // Every dash is replaced, not only the first, so "a-b-c" becomes "a/b/c" before the
            // comparison.
            val formattedBrandId = brandId?.replace("-", "/")
            val selectedBrand = formattedBrandId?.let {
                // firstOrNull yields null both when the brands list itself is null and when no id
                // matches.
                lookupValues.brands?.firstOrNull { it.id == formattedBrandId }
            }
            val formattedModelId = modelId?.replace("-", "/")
            val selectedModel = formattedModelId?.let {
                lookupValues.models?.firstOrNull { it.id == formattedModelId }
            }
            // The dealer is matched on internalDcId only. An id with no matching entry, or a null
            // dc list, gives no dealer.
            val selectedDealer = dcId?.let {
                lookupValues.dc?.firstOrNull { it.internalDcId == dcId }?.let {
                    with(it) {
                        // Copies the matched dealer into the catalogue's own dealer shape.
                        // displayName becomes dcName, and the city id is null when the dealer has
                        // no city.
                        CatalogueCarDealer(
                            dcId = internalDcId,
                            locationDcId = locationDcId,
                            dcName = displayName,
                            cityId = city?.id,
                        )
                    }
                }
            }
            // Each list in the filter holds at most one entry. A null result from
            // CatalogSelectFilter.fromJson, or no matched dealer, gives an empty list rather than
            // null.
            return CatalogueCarFilter(
                selectFilter = CatalogSelectFilter.fromJson(type)?.let { listOf(it) } ?: listOf(),
                selectedBrand = when {
                    // Example: brand "x" and model "y" both found gives one SelectedFilterBrand
                    // holding brand x and the list [y].
                    selectedBrand != null && selectedModel != null -> listOf(
                        SelectedFilterBrand(
                            brand = selectedBrand,
                            model = listOf(selectedModel),
                        )
                    )

                    // Reached when a brand id was given but the brand or the model was not found.
                    // A found brand is kept without its model. An unmatched brand id still yields
                    // one entry, whose brand is null.
                    formattedBrandId != null -> SelectedFilterBrand(
                        brand = selectedBrand,
                    ).let { listOf(it) }

                    else -> listOf()
                },
                dc = selectedDealer?.let { listOf(selectedDealer) } ?: listOf(),
            )
        }

        /**
         * Naming the companion CREATOR exposes a static CREATOR field on CatalogCars, which the
         * Android Parcelable mechanism looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<CatalogCars> {
            override fun createFromParcel(parcel: Parcel): CatalogCars {
                return with(parcel) {
                    // Kotlin evaluates the named arguments in the order written, so the three
                    // readString calls consume the strings in the order writeToParcel wrote them.
                    CatalogCars(
                        type = readString(),
                        brandId = readString(),
                        modelId = readString(),
                        dcId = if (readInt() == 0) null else readInt()
                    )
                }
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires for typed arrays.
             */
            override fun newArray(size: Int): Array<CatalogCars?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless target. As a data object it gets value-style equals, hashCode and toString.
     */
    data object Chat : Deeplink() {
        override fun describeContents(): Int = 0

        // Singletons only write a marker value
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = object : Parcelable.Creator<Chat> {
            override fun createFromParcel(parcel: Parcel): Chat {
                // The marker is read and discarded so the parcel position advances by the same
                // amount writeToParcel wrote. Skipping this would misalign anything read after
                // this object.
                parcel.readInt()
                // Returning the existing singleton keeps exactly one Chat instance after a round
                // trip through a parcel.
                return Chat
            }

            override fun newArray(size: Int): Array<Chat?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same one-marker parcel scheme as Chat. It has no pendingIntent override, so its intent
     * carries the object under "deeplink".
     */
    data object CityCars : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CityCars> = object : Parcelable.Creator<CityCars> {
            override fun createFromParcel(parcel: Parcel): CityCars {
                // Consumes the marker that writeToParcel wrote, keeping reads aligned.
                parcel.readInt()
                return CityCars
            }

            override fun newArray(size: Int): Array<CityCars?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless target that uses the marker scheme and the base pendingIntent.
     */
    data object CommissionRequest : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CommissionRequest> = object : Parcelable.Creator<CommissionRequest> {
            override fun createFromParcel(parcel: Parcel): CommissionRequest {
                // Discards the marker and returns the singleton.
                parcel.readInt()
                return CommissionRequest
            }

            override fun newArray(size: Int): Array<CommissionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless target that uses the marker scheme and the base pendingIntent.
     */
    data object CommissionTypeRates : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CommissionTypeRates> = object : Parcelable.Creator<CommissionTypeRates> {
            override fun createFromParcel(parcel: Parcel): CommissionTypeRates {
                parcel.readInt()
                return CommissionTypeRates
            }

            override fun newArray(size: Int): Array<CommissionTypeRates?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless target that uses the marker scheme and the base pendingIntent.
     */
    data object CoupeCars : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CoupeCars> = object : Parcelable.Creator<CoupeCars> {
            override fun createFromParcel(parcel: Parcel): CoupeCars {
                parcel.readInt()
                return CoupeCars
            }

            override fun newArray(size: Int): Array<CoupeCars?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless target that uses the marker scheme and the base pendingIntent.
     */
    data object Documents : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Documents> = object : Parcelable.Creator<Documents> {
            override fun createFromParcel(parcel: Parcel): Documents {
                parcel.readInt()
                return Documents
            }

            override fun newArray(size: Int): Array<Documents?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless target that uses the marker scheme and the base pendingIntent.
     */
    data object Edm : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Edm> = object : Parcelable.Creator<Edm> {
            override fun createFromParcel(parcel: Parcel): Edm {
                parcel.readInt()
                return Edm
            }

            override fun newArray(size: Int): Array<Edm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless target that uses the marker scheme and the base pendingIntent.
     */
    data object ElectroCarsFilter : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ElectroCarsFilter> = object : Parcelable.Creator<ElectroCarsFilter> {
            override fun createFromParcel(parcel: Parcel): ElectroCarsFilter {
                parcel.readInt()
                return ElectroCarsFilter
            }

            override fun newArray(size: Int): Array<ElectroCarsFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries one optional entry type string. As a data class, two instances are equal when their
     * entryType values match.
     */
    data class EntriesBuy(
        val entryType: String?,
    ) : Deeplink() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null, and readString returns it as null, so an absent entry type
            // survives the round trip.
            dest.writeString(entryType)
        }

        /**
         * The companion named CREATOR supplies the static creator field for this class.
         */
        companion object CREATOR : Parcelable.Creator<EntriesBuy> {
            override fun createFromParcel(parcel: Parcel): EntriesBuy {
                return EntriesBuy(parcel.readString())
            }

            override fun newArray(size: Int): Array<EntriesBuy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Plain object rather than a data object. Value-style equals, hashCode and toString are
     * therefore written out by hand below.
     */
    object Main : Deeplink() {
        /**
         * The marker value written to the parcel. The reader discards it, so only its presence
         * matters, not its value.
         */
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Main> = object : Parcelable.Creator<Main> {
            // apply runs the read for its side effect of consuming the marker, then yields Main
            // itself.
            override fun createFromParcel(parcel: Parcel): Main = Main.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<Main?> = arrayOfNulls(size)
        }

        /**
         * Any object of type Main compares equal, not only the same reference.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Main
        /**
         * A fixed constant makes the hash the same on every run, unlike an identity hash.
         */
        override fun hashCode(): Int = 513356575
        override fun toString(): String = "Main"

        override fun describeContents(): Int = 0
        /**
         * Writes the single marker that CREATOR consumes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Push target holding a non-null type string.
     */
    class MindboxPush(val type: String) : Deeplink() {

        /**
         * PendingIntent matching ignores extras, so each call gets its own request code and
         * FLAG_UPDATE_CURRENT does not replace an earlier call's extras. FLAG_IMMUTABLE is needed
         * because Android 12 and later require a mutability flag.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            // Unlike the base method, this intent does not carry the deeplink object.
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    .apply {
                        // Only the type string is passed, under the "type" extra, so the receiver
                        // must read that key rather than "deeplink".
                        putExtra("type", this@MindboxPush.type)
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // type is non-null, so the parcel always holds a real string here.
            parcel.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MindboxPush> = object : Parcelable.Creator<MindboxPush> {
                override fun createFromParcel(parcel: Parcel): MindboxPush {
                    // The !! relies on writeToParcel having written a non-null string. A null at
                    // this position throws NullPointerException.
                    return MindboxPush(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<MindboxPush?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
    /**
     * Link target for a notification button. The link is required and the index identifies the
     * button.
     */
    class MindboxLink(
        val link: String,
        val buttonIndex: Int
    ) : Deeplink() {

        override fun pendingIntent(context: Context): PendingIntent {
            // buttonIndex as the request code gives each button its own PendingIntent. For
            // example, indexes 0 and 1 yield two separate intents carrying different links.
            // FLAG_CANCEL_CURRENT cancels an earlier one with the same index before creating the
            // new one.
            return PendingIntent.getActivity(
                context,
                buttonIndex,
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        // These flags clear the existing task and start LauncherActivity as the
                        // root of a new one. This differs from the CLEAR_TOP flag used by the
                        // other variants.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    .apply {
                        // Only the link string is attached, under "mindbox_link". The deeplink
                        // object itself is not put in the intent.
                        putExtra("mindbox_link", link)
                    },
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
            // The index follows the link, and createFromParcel reads them in the same order.
            parcel.writeInt(buttonIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MindboxLink> =
                object : Parcelable.Creator<MindboxLink> {
                    override fun createFromParcel(parcel: Parcel): MindboxLink {
                        // Arguments are evaluated left to right: the string is read first, then
                        // the int, matching the write order. A null link here throws.
                        return MindboxLink(parcel.readString()!!, parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<MindboxLink?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    /**
     * Plain object with the same hand-written equality, fixed hash and marker scheme as Main.
     */
    object MapDcAzs : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MapDcAzs> = object : Parcelable.Creator<MapDcAzs> {
            // Consumes the marker and returns the singleton.
            override fun createFromParcel(parcel: Parcel): MapDcAzs = MapDcAzs.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MapDcAzs?> = arrayOfNulls(size)
        }

        /**
         * Equal to any MapDcAzs instance.
         */
        override fun equals(other: Any?): Boolean = this === other || other is MapDcAzs
        override fun hashCode(): Int = 72130757
        override fun toString(): String = "MapDcAzs"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Plain object with the same hand-written equality, fixed hash and marker scheme as Main.
     */
    object MyAppeals : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppeals> = object : Parcelable.Creator<MyAppeals> {
            // Consumes the marker and returns the singleton.
            override fun createFromParcel(parcel: Parcel): MyAppeals = MyAppeals.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppeals?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = this === other || other is MyAppeals
        override fun hashCode(): Int = -671402030
        override fun toString(): String = "MyAppeals"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Plain object with the marker scheme but no equals override. Equality is by reference, which
     * still holds because CREATOR returns the singleton.
     */
    object MyAppealsEvacuationRequest : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppealsEvacuationRequest> = object : Parcelable.Creator<MyAppealsEvacuationRequest> {
            override fun createFromParcel(parcel: Parcel): MyAppealsEvacuationRequest =
                MyAppealsEvacuationRequest.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppealsEvacuationRequest?> = arrayOfNulls(size)
        }

        /**
         * This intent has no extras.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            // Only the flag and the component are set. LauncherActivity gets neither "deeplink"
            // nor any other extra from this intent.
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Plain object with the hand-written equality, fixed hash and marker scheme.
     */
    object MyAppealsInspectionReports : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppealsInspectionReports> = object : Parcelable.Creator<MyAppealsInspectionReports> {
            override fun createFromParcel(parcel: Parcel): MyAppealsInspectionReports =
                MyAppealsInspectionReports.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppealsInspectionReports?> = arrayOfNulls(size)
        }

        /**
         * Equal to any MyAppealsInspectionReports instance.
         */
        override fun equals(other: Any?): Boolean = this === other || other is MyAppealsInspectionReports
        override fun hashCode(): Int = -1100679175
        override fun toString(): String = "MyAppealsInspectionReports"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Plain object with the hand-written equality, fixed hash and marker scheme.
     */
    object MyAppealsInspectionRequests : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppealsInspectionRequests> = object : Parcelable.Creator<MyAppealsInspectionRequests> {
            override fun createFromParcel(parcel: Parcel): MyAppealsInspectionRequests =
                MyAppealsInspectionRequests.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppealsInspectionRequests?> = arrayOfNulls(size)
        }

        /**
         * Equal to any MyAppealsInspectionRequests instance.
         */
        override fun equals(other: Any?): Boolean = this === other || other is MyAppealsInspectionRequests
        override fun hashCode(): Int = 272466122
        override fun toString(): String = "MyAppealsInspectionRequests"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Marker-scheme object without an equals override. It uses the base pendingIntent, so its
     * intent carries this object under "deeplink".
     */
    object NearChoiceCardBuy : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearChoiceCardBuy> = object : Parcelable.Creator<NearChoiceCardBuy> {
            override fun createFromParcel(parcel: Parcel): NearChoiceCardBuy =
                NearChoiceCardBuy.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearChoiceCardBuy?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Marker-scheme object whose pendingIntent attaches no extras.
     */
    object NearChoiceCardEvacuation : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearChoiceCardEvacuation> = object : Parcelable.Creator<NearChoiceCardEvacuation> {
            override fun createFromParcel(parcel: Parcel): NearChoiceCardEvacuation =
                NearChoiceCardEvacuation.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearChoiceCardEvacuation?> = arrayOfNulls(size)
        }

        /**
         * Same request code and flags as the other overrides, but the intent holds only CLEAR_TOP
         * and the LauncherActivity component.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Marker-scheme object that reaches the launcher through the base pendingIntent.
     */
    object NearRegistrationEva : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationEva> = object : Parcelable.Creator<NearRegistrationEva> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationEva =
                NearRegistrationEva.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearRegistrationEva?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Marker-scheme object that reaches the launcher through the base pendingIntent.
     */
    object NearRegistrationOpti : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationOpti> = object : Parcelable.Creator<NearRegistrationOpti> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationOpti =
                NearRegistrationOpti.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearRegistrationOpti?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Marker-scheme object that reaches the launcher through the base pendingIntent.
     */
    object NearRegistrationTech : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationTech> = object : Parcelable.Creator<NearRegistrationTech> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationTech =
                NearRegistrationTech.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearRegistrationTech?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Document target holding an optional link.
     */
    class NearEvaDocument(val link: String?) : Deeplink() {

        override fun pendingIntent(context: Context): PendingIntent {
            // The intent carries only the link, under the "link" extra, instead of the deeplink
            // object.
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    .apply {
                        // A null link is stored as a null string extra under "link", so the key is
                        // present even then.
                        putExtra("link", link)
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A single nullable string, read back by readString in createFromParcel.
            parcel.writeString(link)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NearEvaDocument> = object : Parcelable.Creator<NearEvaDocument> {
                override fun createFromParcel(parcel: Parcel): NearEvaDocument {
                    return NearEvaDocument(parcel.readString())
                }

                override fun newArray(size: Int): Array<NearEvaDocument?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Marker-scheme object whose pendingIntent attaches no extras.
     */
    object NearEvaInsuranceRequest : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearEvaInsuranceRequest> = object : Parcelable.Creator<NearEvaInsuranceRequest> {
            override fun createFromParcel(parcel: Parcel): NearEvaInsuranceRequest =
                NearEvaInsuranceRequest.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearEvaInsuranceRequest?> = arrayOfNulls(size)
        }

        /**
         * Builds an extra-free CLEAR_TOP intent to LauncherActivity with a time-based request
         * code.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * Writes the literal 1 as its marker instead of a named constant. The reader discards it
     * either way.
     */
    object NearRegistrationUlt : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationUlt> = object : Parcelable.Creator<NearRegistrationUlt> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationUlt {
                // Discards the marker and returns the singleton.
                parcel.readInt()
                return NearRegistrationUlt
            }

            override fun newArray(size: Int): Array<NearRegistrationUlt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Document target with an optional link, passed in the intent as "link" rather than as the
     * deeplink object.
     */
    class NearTechDocument(val link: String?) : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The flag and the extra are set in one apply block before the intent is wrapped.
                putExtra("link", link)
            }.let {
                // Extras do not count when intents are matched, so each pendingIntent here gets its
                // own request code and FLAG_UPDATE_CURRENT does not replace the extras of an
                // earlier one still pending. Android
                // 12+ targets must state mutability, hence FLAG_IMMUTABLE.
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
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
         * The companion named CREATOR provides the static creator field.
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

    /**
     * Marker-scheme object whose pendingIntent attaches no extras.
     */
    object NearTechEvacuationCall : Deeplink() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let {
                // Wraps the extra-free intent with a time-based request code and the immutable,
                // update-current flags.
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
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

    /**
     * Marker-scheme object whose pendingIntent attaches no extras.
     */
    object NearTechInformationCard : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let {
                // Uses the same request code and flags as the neighbouring extra-free targets.
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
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

    /**
     * Marker-scheme object whose pendingIntent attaches no extras.
     */
    object NearTechInsuranceRequest : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let {
                // Uses the same request code and flags as the neighbouring extra-free targets.
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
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

    /**
     * New car target. Every field defaults to null, so NewCar() is valid. As a data class,
     * equality compares all three strings.
     */
    data class NewCar(
        val carBrandType: String? = null,
        val availableModels: String? = null,
        val availableBrands: String? = null
    ) : Deeplink() {
        override fun describeContents(): Int = 0

        /**
         * Written in declaration order. createFromParcel passes the three reads positionally in
         * that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(carBrandType)
            parcel.writeString(availableModels)
            parcel.writeString(availableBrands)
        }

        companion object CREATOR : Parcelable.Creator<NewCar> {
            override fun createFromParcel(parcel: Parcel): NewCar {
                // The positional arguments map the first, second and third strings to
                // carBrandType, availableModels and availableBrands.
                return NewCar(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NewCar?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Details target with an optional numeric car id and an optional VIN.
     */
    class NewCarDetails(
        val carId: Long?,
        val vin: String?
    ) : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A 0/1 presence int comes before the long, because a Long? has no null form in a
            // parcel.
            if (carId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // carId is smart-cast to Long inside this branch.
                parcel.writeLong(carId)
            }
            // The VIN is written after the car id block in both cases, so the reader finds it only
            // after handling the flag.
            parcel.writeString(vin)
        }

        companion object CREATOR : Parcelable.Creator<NewCarDetails> {
            override fun createFromParcel(parcel: Parcel): NewCarDetails {
                // The if expression reads the flag and, when it is 1, the long before the VIN
                // string is read, matching the write order.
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

    /**
     * Stateless data object using the marker scheme and the base pendingIntent.
     */
    data object Notifications : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Notifications> = object : Parcelable.Creator<Notifications> {
            override fun createFromParcel(parcel: Parcel): Notifications {
                // Discards the marker and returns the singleton.
                parcel.readInt()
                return Notifications
            }

            override fun newArray(size: Int): Array<Notifications?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless data object using the marker scheme and the base pendingIntent.
     */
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
    
    /**
     * Stateless data object using the marker scheme and the base pendingIntent.
     */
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

    /**
     * Insurance target holding four optional strings that are carried unchanged.
     */
    class OsagoOld(
        val company: String?,
        val series: String?,
        val number: String?,
        val date: String?
    ) : Deeplink() {
        /**
         * Copies the four strings into the preview fields of a NotificationData. It uses a fixed
         * type code and always sets needOpenUrl to true.
         */
        fun notificationData(): NotificationData {
            return NotificationData(
                type = 22,
                osagoCarPreviewMake = company,
                osagoCarPreviewSeries = series,
                osagoCarPreviewNumber = number,
                osagoCarPreviewDate = date,
                needOpenUrl = true
            )
        }

        /**
         * Same intent as the base method, with the object under "deeplink", but with a non-null
         * declared result.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("deeplink", this@OsagoOld)
            }.let {
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written as company, series, number and date. createFromParcel passes the four reads
            // positionally in that order.
            parcel.writeString(company)
            parcel.writeString(series)
            parcel.writeString(number)
            parcel.writeString(date)
        }

        companion object CREATOR : Parcelable.Creator<OsagoOld> {
            override fun createFromParcel(parcel: Parcel): OsagoOld {
                // The positional reads map onto company, series, number and date in that order.
                return OsagoOld(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OsagoOld?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Generic target holding an optional link. Its intent carries the whole object under
     * "deeplink".
     */
    class Other(val link: String?) : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent? {
            return Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Puts this object, not the bare link, into the intent.
                putExtra("deeplink", this@Other)
            }.let {
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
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

    @Parcelize
    class SaleOffer(
        val brand: String?,
        val model: String?,
        val year: String?,
        val carId: Int?,
        val dcId: Int?,
        val dcName: String?,
        val cityId: Int?
    ) : Deeplink() {
        /**
         * Returns null unless carId, model and brand are all set. year may be null and is passed
         * through.
         */
        fun car(): Car? = if (carId != null && model != null && brand != null) {
            // Builds a minimal car: the Brand id is 0, the unnamed third argument is 0, and both
            // CarModel numeric ids are 0. Only the names, the car id and the year come from the
            // link.
            Car(
                carId = carId,
                brand = Brand(0, name = brand),
                0,
                carModel = CarModel(
                    0,
                    brandName = brand,
                    id = 0,
                    name = model,
                ),
                carYear = year
            )
        } else null
        /**
         * Null unless dcId, dcName and cityId are all set; locationDcId repeats dcId.
         */
        fun dealer(): Dealer? = if (dcName != null && dcId != null && cityId != null) {
            // The City is built from the id alone.
            Dealer(
                internalDcId = dcId,
                locationDcId = dcId,
                displayName = dcName,
                city = City(id = cityId)
            )
        } else null
        /**
         * Creates a two-entry task stack, so Back from the deeplinked launcher lands on a plain
         * launcher instead of leaving the app.
         */
        override fun pendingIntent(context: Context): PendingIntent? {
            val resultPendingIntent = TaskStackBuilder.create(context).run {
                // The first entry is a LauncherActivity intent with no extras, plus any parent
                // activities declared for it.
                addNextIntentWithParentStack(Intent(context, LauncherActivity::class.java))
                addNextIntentWithParentStack(
                    Intent(context, LauncherActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // The second, top entry carries this offer under "deeplink" with
                        // CLEAR_TOP.
                        putExtra("deeplink", this@SaleOffer)
                    }
                )
                // A time-based request code and the immutable, update-current flags, as in the
                // single-intent variants.
                getPendingIntent(System.currentTimeMillis().toInt(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            return resultPendingIntent
        }
    }

    /**
     * Generated parceling. It keeps an optional hid and uses the base pendingIntent.
     */
    @Parcelize
    data class ScoreService(
        val hid: String?
    ) : Deeplink()

    /**
     * Generated parceling for three optional string identifiers. It uses the base pendingIntent.
     */
    @Parcelize
    data class SberPaymentServiceInvoice(
        val objectId: String?,
        val objectType: String?,
        val paymentType: String?,
    ) : Deeplink()

    @Parcelize
    data object Safety : Deeplink()

    @Parcelize
    data object SavedSearches : Deeplink()

    @Parcelize
    data object RolfVideos : Deeplink()

    @Parcelize
    data object SedanCars : Deeplink()

    @Parcelize
    data object Service : Deeplink()

    /**
     * Holds an optional video string. Parceling is generated.
     */
    @Parcelize
    data class RolfVideoOpen(
        val video: String?,
    ) : Deeplink()

    /**
     * carId is a non-null Int, so this target always names a car.
     */
    @Parcelize
    data class ServiceCampaigns(
        val carId: Int,
    ) : Deeplink()

    // Service deeplink types of the sealed class Deeplink, each with its parcel reading and
    // writing, equality and pending intent handling.
    @Parcelize
    data class ServiceRecommendations(
        val carId: Int
    ): Deeplink()

    @Parcelize
    data class ServiceInvitations(
        val carId: Int
    ): Deeplink()

    /**
     * Stateless target with generated parceling.
     */
    @Parcelize
    data object ServiceInsuranceProperty: Deeplink()

    @Parcelize
    data object ServiceInsuranceHealth: Deeplink()

    @Parcelize
    data object ServiceInsurancePolicies: Deeplink()

    /**
     * Stateless target with generated parceling.
     */
    @Parcelize
    data object ServiceNewFlow: Deeplink()

    /**
     * Service booking target. Every field is optional and defaults to null, and the helpers below
     * build models only from complete groups.
     */
    @Parcelize
    class ServiceRequest(
        val brandId: Int? = null,
        val brand: String? = null,
        val model: String? = null,
        val year: String? = null,
        val carId: Int? = null,
        val serviceId: Int? = null,
        val service: String? = null,
        val serviceDepartmentId: Int? = null,
        val dcId: Int? = null,
        val dcName: String? = null,
        val isProfileBrand: String? = null
    ) : Deeplink() {

        /**
         * Returns null unless carId, brand, brandId and model are all set; year may be null.
         * the CarModel id is always 0.
         */
        fun car(): Car? {
            return if (carId != null && model != null && brand != null && brandId != null) {
                // The brand id is used both for the Brand and as the CarModel's first argument.
                // ProfType.from receives "CAR" and isProfileBrand, and the raw isProfileBrand
                // string is also kept as prof.
                Car(
                    carId,
                    Brand(brandId, name = brand, type = ProfType.from("CAR", isProfileBrand), prof = isProfileBrand),
                    0,
                    carModel = CarModel(brandId, brandName = brand, id = 0, name = model),
                    carYear = year
                )
            } else {
                null
            }
        }

        // Returns null unless the service id, name and department id are all present.
        fun serviceType(): ServiceType? {
            return if (serviceId != null && service != null && serviceDepartmentId != null) {
                // The positional order passes serviceId, then serviceDepartmentId, then the
                // service name.
                ServiceType(serviceId, serviceDepartmentId, service)
            } else {
                null
            }
        }

        fun dealer(): Dealer? {
            return if (dcName != null && dcId != null) {
                // dcId fills both dealer id positions, and no city is given, unlike
                // SaleOffer.dealer.
                Dealer(dcId, dcId, displayName = dcName)
            } else {
                null
            }
        }

        // Builds the same two-entry stack as SaleOffer: a plain launcher under a launcher that
        // carries this request.
        override fun pendingIntent(context: Context): PendingIntent? {
            val resultIntent = Intent(context, LauncherActivity::class.java)
            val stackBuilder = TaskStackBuilder.create(context).apply {
                // The bottom entry has no extras, so Back from the deeplinked screen returns to an
                // ordinary launcher.
                addNextIntentWithParentStack(resultIntent)
            }
            val deeplinkResultNewIntent = Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("deeplink", this@ServiceRequest)
            }
            // Added after the plain intent, so this one is on top and is delivered first.
            stackBuilder.addNextIntentWithParentStack(deeplinkResultNewIntent)
            // Intent extras are not compared when matching pending intents, so each call gets its
            // own request code and a later one does not replace the extras of an earlier one
            // under FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE is needed because Android 12 and later
            // require a mutability flag.
            return stackBuilder.getPendingIntent(
                System.currentTimeMillis().toInt(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    }

    /**
     * Target that passes a numeric type and a message as separate extras.
     */
    @Parcelize
    class ServiceRequestNew(
        val mType: Int?,
        val message: String?
    ) : Deeplink() {

        override fun pendingIntent(context: Context): PendingIntent {
            // The intent carries "type" and "message" rather than the deeplink object. Either
            // value may be null.
            val deeplinkResultNewIntent = Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("type", mType)
                putExtra("message", message)
            }
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                deeplinkResultNewIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    @Parcelize
    object ServiceRequestList : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent {
            val deeplinkResultNewIntent = Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Puts this object under "deeplink", like the base method.
                putExtra("deeplink", this@ServiceRequestList)
            }
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                deeplinkResultNewIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    // Targets of push payloads, app links and screen names with no data of their own.

    @Parcelize
    data object AboutTheApplication : Deeplink()

    /**
     * Like every object in this group, parceling is generated, and the intent carries the object
     * under "deeplink".
     */
    @Parcelize
    data object AboutTheCompany : Deeplink()

    @Parcelize
    data object AddCar : Deeplink()

    @Parcelize
    data object AddDocument : Deeplink()

    @Parcelize
    data object AllRoadCars : Deeplink()

    /**
     * Stateless target with generated parceling.
     */
    @Parcelize
    data object Auth : Deeplink()

    @Parcelize
    data object Buyout : Deeplink()

    @Parcelize
    data object BuyoutTypes : Deeplink()

    @Parcelize
    data object Cabinet : Deeplink()

    @Parcelize
    data object CarCostFilter : Deeplink()

    /**
     * Stateless target with generated parceling.
     */
    @Parcelize
    data object Catalog : Deeplink()

    @Parcelize
    data object EntriesBuyout : Deeplink()

    @Parcelize
    data object EntriesRent : Deeplink()

    @Parcelize
    data object EntriesService : Deeplink()

    @Parcelize
    data object EntriesTestDrive : Deeplink()

    @Parcelize
    data object ErrorReference : Deeplink()

    @Parcelize
    data object EvaEvacuationCall : Deeplink()

    @Parcelize
    data object FamilyCars : Deeplink()

    @Parcelize
    data object Favorites : Deeplink()

    @Parcelize
    data object Feedback : Deeplink()

    @Parcelize
    data object Fines : Deeplink()

    @Parcelize
    data object GEnergyServiceRequest : Deeplink()

    /**
     * Stateless target with generated parceling.
     */
    @Parcelize
    data object Garage : Deeplink()

    @Parcelize
    data object GuaranteePrograms : Deeplink()

    @Parcelize
    data object HatchbackCars : Deeplink()

    @Parcelize
    data object HelpOnRoad : Deeplink()

    @Parcelize
    data object InspectionInformation : Deeplink()

    @Parcelize
    data object InspectionRequest : Deeplink()

    @Parcelize
    data object InspectionRequestServices : Deeplink()

    @Parcelize
    data object Insurance : Deeplink()

    @Parcelize
    data object InsuranceRoadsideAssistance : Deeplink()

    @Parcelize
    data object KabrioCars : Deeplink()

    @Parcelize
    data object Kasko : Deeplink()

    @Parcelize
    data object KrossoverCars : Deeplink()

    @Parcelize
    data object PersonalAccount : Deeplink()

    @Parcelize
    data object PersonalData : Deeplink()

    @Parcelize
    data object PickupCars : Deeplink()

    /**
     * Stateless target with generated parceling.
     */
    @Parcelize
    data object Profile : Deeplink()

    @Parcelize
    data object ProfileZabota : Deeplink()

    @Parcelize
    data object QrCode : Deeplink()

    @Parcelize
    data object RegistrationEdm : Deeplink()

    @Parcelize
    data object RegistrationLoyalityProgram : Deeplink()

    @Parcelize
    data object RoadsideAssistance : Deeplink()

    @Parcelize
    data object Services : Deeplink()

    @Parcelize
    data object SettingUpNotification : Deeplink()

    @Parcelize
    data object TaxiCars : Deeplink()

    @Parcelize
    data object TestDrive : Deeplink()

    @Parcelize
    data object TireFitting : Deeplink()

    @Parcelize
    data object TireStorageContracts : Deeplink()

    @Parcelize
    data object TowTruck : Deeplink()

    @Parcelize
    data object TravelCars : Deeplink()

    @Parcelize
    data object WagonCars : Deeplink()

    /**
     * Stateless target with generated parceling.
     */
    @Parcelize
    data object WheelCatalog : Deeplink()

    // Targets that carry the id or filter given with the link.

    @Parcelize
    data class Campaigns(val carId: Int?) : Deeplink()

    /**
     * Unlike ServiceRecommendations, carId here is nullable, so a link without an id still yields
     * this target.
     */
    @Parcelize
    data class Recommendations(val carId: Int?) : Deeplink()

    /**
     * The car id is a nullable Long, and a missing id is kept as null.
     */
    @Parcelize
    data class UsedCarDetails(val carId: Long?) : Deeplink()

    /**
     * Holds an optional Long id. Equality compares the id.
     */
    @Parcelize
    data class Magazine(val id: Long?) : Deeplink()

    @Parcelize
    data class Promo(val id: Long?) : Deeplink()

    @Parcelize
    data class EntriesLeasing(val entryType: String?) : Deeplink()

    /**
     * Both fields default to null, so UsedCar() is a valid target.
     */
    @Parcelize
    data class UsedCar(
        val carBrandType: String? = null,
        val availableModels: String? = null,
    ) : Deeplink()

    /**
     * Invoice target whose three identifiers are nullable Ints, unlike the string identifiers of
     * SberPaymentServiceInvoice.
     */
    @Parcelize
    data class PaymentServiceInvoice(
        val invoiceId: Int?,
        val objectId: Int?,
        val objectType: Int?,
    ) : Deeplink()

    /**
     * type is the only required field. The remaining user, content, object, image and hid values
     * are optional.
     */
    @Parcelize
    data class FavoritesService(
        val type: String,
        val internalUserId: Int?,
        val content: String?,
        val objectId: String?,
        val imageUrl: String?,
        val hid: String?,
    ) : Deeplink()

    /**
     * A class rather than an object. Each FastEdm() is a separate instance, and equals compares
     * references.
     */
    @Parcelize
    class FastEdm : Deeplink()
}
