/*
 * Carries an order's vehicle, dealer and vendor details so they can be written into a Parcel and
 * rebuilt from it. The Parcel constructor and writeToParcel must list the sixteen fields in
 * identical order. The nested CatalogueCar is handled through its own writeToParcel and CREATOR.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class Order(val vin: String?, val brand: String?,
                 val ver: Int,
                 val dcName : String?,
                 val dcAddress : String?,
                 val dcPhone : String?,
                 val sdNum : String?,
                 val orderStatus : String?,
                 val orderDateTimeStamp: Long,
                 val venName : String?,
                 val venMail : String?,
                 val venPhone : String?,
                 val venPos : String?,
                 val sdStatus : String?,
                 val car: CatalogueCar?,
                 val carReserved: Boolean?) : Parcelable {

    /**
     * The two trailing values each begin with a 0/1 presence flag. For carReserved a second int
     * follows, and any nonzero value reads as true. Example: a null car with carReserved = false
     * is read from the ints 0, then 1, 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CatalogueCar.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(brand)
        parcel.writeInt(ver)
        parcel.writeString(dcName)
        parcel.writeString(dcAddress)
        parcel.writeString(dcPhone)
        parcel.writeString(sdNum)
        parcel.writeString(orderStatus)
        parcel.writeLong(orderDateTimeStamp)
        parcel.writeString(venName)
        parcel.writeString(venMail)
        parcel.writeString(venPhone)
        parcel.writeString(venPos)
        parcel.writeString(sdStatus)
        // The flag comes before the car's own fields so the reader knows whether to call
        // CatalogueCar.CREATOR; flags are passed through unchanged.
        if (car != null) {
            parcel.writeInt(1)
            car.writeToParcel(parcel, flags)
        }else parcel.writeInt(0)
        // Stored as two ints, presence then value, so null, false and true stay distinct as 0;
        // 1,0; and 1,1.
        if (carReserved != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (carReserved) 1 else 0)
        }else parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this to rebuild Orders from a Parcel; arrays from newArray start with
     * every slot null.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
