package ru.cylatra.rolf.insurance.eosago.ui.redesign.document

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.Document

// Items are never reported as equal, so every submitted list is rebound in full.
class DocumentItemCallback : DiffUtil.ItemCallback<Document>() {
    /**
     * Every row is treated as removed and reinserted, so no view state carries over between lists.
     */
    override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
        return false
    }
}
