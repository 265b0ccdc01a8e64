/*
 * Holds a loyalty level with its privileges and each privilege's optional history record, and
 * moves all three across Android Parcels by hand. LoyaltyLevel.writeToParcel writes its own
 * fields, then a count, then each Privilege through that Privilege's own writeToParcel. Each
 * Privilege in turn nests a ServiceType, an optional PrivilegeHistoryRecord and an optional phone
 * list. Every CREATOR reads fields back in exactly the order its writeToParcel wrote them, so the
 * two sides must always change together. Nullable values carry an int marker first: 0 for null, or
 * 1 followed by the value.
 */
package ru.cylatra.rolf.main.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.DepartureHelpPhone
import kotlinx.parcelize.parcelableCreator

data class LoyaltyLevel(
    val id: Int,
    val totalLimit: Int,
    val isTotalLimited: Boolean,
    val isTimeLimited: Boolean,
    val renewalDate: LocalDate?,
    val renewalPeriodMonth: Int,
    val minValue: Int?,
    val privileges: List<Privilege>,
) : Parcelable {

    /**
     * Only id 39 counts as the top level, the same id that drawableCard maps to the gold card.
     */
    fun isMaximumLevel() = id == 39

    /**
     * Returns a drawable resource id for ids 36 to 39 and null for any other id, so callers must
     * handle a missing card image.
     */
    fun drawableCard() = when (id) {
        36 -> R.drawable.ic_loyalty_welcome_wide
        37 -> R.drawable.ic_loyalty_bronze_wide
        38 -> R.drawable.ic_loyalty_silver_wide
        39 -> R.drawable.ic_loyalty_gold_wide
        else -> null
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(totalLimit)
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isTotalLimited) 1 else 0)
        parcel.writeInt(if (isTimeLimited) 1 else 0)
        // renewalDate goes through Java serialization, which also carries null, and the reader
        // casts it back to LocalDate?.
        parcel.writeSerializable(renewalDate)
        parcel.writeInt(renewalPeriodMonth)
        // For example, a minValue of 500 writes 1 and then 500, while null writes only 0. The
        // reader takes a second int only after a nonzero marker.
        if (minValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minValue)
        }
        // The size goes first so the reader knows how many Privilege records follow. Two
        // privileges, for example, write 2 and then both records back to back.
        parcel.writeInt(privileges.size)
        privileges.forEach { it.writeToParcel(parcel, flags) }
    }

    data class Privilege(
        val name: String,
        val description: String,
        val isWaitForExecution: Boolean,
        val isCompleted: Boolean,
        val serviceType: ServiceType,
        val historyRecord: PrivilegeHistoryRecord?,
        val buttonName: String? = null,
        val buttonColor: String? = null,
        val buttonTitleColor: String? = null,
        val navigationAction: String? = null,
        val phones: List<DepartureHelpPhone>? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of writes here is the format that CREATOR.createFromParcel below reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(if (isWaitForExecution) 1 else 0)
            parcel.writeInt(if (isCompleted) 1 else 0)
            // ServiceType writes itself inline with no null marker, so the reader calls
            // ServiceType.CREATOR directly.
            serviceType.writeToParcel(parcel, flags)
            if (historyRecord == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                historyRecord.writeToParcel(parcel, flags)
            }
            // writeString carries null itself, so the four optional strings need no marker of
            // their own.
            parcel.writeString(buttonName)
            parcel.writeString(buttonColor)
            parcel.writeString(buttonTitleColor)
            parcel.writeString(navigationAction)
            // phones has two layers: a presence marker, then the count, then each phone. An empty
            // list writes 1 and then 0, and it reads back as an empty list, not as null.
            if (phones == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(phones.size)
                phones.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<Privilege> {
            override fun createFromParcel(parcel: Parcel): Privilege {
                return Privilege(
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    isWaitForExecution = parcel.readInt() != 0,
                    isCompleted = parcel.readInt() != 0,
                    serviceType = ServiceType.CREATOR.createFromParcel(parcel),
                    historyRecord = if (parcel.readInt() == 0) {
                        null
                    } else {
                        PrivilegeHistoryRecord.CREATOR.createFromParcel(parcel)
                    },
                    buttonName = parcel.readString(),
                    buttonColor = parcel.readString(),
                    buttonTitleColor = parcel.readString(),
                    navigationAction = parcel.readString(),
                    phones = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = arrayListOf<DepartureHelpPhone>()
                        for (i in 0 until size) {
                            // parcelableCreator from kotlinx.parcelize finds the creator of
                            // DepartureHelpPhone for each item.
                            list.add(parcelableCreator<DepartureHelpPhone>().createFromParcel(parcel))
                        }
                        list
                    } else {
                        null
                    },
                )
            }

            /**
             * Array factory required by Parcelable.Creator; every slot starts as null.
             */
            override fun newArray(size: Int): Array<Privilege?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PrivilegeHistoryRecord(
        val entryId: Long?,
        val dateTime: LocalDateTime,
        val dealerCenterId: Int,
        val dealerCenterName: String,
        val masterId: Int,
        val masterName: String,
        val isDeliveryCar: Boolean?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (entryId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(entryId)
            }
            // dateTime is required, so the reader casts it without a null check.
            parcel.writeSerializable(dateTime)
            parcel.writeInt(dealerCenterId)
            parcel.writeString(dealerCenterName)
            parcel.writeInt(masterId)
            parcel.writeString(masterName)
            // isDeliveryCar takes two ints, a presence marker and then the value, so null, false
            // and true write 0; 1,0; and 1,1.
            if (isDeliveryCar == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isDeliveryCar) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<PrivilegeHistoryRecord> {
            override fun createFromParcel(parcel: Parcel): PrivilegeHistoryRecord {
                return PrivilegeHistoryRecord(
                    entryId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    dateTime = parcel.readSerializable() as LocalDateTime,
                    dealerCenterId = parcel.readInt(),
                    dealerCenterName = parcel.readString()!!,
                    masterId = parcel.readInt(),
                    masterName = parcel.readString()!!,
                    isDeliveryCar = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PrivilegeHistoryRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyLevel> {
        override fun createFromParcel(parcel: Parcel): LoyaltyLevel {
            return LoyaltyLevel(
                id = parcel.readInt(),
                totalLimit = parcel.readInt(),
                isTotalLimited = parcel.readInt() != 0,
                isTimeLimited = parcel.readInt() != 0,
                renewalDate = parcel.readSerializable() as LocalDate?,
                renewalPeriodMonth = parcel.readInt(),
                minValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                privileges = run {
                    // Privileges are written without per-item null markers
                    val size = parcel.readInt()
                    // Preallocating with the read size saves the list from growing while the
                    // records are added.
                    val list = ArrayList<Privilege>(size)
                    for (i in 0 until size) {
                        list.add(Privilege.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
            )
        }

        override fun newArray(size: Int): Array<LoyaltyLevel?> {
            return arrayOfNulls(size)
        }
    }
}
