/*
 * Shows insurance chapters as RecyclerView rows, each with the chapter's name, its type's icon and
 * a right arrow, plus a separator that is hidden on the last row. DiffUtil matches rows by chapter
 * type and redraws a row when the chapters differ by equals. A tap passes the holder's adapter
 * position to the adapter, which looks up that chapter and hands it to itemClick.
 */
package ru.cylatra.rolf.insurance.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemInsuranceChapterBinding
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapter

class ChaptersAdapter(
    private val itemClick: (InsuranceChapter) -> Unit,
) : ListAdapter<InsuranceChapter, ChaptersAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<InsuranceChapter>() {
        override fun areItemsTheSame(oldItem: InsuranceChapter, newItem: InsuranceChapter): Boolean {
            // Type is the identity key, so two chapters with one type count as the same row.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: InsuranceChapter, newItem: InsuranceChapter): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_insurance_chapter, parent, false),
            click = { getItem(it).apply(itemClick) }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Only the row at the last index hides its separator, e.g. index 2 of a 3-item list.
        holder.bind(getItem(position), position == currentList.size - 1)
    }

    class Viewholder(
        view: View,
        private val click: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemInsuranceChapterBinding::bind)

        init {
            // Skips taps while the holder has no adapter position, such as while its item is being
            // removed.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
        }

        fun bind(chapter: InsuranceChapter, isTheLastOne: Boolean) {
            binding.title.text = chapter.chapterName
            binding.title.setCompoundDrawablesWithIntrinsicBounds(chapter.type.icon(), 0, R.drawable.ic_arrow_right_grey, 0)
            binding.separator.isGone = isTheLastOne
        }
    }
}
