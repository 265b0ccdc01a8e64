/*
 * Shows issue items as list rows, each with its title text and an optional right-arrow drawable,
 * and reports taps back through a callback. DiffUtil matches rows by type and compares whole items
 * to detect content changes. Each view holder turns a throttled click into its current adapter
 * position. The adapter maps that position back to the current item before calling the listener,
 * so taps on rows that are no longer bound are dropped.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ChooseIssueTypeItemBinding
import ru.cylatra.rolf.main.api.responses.data.IssueItem

class IssueTypeAdapter(
    private val itemClickListener: ((IssueItem) -> Unit),
    private val showEndDrawable: Boolean = true
) : ListAdapter<IssueItem, IssueTypeAdapter.ViewHolder>(object : DiffUtil.ItemCallback<IssueItem>() {

    /**
     * Identity is the type alone, so two items with an equal type are treated as the same row when
     * diffing.
     */
    override fun areItemsTheSame(oldItem: IssueItem, newItem: IssueItem): Boolean = oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: IssueItem, newItem: IssueItem): Boolean = oldItem == newItem

}) {


    @SuppressLint("SuspiciousIndentation")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.choose_issue_type_item, parent, false)
            return ViewHolder(view) {
                // The position is read when the click happens, so a row that was removed since
                // binding reports NO_POSITION and its tap is ignored.
                if (it != RecyclerView.NO_POSITION) itemClickListener(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(view: View, val itemClick: (Int) -> Unit): RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ChooseIssueTypeItemBinding::bind)

        init {
            itemView.setThrottleOnClickListener { itemClick(bindingAdapterPosition) }
        }

        fun bind(item: IssueItem) {
            // title holds a string resource id, resolved against the view's resources on every
            // bind.
            binding.issueType.text = binding.issueType.resources.getString(item.title)

            val endDrawable = if (showEndDrawable)
                ResourcesCompat.getDrawable(binding.issueType.resources, R.drawable.ic_arrow_right_grey, null)
            else null

            // Passing null when showEndDrawable is false clears any drawable left on a recycled
            // view.
            binding.issueType
                .setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null)
        }
    }
}
