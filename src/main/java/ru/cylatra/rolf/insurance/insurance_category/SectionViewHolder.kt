/*
 * Renders one collapsible section: a title, a nested list of its lines fed through a
 * SectionDescriptionAdapter, and a separator that is hidden on the last row. The click listener is
 * set once in init and toggles the nested list between shown and gone, turning the arrow to match.
 * bind only replaces the title, the lines and the separator's visibility.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemInsuranceCategorySectionBinding
import ru.cylatra.rolf.main.api.responses.InsuranceCategorySection

class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemInsuranceCategorySectionBinding::bind)
    /**
     * Each holder keeps one nested adapter and reuses it across binds, and init attaches it to the
     * nested list.
     */
    private val adapter by lazy { SectionDescriptionAdapter() }

    init {
        with(binding) {
            includesLabel.setThrottleOnClickListener {
                // Only VISIBLE and GONE are handled, so a click on an INVISIBLE list changes
                // nothing.
                when (sectionDescriptions.visibility) {
                    View.VISIBLE -> {
                        sectionDescriptions.visibility = View.GONE
                        arrow.rotation = 0f
                    }
                    View.GONE -> {
                        sectionDescriptions.visibility = View.VISIBLE
                        arrow.rotation = 180f
                    }
                }
            }

            sectionDescriptions.adapter = adapter
            sectionDescriptions.itemAnimator = null
        }
    }

    fun bind(item: InsuranceCategorySection, end: Boolean) {
        with(binding) {
            title.text = item.title
            adapter.submitList(item.items)
            separator.isVisible = !end
        }
    }
}
