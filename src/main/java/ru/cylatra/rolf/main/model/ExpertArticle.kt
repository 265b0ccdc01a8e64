/*
 * Holds one expert article, passes it between Android components as a Parcelable and exposes its
 * text, links and image through the Shareable getters. The creator and writeToParcel mirror each
 * other field by field. Any field that is added, removed or reordered must change in both, at the
 * same position. Helper methods derive display values: a gallery list that falls back to the
 * single image, and a short Russian day-and-month date.
 */
package ru.cylatra.rolf.main.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Shareable

data class ExpertArticle(
    val id: Long,
    val content: String?,
    val imageUrl: String?,
    val title: String?,
    val shortDescription: String?,
    val publishedAt: String?,
    val categories: List<ArticleCategory>,
    val sitePageUrl: String?,
    val shareEnabled: Boolean,
    val isArticleNew: Boolean?,
    val gallery: List<String>?
) : Parcelable, Shareable {
    override fun title(): String? {
        return title
    }

    override fun sitePageUrl(): String? {
        return sitePageUrl
    }

    override fun shortInfo(): String? {
        return shortDescription
    }

    override fun imageUrl(): String? {
        return imageUrl
    }

    override fun description(): String? {
        return content
    }

    /**
     * Returns the gallery when it has at least one entry. A null or empty gallery falls back to a
     * one-element list holding imageUrl, and with no imageUrl either the result is an empty list.
     */
    fun getImagesList(): List<String> {
        if (gallery != null && gallery.isNotEmpty()) {
            return gallery
        }
        return if (imageUrl != null) listOf(imageUrl) else emptyList()
    }

    /**
     * Parses the stored timestamp text and formats it as day plus full month name in the Russian
     * locale. A null publishedAt gives null, and text that does not fit the input pattern makes
     * SimpleDateFormat.parse throw ParseException instead of returning null.
     */
    fun whenDate(): String? {
        return publishedAt?.let {
            val locale = Locale("ru", "RU")
            val newFormat = SimpleDateFormat("dd MMMM", locale)
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
            oldFormat.parse(publishedAt)?.run {
                newFormat.format(this)
            }
        }
    }

    /**
     * Ignores the article's fields and always returns the support phone string resource.
     */
    fun callPhone(context: Context): String {
        return context.getString(R.string.help_on_road_support_phone)
    }

    companion object CREATOR : Parcelable.Creator<ExpertArticle> {
        override fun createFromParcel(parcel: Parcel): ExpertArticle {
            return ExpertArticle(
                id = parcel.readLong(),
                content = parcel.readString(),
                imageUrl = parcel.readString(),
                title = parcel.readString(),
                shortDescription = parcel.readString(),
                publishedAt = parcel.readString(),
                categories = run {
                    // The count written by writeToParcel tells how many category records follow in
                    // the parcel.
                    val categoriesCount = parcel.readInt()
                    val categories = ArrayList<ArticleCategory>(categoriesCount)
                    for (i in 0 until categoriesCount) {
                        categories.add(ArticleCategory.CREATOR.createFromParcel(parcel))
                    }
                    categories
                },
                sitePageUrl = parcel.readString(),
                shareEnabled = parcel.readInt() != 0,
                isArticleNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                gallery = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ExpertArticle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(shortDescription)
        parcel.writeString(publishedAt)
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(sitePageUrl)
        parcel.writeInt(if (shareEnabled) 1 else 0)
        if (isArticleNew != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isArticleNew) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(gallery)
    }
}
