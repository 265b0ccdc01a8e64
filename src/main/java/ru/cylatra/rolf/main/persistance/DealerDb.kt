/*
 * Stores dealerships as rows of the dealership table and carries them between Android components
 * as Parcelables. writeToParcel and Creator.createFromParcel must agree field by field. Fields are
 * written in declaration order, each nullable object, list or Int is preceded by a 0/1 presence
 * flag, and each list also by its size. asDealer turns a stored row back into the API Dealer
 * model.
 */
package ru.cylatra.rolf.main.persistance

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.LocksmithDivisions
import ru.cylatra.rolf.main.api.responses.data.WorkingHours
import ru.cylatra.rolf.main.model.Brand

@Entity(tableName = "dealership")
class DealerDb(
    @PrimaryKey @ColumnInfo(name = "internal_id")
    val internalDcId: Int,
    @ColumnInfo(name = "location_id")
    val locationDcId: Int,
    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null,
    @ColumnInfo(name = "displayName")
    val displayName: String? = null,
    val address: String? = null,
    val workingHours: WorkingHours? = null,
    val city: City? = null,
    val lng: Double,
    val lat: Double,
    @ColumnInfo(name = "rlaStartWorkingTime")
    val rlaStartWorkingTime: String?,
    @ColumnInfo(name = "rlaEndWorkingTime")
    val rlaEndWorkingTime: String?,
    @ColumnInfo(name = "rlaPhone")
    val rlaPhone: String?,
    @ColumnInfo(name = "rlaLocksmithDivisionPhone")
    val rlaLocksmithDivisionPhone: String?,
    @ColumnInfo(name = "locksmithDivisions")
    val locksmithDivisions: List<LocksmithDivisions>?,
    @ColumnInfo(name = "serviceBrands")
    val serviceBrands: List<Brand>? = null,
    @ColumnInfo(name = "sellingBrands")
    val sellingBrands: List<Brand>? = null,
    @ColumnInfo(name = "multiservicePhone")
    val multiservicePhone: String? = null,
    @ColumnInfo(name = "serviceWorkingHoursFrom")
    val serviceWorkingHoursFrom: String? = null,
    @ColumnInfo(name = "serviceWorkingHoursTo")
    val serviceWorkingHoursTo: String? = null,
    @ColumnInfo(name = "department_id")
    val departmentId: Int? = null,
) : Parcelable {

    /**
     * The write order defines the parcel layout. Adding, removing or reordering a field here must
     * be mirrored in createFromParcel, or every later read shifts and picks up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(internalDcId)
        parcel.writeInt(locationDcId)
        parcel.writeString(imageUrl)
        parcel.writeString(displayName)
        parcel.writeString(address)
        // A nullable nested object gets a 0 or 1 flag first, because its own writeToParcel cannot
        // encode null. The reader checks the flag before calling the matching CREATOR.
        if (workingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workingHours.writeToParcel(parcel, flags)
        }
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
        parcel.writeString(rlaStartWorkingTime)
        parcel.writeString(rlaEndWorkingTime)
        parcel.writeString(rlaPhone)
        parcel.writeString(rlaLocksmithDivisionPhone)
        if (locksmithDivisions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list is written as flag 1, then its element count, then each element. For example,
            // two divisions write 1, 2, division, division, while null writes only 0. An empty
            // list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(locksmithDivisions.size)
            locksmithDivisions.forEach { it.writeToParcel(parcel, flags) }
        }
        if (serviceBrands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceBrands.size)
            serviceBrands.forEach { it.writeToParcel(parcel, flags) }
        }
        if (sellingBrands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellingBrands.size)
            sellingBrands.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(multiservicePhone)
        parcel.writeString(serviceWorkingHoursFrom)
        parcel.writeString(serviceWorkingHoursTo)
        // Parcel has no nullable Int, so departmentId uses the same flag. Null writes only 0, and
        // a value of 7 writes 1 then 7.
        if (departmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departmentId)
        }
    }

    /**
     * Returning 0 reports that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Passes the columns positionally to Dealer's constructor, with null for the one Dealer
     * argument that has no column here. The argument order must follow Dealer's parameter order.
     */
    fun asDealer() = Dealer(
        internalDcId, locationDcId, imageUrl, displayName, address, workingHours,
        city, lng, lat, rlaStartWorkingTime, rlaEndWorkingTime, rlaPhone,
        rlaLocksmithDivisionPhone, locksmithDivisions,
        serviceBrands, sellingBrands, multiservicePhone,
        serviceWorkingHoursFrom, serviceWorkingHoursTo, null,
        departmentId
    )

    /**
     * Rebuilds a DealerDb from a parcel written by writeToParcel and is published as CREATOR in
     * the companion.
     */
    class Creator : Parcelable.Creator<DealerDb> {
        override fun createFromParcel(parcel: Parcel): DealerDb {
            // Arguments are evaluated in order, matching the layout written by writeToParcel
            return DealerDb(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WorkingHours.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count read after a 1 flag sizes the list. List(count) calls
                    // createFromParcel once per element in index order, so a count of 0 yields an
                    // empty list.
                    val count = parcel.readInt()
                    List(count) {
                        LocksmithDivisions.CREATOR.createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    List(count) {
                        Brand.CREATOR.createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This third flagged list is sellingBrands, read after serviceBrands just as
                    // they were written. Both hold Brand, so swapping the order would silently
                    // swap the two brand sets.
                    val count = parcel.readInt()
                    List(count) {
                        Brand.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        // Returns an array of the requested size filled with nulls, for the framework to populate.
        override fun newArray(size: Int): Array<DealerDb?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerDb> = Creator()
    }

}
