/*
 * Shows documents grouped into sections, each with a header and its own nested list of documents.
 * The outer adapter makes one holder per group. On each bind, the holder sets the header text from
 * the group's document type, then builds a fresh DocumentsAdapter for the group's documents. The
 * item-click and additional-click callbacks are passed from this adapter to every holder and then
 * into each nested adapter, so clicks on nested rows reach the caller unchanged.
 */
package ru.cylatra.rolf.profile.features.documents.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import pro.userx.UserX

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemDocumentParentRvBinding
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.profile.features.documents.DocumentParent
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.TransportDocument

class DocumentsParentAdapter(
    private val itemClick: (Document) -> Unit,
    private val additionalClick: (View, Document) -> Unit,
) : ListAdapter<DocumentParent, DocumentsParentAdapter.DocumentParentViewHolder>(DocumentParentDiffCallback) {

    /**
     * Both checks use full equality, so a group whose contents change is treated as a different
     * item and is removed and reinserted rather than rebound in place.
     */
    object DocumentParentDiffCallback : DiffUtil.ItemCallback<DocumentParent>() {

        override fun areItemsTheSame(oldItem: DocumentParent, newItem: DocumentParent): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DocumentParent, newItem: DocumentParent): Boolean {
            return oldItem == newItem
        }
    }

    class DocumentParentViewHolder(
        view: View,
        private val itemClick: (Document) -> Unit,
        private val additionalClick: (View, Document) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemDocumentParentRvBinding::bind)

        init {
            // Runs once per holder rather than per bind, and holders are reused, so each header
            // view is registered as sensitive with UserX only once.
            UserX.addSensitiveView(binding.tvDocumentType)
        }

        fun bind(parentDocument: DocumentParent) {
            // Only TransportDocument gets its own label; DriverDocument and every other type fall
            // back to the driver string.
            when (parentDocument.documentType) {
                is DriverDocument -> {
                    binding.tvDocumentType.text = itemView.context.getString(R.string.profile_documents_driver)
                }

                is TransportDocument -> {
                    // A transport header takes the car name of the group's first document, so an
                    // empty list or a missing car name leaves the header text null.
                    binding.tvDocumentType.text = parentDocument.documentsList.firstOrNull()?.documentData?.carName
                }

                else -> {
                    binding.tvDocumentType.text = itemView.context.getString(R.string.profile_documents_driver)
                }
            }

            // A new nested adapter is created on every bind, so nested list state is not carried
            // over when a holder is reused for another group.
            val documentsAdapter = DocumentsAdapter(
                itemClick = itemClick,
                additionalClick = additionalClick
            )
            binding.rvDocumentsList.adapter = documentsAdapter
            documentsAdapter.submitList(parentDocument.documentsList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentParentViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_document_parent_rv, parent, false)
        return DocumentParentViewHolder(
            view = view,
            itemClick = itemClick,
            additionalClick = additionalClick
        )
    }

    override fun onBindViewHolder(holder: DocumentParentViewHolder, position: Int) {
        val documentParent = getItem(position)
        holder.bind(documentParent)
    }
}
