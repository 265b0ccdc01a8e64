/*
 * Holds the chosen master, day and optional slot, and decides from them whether slot-based booking
 * and additional works apply. It is Parcelable by hand: writeToParcel and CREATOR must handle the
 * same fields in the same order, namely master marker, master, day, slot marker, slot.
 */
package ru.cylatra.rolf.service.request.ui

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Master
import kotlinx.parcelize.parcelableCreator
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.date.Day

/**
 * Модель для выбранного слота, мастера и даты
 */
class MasterDate(
    val master: Master?,
    val date: Day,
    val slot: Slot? // Может быть null
): Parcelable {
    /**
     * Флаг, показывающий использует ли выбор мастера вообще
     */
    fun useSlot() = master != null && !master.isAnyMaster()

    /**
     * Нужно ли показывать список дополнительных работ для заданного дилера
     */
    fun shouldShowAdditionalWorks(car: Car, dealer: Dealer) : Boolean =
        car.brand?.id == 4 && useSlot() && dealer.serviceBrands?.find {
            // A null serviceBrands or no matching brand gives null, and null != false, so only an
            // explicit isProf() of false hides the works, given brand id 4 and useSlot().
            it.id == car.brand?.id
        }?.isProf() != false

    /**
     * 0 marks no file descriptors in the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes int 0 for null, or 1 followed by the master's own fields.
        if (master == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            master.writeToParcel(parcel, flags)
        }
        // Day goes through writeParcelable, unlike master and slot, which are written inline.
        parcel.writeParcelable(date, flags)

        if (slot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slot.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MasterDate> {
        override fun createFromParcel(parcel: Parcel): MasterDate {
            // The day read uses !!, so a parcel with a null Day throws NullPointerException.
            return MasterDate(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Master.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable<Day>(MasterDate::class.java.classLoader)!!
                ,

                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Slot>().createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<MasterDate?> {
            return arrayOfNulls(size)
        }
    }
}
