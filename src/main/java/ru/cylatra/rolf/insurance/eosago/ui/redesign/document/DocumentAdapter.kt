/*
 * Shows a list of Document items in a RecyclerView, inflating item_document_choose rows and
 * handing the Document behind a tapped row to itemClick. The holder reports only a position, and
 * the adapter looks up the item.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.document

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Document

class DocumentAdapter(
    private val itemClick: (Document) -> Unit
) : ListAdapter<Document, DocumentViewHolder>(DocumentItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_document_choose, parent, false
        )
        // getItem runs at click time, so the callback gets the Document at that position in the
        // current list, not the one bound when the holder was created.
        return DocumentViewHolder(view) { itemClick(getItem(it)) }
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
