// Stand-in for the stories SDK's story model (internal to the stand-in) (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk

import com.galvevo.sdk.stories.outercallbacks.common.reader.StoryData
import org.json.JSONArray

/** A story of the feed: its cell's title, colours, cover and tags, and its call-to-action link. */
internal class Story(
    val id: Int,
    val title: String,
    val titleColor: Int?,
    val backgroundColor: Int,
    val image: String?,
    val tags: List<String>,
    val link: String?,
) {
    fun toStoryData(feed: String) = StoryData(id, title, tags, feed)

    /** Shown for the given tags when it has none of its own or shares one with them. */
    fun matches(userTags: List<String>) = tags.isEmpty() || userTags.isEmpty() || tags.any { it in userTags }

    companion object {
        private const val DEFAULT_BACKGROUND = -0x333334

        /** Parses a JSON array of stories (see stubs/resources/galvevo/stories.json). */
        fun parseList(json: String): List<Story> {
            val array = JSONArray(json)
            return (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                val tags = item.optJSONArray("tags")
                Story(
                    id = item.getInt("id"),
                    title = item.optString("title"),
                    titleColor = item.optString("titleColor").takeIf { it.isNotEmpty() }?.let(::parseColor),
                    backgroundColor = item.optString("backgroundColor").takeIf { it.isNotEmpty() }
                        ?.let(::parseColor) ?: DEFAULT_BACKGROUND,
                    image = item.optString("image").takeIf { it.isNotEmpty() },
                    tags = tags?.let { (0 until it.length()).map(it::getString) }.orEmpty(),
                    link = item.optString("link").takeIf { it.isNotEmpty() },
                )
            }
        }

        /** "#RRGGBB" or "#AARRGGBB". */
        private fun parseColor(value: String): Int {
            val argb = value.removePrefix("#").toLong(16)
            return (if (value.length <= 7) argb or 0xFF000000 else argb).toInt()
        }
    }
}
