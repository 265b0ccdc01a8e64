/*
 * Raw chapter record with a numeric chapterId, a name and an optional order; asChapter() converts
 * it into an InsuranceChapter whose type is picked from the id. It is Parcelable so that the
 * chapter-carrying type subclasses can write it as their own parcel body, in the order id, name,
 * order flag, then the value when present.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

class InsuranceChapterRes(
    val chapterId: Int,
    val chapterName: String?,
    val order: Int?
) : Parcelable {

    fun asChapter(): InsuranceChapter = InsuranceChapter.from(this)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.chapterId)
        out.writeString(this.chapterName)
        // nullable order: 0 for null, otherwise 1 followed by the value
        val order = this.order
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(order)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceChapterRes> = object : Parcelable.Creator<InsuranceChapterRes> {
            override fun createFromParcel(source: Parcel): InsuranceChapterRes {
                // Reads in the order writeToParcel wrote: id, name, then the order flag; the order
                // value is read only when the flag is nonzero.
                return InsuranceChapterRes(
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<InsuranceChapterRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
