/*
 * Shows a vertically stacked banner with an announcement's title and short description, hidden
 * until data arrives. Background and padding are fixed at construction, and callers push data
 * through setSpecialAnnouncement, which decides visibility on each call.
 */
package ru.cylatra.rolf.main.ui.components.special_announcement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setHorizontalPadding
import ru.cylatra.rolf.core.ext.setVerticalPadding
import ru.cylatra.rolf.databinding.ViewSpecialAnnouncementBinding
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

class SpecialAnnouncementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewSpecialAnnouncementBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.bridesmaid))
        setVerticalPadding(18.px)
        setHorizontalPadding(16.px)

        // The banner stays hidden until setSpecialAnnouncement receives a non-empty announcement.
        isVisible = false
    }

    fun setSpecialAnnouncement(announcement: SpecialAnnouncement?) {
        // A null announcement yields null == true, which is false, so the banner hides and both
        // texts are cleared to null.
        isVisible = announcement?.isNotEmpty() == true
        binding.specialAnnouncementTitle.text = announcement?.title
        binding.specialAnnouncementDescription.text = announcement?.shortDescription
    }
}
