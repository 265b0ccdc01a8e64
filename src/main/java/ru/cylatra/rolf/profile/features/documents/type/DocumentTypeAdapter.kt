/*
 * Shows a list of document types as clickable rows and reports the tapped type to the caller. The
 * adapter creates each holder with a position-based click callback, and turns that position back
 * into the current item with getItem. Each holder sets an icon and a label. Transponder documents
 * get their name followed by a smaller gray count text, while every other type gets its full name.
 * The same label is also used as the row's content description.
 */
package ru.cylatra.rolf.profile.features.documents.type

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMyEntriesBinding
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.TransponderDocument

class DocumentTypeAdapter(
    private val tracker: AnalyticsTracker,
    private val onClick: (DocumentType) -> Unit,
) : ListAdapter<DocumentType, DocumentTypeAdapter.NewDocumentHolder>(NewDocDiffCallback) {

    /**
     * Click callback takes an adapter position, not an item, so one lambda set in init stays
     * correct after the holder is rebound to another row.
     */
    class NewDocumentHolder(
        val tracker: AnalyticsTracker,
        view: View,
        private val onClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemMyEntriesBinding::bind)

        init {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or the adapter
            // is updating, so taps in that window are dropped instead of reading a wrong index.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition) }
        }

        @SuppressLint("SetTextI18n")
        fun bind(documentType: DocumentType) = with(binding) {
            icon.setImageResource(documentType.documentTypeIcon())
            val contentDescription = when (documentType) {
                is TransponderDocument -> {
                    // Both spans cover the whole count string: 12 with dip=true means
                    // density-scaled size, and the colour is gray.
                    val countText = SpannableString(root.context.getString(R.string.document_transponder_count)).apply {
                        setSpan(
                            AbsoluteSizeSpan(12, true),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.gray)),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    // The label is built as name, a space, then the styled count, so only the
                    // count part appears smaller and gray.
                    SpannableStringBuilder()
                        .append(root.context.getString(documentType.documentName()))
                        .append(" ")
                        .append(countText)
                }

                else -> {
                    root.context.getString(documentType.documentFullName())
                }
            }
            name.text = contentDescription
            name.contentDescription = contentDescription
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewDocumentHolder(
            tracker = tracker,
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_entries, parent, false),
            onClick = { onClick(getItem(it)) },
        )

    override fun onBindViewHolder(holder: NewDocumentHolder, position: Int) =
        holder.bind(getItem(position))

    object NewDocDiffCallback : DiffUtil.ItemCallback<DocumentType>() {
        // Both checks use equality, so a changed document is treated as a different item and
        // animated as a remove plus an insert.
        override fun areItemsTheSame(oldItem: DocumentType, newItem: DocumentType) = oldItem == newItem
        override fun areContentsTheSame(oldItem: DocumentType, newItem: DocumentType) = oldItem == newItem
    }
}
