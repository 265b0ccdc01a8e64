/*
 * Shows Document items in a RecyclerView, inflating an item_document row for each and filling it
 * with the title and icon for the document's type. Each holder reports clicks as a position, and
 * the adapter turns that position into the current Document with getItem before calling the item
 * or "more" handler.
 */
package ru.cylatra.rolf.profile.features.documents.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemDocumentBinding
import ru.cylatra.rolf.main.api.responses.data.Document

class DocumentsAdapter(
    private val itemClick: (Document) -> Unit,
    private val additionalClick: (View, Document) -> Unit
) :
    ListAdapter<Document, DocumentsAdapter.DocumentsViewHolder>(DocumentDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false)

        // The holder callbacks take a position rather than a Document, so a click always resolves
        // against the list that is current when the click happens, not the one used at bind time.
        return DocumentsViewHolder(view,
            { itemClick(getItem(it)) },
            { view, position -> additionalClick(view, getItem(position)) })
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object DocumentDiffCallback : DiffUtil.ItemCallback<Document>() {
        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            // Identity is full equality, so any changed field makes DiffUtil treat the row as
            // removed and inserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem == newItem
        }

    }

    class DocumentsViewHolder(
        val view: View,
        private val itemClick: (Int) -> Unit,
        private val additionalClick: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding { ItemDocumentBinding.bind(it.itemView) }

        init {
            itemView.setThrottleOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
                // bound, and skipping then keeps getItem from receiving -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
            binding.butMore.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) additionalClick(it, bindingAdapterPosition)
            }
        }

        fun bind(document: Document) {
            with(binding) {
                tvDocumentTitle.text = itemView.context.getString(document.type.documentFullName())
                tvDocumentTitle.contentDescription = itemView.context.getString(document.type.documentFullName())
                // The icon goes only in the start slot, since zero leaves the other slots empty.
                tvDocumentTitle.setCompoundDrawablesWithIntrinsicBounds(document.type.documentTypeIcon(), 0, 0, 0)
            }
        }
    }
}
