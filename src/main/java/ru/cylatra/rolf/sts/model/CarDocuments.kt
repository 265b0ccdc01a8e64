/*
 * Holds one vehicle document together with its car details, can convert itself into the
 * DocumentData type from the main API package, and writes itself to and reads itself from an
 * Android Parcel by hand so it can be passed between screens or processes. writeToParcel and
 * CREATOR.createFromParcel work as a pair. They use the same field order and the same int presence
 * flags for nullable non-string values, so changing one without the other corrupts every field
 * read after the change.
 */
package ru.cylatra.rolf.sts.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.cylatra.rolf.main.api.responses.data.DocumentData

data class CarDocuments(
        val id: Long,
        val documentTypeId: Long,
        val carId: Long?,
        val gosnomer: String?,
        val documentSeries: String?,
        val documentNumber: String?,
        val documentIssuedDate: String?,
        val documentExpireDate: String?,
        val documentIssuer: String?,
        val billId: String?,
        val files: List<UserDocumentFileInfo?>?,
        val brandId: String?,
        val modelId: String?,
        val carYear: String?,
        val carRegNumber: String?,
        val carModelName: String?,
        val carBrandName: String?
) : Parcelable {

    /**
     * Builds DocumentData from positional arguments, so the argument order must follow that
     * constructor. Null entries in files are dropped by mapNotNull, while a null files list stays
     * null.
     */
    fun asDocumentData(): DocumentData =
            id.toInt().let {
                DocumentData(it,
                        documentTypeId.toInt(),
                        carId?.toInt(),
                        gosnomer,
                        documentSeries,
                        documentNumber,
                        documentIssuedDate,
                        documentExpireDate,
                        documentIssuer,
                        billId,
                        files?.mapNotNull { it?.asDocumentFile() },
                        carModelName
                )
            }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(documentTypeId)
        // Parcel has no direct write for a nullable Long, so a 0 or 1 flag comes first, and
        // createFromParcel reads that flag to decide whether a long follows.
        if (carId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(carId)
        }
        parcel.writeString(gosnomer)
        parcel.writeString(documentSeries)
        parcel.writeString(documentNumber)
        parcel.writeString(documentIssuedDate)
        parcel.writeString(documentExpireDate)
        parcel.writeString(documentIssuer)
        parcel.writeString(billId)
        // The list is written as a presence flag, then its size, then one flag per element
        // followed by that element's own data. For example, [a, null] writes 1, 2, 1, a's fields,
        // 0, and a null list writes only 0.
        files?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // These bytes are read back through parcelableCreator for
                    // UserDocumentFileInfo, so that class's own write and read must also agree
                    // with each other.
                    it.writeToParcel(parcel, flags)
                }
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(brandId)
        parcel.writeString(modelId)
        parcel.writeString(carYear)
        parcel.writeString(carRegNumber)
        parcel.writeString(carModelName)
        parcel.writeString(carBrandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarDocuments> {
        override fun createFromParcel(parcel: Parcel): CarDocuments {
            return CarDocuments(
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<UserDocumentFileInfo?>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            val isFilePresent = parcel.readInt() != 0
                            add(if (isFilePresent) parcelableCreator<UserDocumentFileInfo>().createFromParcel(parcel) else null)
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CarDocuments?> {
            return arrayOfNulls(size)
        }
    }
}
