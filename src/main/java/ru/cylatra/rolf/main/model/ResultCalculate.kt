/*
 * Holds a calculation result (status, calculatedOsagoId, providerName, policyPrice, kbm and error
 * code) as a Parcelable. The nullable enum and the nullable numbers each get an int presence flag,
 * while the strings are written directly. createFromParcel reads every value back in the exact
 * order writeToParcel wrote it.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class ResultCalculate(
    val status: Status?,
    val calculatedOsagoId: String?,
    val providerName: String?,
    val policyPrice: Double?,
    val kbm: Float?,
    val errorCode: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Status travels by its constant name and is restored with Status.valueOf, so the
            // written name must match an existing constant when read.
            parcel.writeString(status.name)
        }
        parcel.writeString(calculatedOsagoId)
        parcel.writeString(providerName)
        // writeDouble, writeFloat and writeInt can't carry null, so each value is preceded by a
        // flag. For example, policyPrice 1500.0 writes 1 then 1500.0, while null writes only 0.
        if (policyPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(policyPrice)
        }
        if (kbm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(kbm)
        }
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultCalculate> = object : Parcelable.Creator<ResultCalculate> {
            override fun createFromParcel(parcel: Parcel): ResultCalculate {
                return ResultCalculate(
                    if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ResultCalculate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
