/*
 * Parcelable chapter model built from an InsuranceChapterRes by from(), which keeps the name and
 * order and turns the numeric id into an InsuranceChapterType. writeToParcel and CREATOR must keep
 * the same field order: name, order flag with optional value, then the type as a nested
 * Parcelable.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class InsuranceChapter(
    val chapterName: String?,
    val order: Int?,
    val type: InsuranceChapterType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.chapterName)
        // nullable order: 0 for null, otherwise 1 followed by the value
        val order = this.order
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(order)
        }
        out.writeParcelable(this.type, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceChapter> = object : Parcelable.Creator<InsuranceChapter> {
            override fun createFromParcel(source: Parcel): InsuranceChapter {
                return InsuranceChapter(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readParcelable(InsuranceChapter::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<InsuranceChapter?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * chapterId is not kept as a field here; it only decides which type subclass is built.
         */
        fun from(res: InsuranceChapterRes): InsuranceChapter {
            return InsuranceChapter(res.chapterName, res.order, InsuranceChapterType.from(res))
        }
    }
}
