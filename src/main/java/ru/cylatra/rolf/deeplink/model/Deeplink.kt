package ru.cylatra.rolf.deeplink.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

sealed class Deeplink : Parcelable {
    class CatalogCars(
        val type: String?,
        val brandId: String?,
        val modelId: String?,
        val dcId: Int?,
    ) : Deeplink() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(type)
                writeString(brandId)
                writeString(modelId)
                // A presence flag precedes the optional dealer id
                if (dcId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(dcId)
                }
            }
        }

        override fun pendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, LauncherActivity::class.java).apply {
                // If LauncherActivity is already in the task, the activities above it are cleared
                // instead of a second copy being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The key "deeplink" must match whatever reads the extra back in LauncherActivity.
                putExtra("deeplink", this@CatalogCars)
            }
            // Every pending intent built here uses request code 0 and the same target. With
            // FLAG_UPDATE_CURRENT a newer one replaces the extras of an earlier one still pending.
            // FLAG_IMMUTABLE is required for pending intents from Android 12 onward.
            return PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        fun catalogCarFilter(lookupValues: CatalogueCarLookupModel): CatalogueCarFilter {
            // Deeplink ids use "-" where lookup ids use "/", so every dash is replaced: "x-y" is
            // matched as "x/y". A null brandId skips the lookup entirely.
            val formattedBrandId = brandId?.replace("-", "/")
            val selectedBrand = formattedBrandId?.let {
                // A missing brand list or an id with no match leaves selectedBrand null.
                lookupValues.brands?.firstOrNull { it.id == formattedBrandId }
            }
            val formattedModelId = modelId?.replace("-", "/")
            val selectedModel = formattedModelId?.let {
                lookupValues.models?.firstOrNull { it.id == formattedModelId }
            }
            val selectedDealer = dcId?.let {
                // Dealers are matched on internalDcId. With no match, or no dc list, the filter
                // gets no dealer.
                lookupValues.dc?.firstOrNull { it.internalDcId == dcId }?.let {
                    with(it) {
                        CatalogueCarDealer(
                            internalDcId = internalDcId,
                            locationDcId = locationDcId,
                            displayName = displayName,
                            cityId = city?.id,
                        )
                    }
                }
            }
            return CatalogueCarFilter(
                bodyTypeList = CatalogSelectFilter.fromJson(type)?.let { listOf(it) } ?: listOf(),
                marksList = when {
                    // The model is kept only when both the brand and the model were found in the
                    // lookup values.
                    selectedBrand != null && selectedModel != null -> listOf(
                        SelectedFilterBrand(
                            brand = selectedBrand,
                            models = listOf(selectedModel),
                        )
                    )

                    // Taken whenever a brand id was given but the first branch did not apply.
                    // selectedBrand may be null here, and any model is dropped.
                    formattedBrandId != null -> SelectedFilterBrand(
                        brand = selectedBrand,
                    ).let { listOf(it) }

                    else -> listOf()
                },
                dealerList = selectedDealer?.let { listOf(selectedDealer) } ?: listOf(),
            )
        }

        companion object CREATOR : Parcelable.Creator<CatalogCars> {
            override fun createFromParcel(parcel: Parcel): CatalogCars {
                return with(parcel) {
                    // Fields are read in the order writeToParcel wrote them. The presence flag is
                    // read before the id, so a 0 flag gives a null dcId and no second int is read.
                    CatalogCars(
                        type = readString(),
                        brandId = readString(),
                        modelId = readString(),
                        dcId = if (readInt() == 0) null else readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<CatalogCars?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object Chat : Deeplink() {
        override fun describeContents(): Int = 0

        // Singletons only write a marker value
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value itself is never checked when reading.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = object : Parcelable.Creator<Chat> {
            override fun createFromParcel(parcel: Parcel): Chat {
                // The marker is read and discarded so the parcel position stays in step with the
                // write. The same object instance is always returned.
                parcel.readInt()
                return Chat
            }

            override fun newArray(size: Int): Array<Chat?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object CityCars : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CityCars> = object : Parcelable.Creator<CityCars> {
            override fun createFromParcel(parcel: Parcel): CityCars {
                parcel.readInt()
                return CityCars
            }

            override fun newArray(size: Int): Array<CityCars?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object CommissionRequest : Deeplink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CommissionRequest> = object : Parcelable.Creator<CommissionRequest> {
            override fun createFromParcel(parcel: Parcel): CommissionRequest {
                parcel.readInt()
                return CommissionRequest
            }

            override fun newArray(size: Int): Array<CommissionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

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

    companion object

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

    data class EntriesBuy(
        val entryType: String?,
    ) : Deeplink() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The only field. A null entryType round-trips as null through writeString and
            // readString.
            dest.writeString(entryType)
        }

        companion object CREATOR : Parcelable.Creator<EntriesBuy> {
            override fun createFromParcel(parcel: Parcel): EntriesBuy {
                return EntriesBuy(parcel.readString())
            }

            override fun newArray(size: Int): Array<EntriesBuy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
