/*
 * Holds one document record and passes it between Android components through hand-written
 * Parcelable code. Every field may be null, and only carId has no default. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Nullable ints go as a 0/1
 * flag and then the value, and strings go directly because Parcel strings carry null. The file
 * list goes as a flag, a count and then each DocumentFile inline, and the car as a flag and then
 * its own data. asDocument and serialNumber build views from the stored fields.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.DocumentType
import kotlinx.parcelize.parcelableCreator

data class DocumentData(val id: Int? = null,
                        val documentTypeId: Int? = null,
                        val carId: Int?,
                        val gosnomer: String? = null,
                        val documentSeries: String? = null,
                        val documentNumber: String? = null,
                        val documentIssuedDate: String? = null,
                        val documentExpireDate: String? = null,
                        val documentIssuer: String? = null,
                        val billId: String? = null,
                        val files: List<DocumentFile>? = null,
                        val carName: String? = null,
                        val car: Car? = null
                        ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentData> = Creator()
    }

    /**
     * Looks up the type from documentTypeId, which may be null, and pairs it with this record.
     */
    fun asDocument() = Document(DocumentType.getDocumentType(documentTypeId), this)

    /**
     * Joins series and number with one space only when both are present: series "AB" and number
     * "123" give "AB 123", the number alone gives "123", and both blank give an empty string.
     */
    fun serialNumber() = StringBuilder().apply {
        if (!documentSeries.isNullOrBlank())
            append(documentSeries)
        if (!documentNumber.isNullOrBlank()) {
            if (isNotEmpty()) {
                append(" ")
            }
            append(documentNumber)
        }
    }.toString()

    class Creator : Parcelable.Creator<DocumentData> {
        override fun createFromParcel(parcel: Parcel): DocumentData = with(parcel) {
            return DocumentData(
                    readInt().let { if (it == 0) null else readInt() },
                    readInt().let { if (it == 0) null else readInt() },
                    readInt().let { if (it == 0) null else readInt() },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt().let { if (it == 0) null else mutableListOf<DocumentFile>().also { arr ->
                        for (i in 0 until readInt()) {
                            // Files are read inline one after another, matching writeToParcel,
                            // which writes each file's fields directly with no class name and no
                            // per-item flag.
                            arr += DocumentFile.CREATOR.createFromParcel(parcel)
                        }
                    }},
                    readString(),
                    readInt().let { if (it != 0) parcelableCreator<Car>().createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<DocumentData?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        id.also { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        documentTypeId.also { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        carId.also { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        writeString(gosnomer)
        writeString(documentSeries)
        writeString(documentNumber)
        writeString(documentIssuedDate)
        writeString(documentExpireDate)
        writeString(documentIssuer)
        writeString(billId)
        files.also {
            if (it == null) writeInt(0) else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { file -> file.writeToParcel(dest, flags) }
            }
        }
        writeString(carName)
        car.also {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
