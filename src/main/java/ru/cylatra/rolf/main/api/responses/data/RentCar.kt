/*
 * Holds one rental car's data, builds display strings from it and makes it Parcelable so it can
 * pass between Android components. The text helpers skip any string field that is null or blank,
 * so they return text, possibly empty, instead of failing on missing data. writeToParcel and the
 * CREATOR companion work as a pair, and the reader must consume values in exactly the order the
 * writer emits them.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class RentCar (
    val dcId: Int,
    val dcName: String?,
    val locationDcId: Int,
    val carId: Int,
    val vin: String?,
    val gosNum: String?,
    val carYear: String?,
    val modelName: String?,
    val brandId: Int?,
    val brandName: String?,
    val color: String?,
    val colorCode: String?,
    val salon: String?,
    val engineName: String?,
    val engineHorsePower: Int,
    val engineSize: Int,
    val enginePower: Int,
    val carDriveTypeId: Int,
    val carDriveTypedD: String?,
    val carTransmissionName: String?,
    val dayRentPrice: Int,
    val brandLogoUrl: String?
) : Parcelable {

    // Protocol-relative logo URLs get an "https:" prefix
    fun brandLogo(): String? {
        return if (brandLogoUrl != null && !brandLogoUrl.startsWith("http")) {
            brandLogoUrl.prependIndent("https:")
        } else {
            brandLogoUrl
        }
    }

    /**
     * Joins brand, model and year as in "Toyota Camry, 2019", and adds each part only when it is
     * non-blank.
     */
    fun carNameYear(): String {
        val sb = StringBuilder()
        if (brandName != null && !brandName.isBlank()) {
            sb.append(brandName)
        }
        if (modelName != null && !modelName.isBlank()) {
            sb.append(' ')
            sb.append(modelName)
        }
        if (carYear != null && !carYear.isBlank()) {
            sb.append(String.format(", %s", carYear))
        }
        return sb.toString()
    }

    /**
     * Uses the same parts as carNameYear, separated only by spaces, e.g. "Toyota Camry 2019".
     */
    fun carNameYearSpaces(): String {
        val sb = StringBuilder()
        if (brandName != null && !brandName.isBlank()) {
            sb.append(brandName)
        }
        if (modelName != null && !modelName.isBlank()) {
            sb.append(' ')
            sb.append(modelName)
        }
        if (carYear != null && !carYear.isBlank()) {
            sb.append(' ')
            sb.append(carYear)
        }
        return sb.toString()
    }

    /**
     * Brand and model only, e.g. "Toyota Camry"; returns an empty string when both are null or
     * blank.
     */
    fun carName(): String {
        val sb = StringBuilder()
        if (brandName != null && !brandName.isBlank()) {
            sb.append(brandName)
        }
        if (modelName != null && !modelName.isBlank()) {
            sb.append(' ')
            sb.append(modelName)
        }
        return sb.toString()
    }

    /**
     * Builds a comma-separated spec line in the fixed order transmission, engine volume, engine
     * name, drive type, adding ", " only after something is already present.
     */
    fun description(): String {
        val sb = StringBuilder()
        if (carTransmissionName != null && !carTransmissionName.isBlank()) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(carTransmissionName)
        }
        if (engineSize > 0) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            // Divides engineSize by 1000 and shows one decimal, so 1598 prints as "1.6 л.";
            // String.format uses the default locale, so a Russian locale prints "1,6 л.".
            sb.append(String.format("%.1f л.", engineSize.toFloat() / 1000))
        }
        if (engineName != null && !engineName.isBlank()) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(String.format("%s", engineName))
        }
        if (carDriveTypedD != null && !carDriveTypedD.isBlank()) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(String.format("%s", carDriveTypedD))
        }
        return sb.toString()
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in createFromParcel, so adding or reordering
     * a field means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(dcId)
        writeString(dcName)

        writeInt(locationDcId)
        writeInt(carId)
        writeString(vin)
        writeString(gosNum)
        writeString(carYear)
        writeString(modelName)
        // A flag of 0 marks a null brandId, and a flag of 1 is followed by the value itself.
        if (brandId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(brandId)
        }
        writeString(brandName)
        writeString(color)
        writeString(colorCode)
        writeString(salon)
        writeString(engineName)
        writeInt(engineHorsePower)
        writeInt(engineSize)
        writeInt(enginePower)
        writeInt(carDriveTypeId)
        writeString(carDriveTypedD)
        writeString(carTransmissionName)
        writeInt(dayRentPrice)
        writeString(brandLogoUrl)
    }

    /**
     * Android rebuilds Parcelable objects through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RentCar> {
        override fun createFromParcel(parcel: Parcel): RentCar = with(parcel) {
            RentCar(
                readInt(),
                readString(),
                readInt(),
                readInt(),
                readString(),
                readString(),
                readString(),
                readString(),
                (
                    if (readInt() == 0) {
                        // A flag of 0 means no brandId value follows in the parcel.
                        null
                    } else {
                        readInt()
                    }
                ),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString(),
                readString(),
                readInt(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<RentCar?> = arrayOfNulls(size)
    }
}
