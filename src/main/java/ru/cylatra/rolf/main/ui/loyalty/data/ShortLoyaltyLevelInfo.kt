/*
 * Holds one loyalty level's id, name, privilege text, minimum value and short privilege list, and
 * lets it pass between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: id, name, privilege, minValue, then a privilege count followed
 * by each privilege's own parcel data.
 */
package ru.cylatra.rolf.main.ui.loyalty.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.ui.loyalty.privilege.data.LoyaltyPrivilegeDataShort

data class ShortLoyaltyLevelInfo(
    val id: Int,
    val name: String,
    val privilege: String,
    val minValue: Int,
    val privileges: List<LoyaltyPrivilegeDataShort>
) : Parcelable {

    /**
     * Only ids 36 to 39 map to a wide level image; any other id yields null, so callers must cope
     * with a level that has no drawable.
     */
    fun drawable(): Int? = when (id) {
        36 -> R.drawable.ic_loyalty_welcome_wide
        37 -> R.drawable.ic_loyalty_bronze_wide
        38 -> R.drawable.ic_loyalty_silver_wide
        39 -> R.drawable.ic_loyalty_gold_wide
        else -> null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(privilege)
        parcel.writeInt(minValue)
        // The size goes first so the reader knows how many privilege records follow; for example,
        // 2 is followed by exactly two records.
        parcel.writeInt(this.privileges.size)
        this.privileges.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortLoyaltyLevelInfo> =
                object : Parcelable.Creator<ShortLoyaltyLevelInfo> {
                    // The !! on both readString calls throws if either string reads back as null;
                    // writeToParcel writes them from non-null properties.
                    override fun createFromParcel(parcel: Parcel): ShortLoyaltyLevelInfo =
                            ShortLoyaltyLevelInfo(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt().let { size ->
                                    ArrayList<LoyaltyPrivilegeDataShort>(size).apply {
                                        repeat(size) {
                                            // Each privilege is rebuilt through its own CREATOR,
                                            // so this read depends on LoyaltyPrivilegeDataShort
                                            // reading back exactly what its writeToParcel wrote.
                                            add(LoyaltyPrivilegeDataShort.CREATOR.createFromParcel(parcel))
                                        }
                                    }
                                }
                            )

                    override fun newArray(size: Int): Array<ShortLoyaltyLevelInfo?> =
                            arrayOfNulls(size)
                }
    }

}
