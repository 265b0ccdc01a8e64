/*
 * Row kinds: a wrapped video, or the single see-all entry.
 */
package ru.cylatra.rolf.main.ui.components.rolf_videos

import ru.cylatra.rolf.main.model.RolfVideo

sealed class RolfVideoItem {
    data class Video(val video: RolfVideo) : RolfVideoItem()
    object SeeAll : RolfVideoItem()
}
