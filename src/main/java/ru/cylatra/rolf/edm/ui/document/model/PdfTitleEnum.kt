/*
 * Lists PDF title kinds, each with an optional string resource id, and writes a constant to a
 * Parcel as its name so reading it back yields the same enum instance.
 */
package ru.cylatra.rolf.edm.ui.document.model

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

/**
 * Строковый ресурс заголовка PDF; у OTHER его нет
 */
enum class PdfTitleEnum(val stringId: Int?) : Parcelable {
    DOCUMENT (R.string.profile_documents),
    CAR_REPORT (R.string.catalog_car_report),
    PAY_CONDITION (R.string.condition_pay),
    EDM_CONDITION (R.string.edmRegistrationTitle),
    LOYALTY_PROGRAM (R.string.title_loyalty_program),
    AUTO_GARANT_REPORT (R.string.profile_auto_garant_report),
    PROGRAM_CONDITION (R.string.rolf_near_tech_card_program_rules),
    OFFER (R.string.rolf_near_offer_title),
    /**
     * OTHER carries null, so callers reading stringId must handle the missing resource.
     */
    OTHER(null);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<PdfTitleEnum> {
        override fun createFromParcel(parcel: Parcel): PdfTitleEnum {
            // valueOf throws IllegalArgumentException for a name that matches no constant, so
            // renaming a constant breaks reading parcels written under the old name.
            return PdfTitleEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PdfTitleEnum?> {
            return arrayOfNulls(size)
        }
    }
}
