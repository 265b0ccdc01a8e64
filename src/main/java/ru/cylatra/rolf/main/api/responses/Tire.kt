/*
 * Holds one wheel, rim or tire listing as nullable fields, with display helpers for price, type
 * and image order, and hand-written Parcelable support. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order. Nullable Ints, the
 * Boolean and the image list each get a leading presence flag (0 absent, 1 present). Strings and
 * string lists use Parcel's own null handling instead. Adding, removing or reordering a field
 * means changing both methods in step, or every later field is read from the wrong position.
 */
package ru.cylatra.rolf.main.api.responses

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.core.ext.formatThousands

data class Tire(
    val uid: Int?,
    val managerName: String?,
    val phone: String?,
    val city: String?,
    val address: String?,
    val category: String?,
    val categoryId: String?,
    val title: String?,
    val catalogueNumber: String?,
    val manufacturer: String?,
    val isNew: Boolean?,
    val compatibility: List<String>?,
    val count: Int?,
    val description: String?,
    val price: Int?,
    val images: List<Image>?,
    val video: List<String>?,
    val rimDiameter: Int?,
    val tireType: String?,
    val wheelAxle: String?,
    val rimType: String?,
    val tireSectionWidth: Int?,
    val tireAspectRadio: Int?,
    val rimWidth: String?,
    val rimBolts: String?,
    val rimBoltsDiameter: String?,
    val rimOffset: String?,
    val speedIndex: String?,
    val loadIndex: Int?,
    val wearout: Int?,
    val production: String?,
    val seller: String?,
    val dcId: Int?
) : Parcelable {

    /**
     * Returns an empty string when price is null; otherwise the formatThousands output with a
     * space and the ruble sign appended.
     */
    fun price() = price?.let { String.formatThousands(it) + " ₽" } ?: ""

    /**
     * Only the Disc category reports rimType; Wheel, Tire and Unknown all fall through to
     * tireType.
     */
    fun type() = when(mapToType()) {
        Parts.Disc -> rimType
        else -> tireType
    }

    /**
     * Null when images is null; otherwise a new list ordered by imageOrder, and since sortedBy is
     * stable, images with equal imageOrder keep their original relative order.
     */
    fun imagesSorted() = images?.sortedBy { it.imageOrder }

    /**
     * Matches categoryId by exact string, so a null id or any id other than the three listed
     * yields Parts.Unknown.
     */
    fun mapToType(): Parts = when(categoryId) {
        "10-045" -> Parts.Wheel
        "10-046" -> Parts.Disc
        "10-048" -> Parts.Tire
        else -> Parts.Unknown
    }

    /**
     * Rebuilds a Tire by reading values in the same sequence writeToParcel produced them; the
     * named arguments are evaluated top to bottom, which is what keeps the reads ordered.
     */
    class Creator : Parcelable.Creator<Tire> {
        override fun createFromParcel(parcel: Parcel): Tire {
            // Each nullable Int pattern reads the presence flag first and reads the value only
            // when the flag is non-zero; for isNew the second int becomes a Boolean, with any
            // non-zero value meaning true.
            return Tire(
                uid = if (parcel.readInt() == 0) null else parcel.readInt(),
                managerName = parcel.readString(),
                phone = parcel.readString(),
                city = parcel.readString(),
                address = parcel.readString(),
                category = parcel.readString(),
                categoryId = parcel.readString(),
                title = parcel.readString(),
                catalogueNumber = parcel.readString(),
                manufacturer = parcel.readString(),
                isNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                compatibility = parcel.createStringArrayList(),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                images = if (parcel.readInt() == 0) null else {
                    // The element count follows the presence flag, and exactly that many Image
                    // records are then consumed through Image.CREATOR.
                    val size = parcel.readInt()
                    ArrayList<Image>(size).apply {
                        for (i in 0 until size) add(Image.CREATOR.createFromParcel(parcel))
                    }
                },
                video = parcel.createStringArrayList(),
                rimDiameter = if (parcel.readInt() == 0) null else parcel.readInt(),
                tireType = parcel.readString(),
                wheelAxle = parcel.readString(),
                rimType = parcel.readString(),
                tireSectionWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                tireAspectRadio = if (parcel.readInt() == 0) null else parcel.readInt(),
                rimWidth = parcel.readString(),
                rimBolts = parcel.readString(),
                rimBoltsDiameter = parcel.readString(),
                rimOffset = parcel.readString(),
                speedIndex = parcel.readString(),
                loadIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                wearout = if (parcel.readInt() == 0) null else parcel.readInt(),
                production = parcel.readString(),
                seller = parcel.readString(),
                dcId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Produces an all-null array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<Tire?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tire> = Creator()
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: uid = 42 writes 1 then 42, while a null uid writes only 0, so the reader
        // consumes one int instead of two.
        if (uid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        }
        parcel.writeString(managerName)
        parcel.writeString(phone)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(category)
        parcel.writeString(categoryId)
        parcel.writeString(title)
        parcel.writeString(catalogueNumber)
        parcel.writeString(manufacturer)
        if (isNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as a second int, 1 for true and 0 for false, after the
            // presence flag.
            parcel.writeInt(if (isNew) 1 else 0)
        }
        parcel.writeStringList(compatibility)
        if (count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(description)
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        // Writes the flag, then the list size, then each image in list order; createFromParcel
        // relies on that size to know how many Image records follow.
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (i in images) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(video)
        if (rimDiameter == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rimDiameter)
        }
        parcel.writeString(tireType)
        parcel.writeString(wheelAxle)
        parcel.writeString(rimType)
        if (tireSectionWidth == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tireSectionWidth)
        }
        if (tireAspectRadio == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tireAspectRadio)
        }
        parcel.writeString(rimWidth)
        parcel.writeString(rimBolts)
        parcel.writeString(rimBoltsDiameter)
        parcel.writeString(rimOffset)
        parcel.writeString(speedIndex)
        if (loadIndex == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(loadIndex)
        }
        if (wearout == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(wearout)
        }
        parcel.writeString(production)
        parcel.writeString(seller)
        // dcId is written last, so any field appended after it must also be read after dcId at the
        // end of createFromParcel.
        if (dcId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dcId)
        }
    }
}
