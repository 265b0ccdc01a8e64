/*
 * Fills one document row with an icon and a full name taken from the document's type, and reports
 * taps on the whole row as the holder's adapter position.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.document

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemDocumentChooseBinding
import ru.cylatra.rolf.main.api.responses.data.Document

class DocumentViewHolder(
    view: View,
    private val itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding { ItemDocumentChooseBinding.bind(it.itemView) }

    init {
        // A tap is ignored while the position is NO_POSITION, such as during removal, because
        // passing -1 on would make the adapter's getItem read an invalid index.
        binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
    }

    fun bind(item: Document) {
        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context, item.type.documentIcon()
            )
        )
        // documentFullName yields a string resource id, resolved through the row's own context.
        binding.name.text = itemView.context.getString(item.type.documentFullName())
    }
}
