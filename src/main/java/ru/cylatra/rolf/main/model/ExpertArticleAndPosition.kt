/*
 * Bundles an article with an integer position so both travel in one parcel. The article's fields
 * are written inline rather than as a nested Parcelable. The creator therefore reads them through
 * ExpertArticle.CREATOR first and the position int last, which must match the order in
 * writeToParcel.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

class ExpertArticleAndPosition(
    val article: ExpertArticle,
    val position: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExpertArticleAndPosition> {
        override fun createFromParcel(parcel: Parcel): ExpertArticleAndPosition {
            return ExpertArticleAndPosition(ExpertArticle.CREATOR.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExpertArticleAndPosition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        article.writeToParcel(parcel, flags)
        parcel.writeInt(position)
    }
}
