/*
 * Shows a car's documents as rows with a name, a value chosen by the document's kind, and a
 * separator under every row but the last. Each holder gets a position-based click lambda from the
 * adapter. On a tap the holder resolves its current adapter position, and the adapter turns that
 * position into the Document passed to onItemClick.
 */
package ru.cylatra.rolf.profile.features.car_description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCarDescriptionDocumentBinding
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.profile.features.documents.DigitalPtc
import ru.cylatra.rolf.profile.features.documents.PolicyKasko
import ru.cylatra.rolf.profile.features.documents.PolicyOsago
import ru.cylatra.rolf.profile.features.documents.VehiclePassport
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument

class DocumentsAdapter(
    private val onItemClick: (Document) -> Unit,
) : ListAdapter<Document, DocumentsAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<Document>() {
        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return false
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
    ): Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_car_description_document,
            parent,
            false
        ), click = { position ->
            val item = getItem(position)
            onItemClick(item)
        })
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // isLast compares the one-based position with itemCount; with three items, only position 2
        // gives 3 == 3 and hides the separator.
        holder.bind(item, position + 1 ==itemCount)
    }

    class Viewholder(
        view: View,
        private val click: (Int) -> Unit
    ): RecyclerView.ViewHolder(view){
        private val binding: ItemCarDescriptionDocumentBinding by viewBinding(ItemCarDescriptionDocumentBinding::bind)

        init {
            binding.root.setThrottleOnClickListener{
                // Taps that arrive while the holder has no adapter position, for example during a
                // removal, are dropped instead of reaching getItem.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
        }

        fun bind(document: Document, isLast: Boolean) {
            binding.tvName.setText(document.type.documentName())
            binding.tvValue.text = when(document.type) {
                is VehicleRegisterCertificateDocument -> "${document.documentData?.documentSeries?.chunked(2)?.joinToString(" ")} ${document.documentData?.documentNumber}"
                is PolicyKasko -> "до ${document.documentData?.documentExpireDate}"
                is DigitalPtc -> document.documentData?.documentNumber
                is PolicyOsago -> "до ${document.documentData?.documentExpireDate}"
                is VehiclePassport -> "${document.documentData?.documentSeries?.chunked(2)?.joinToString(" ")} ${document.documentData?.documentNumber}"
                else -> null
            }
            binding.separator.isVisible = isLast.not()
        }
    }
}
