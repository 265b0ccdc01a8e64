/*
 * Binds each Document row of a delegate-based list. The status code decides whether a row shows a
 * status label or the sign and discard actions, and a divider separates rows. Taps on the PDF
 * icon, sign and discard go to three callbacks. The callbacks are vars, so the owner can assign
 * them after creating the adapter.
 */
package ru.cylatra.rolf.edm.ui.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemEdmDocumentBinding
import ru.cylatra.rolf.edm.ui.document.model.Document

/**
 * Each callback defaults to doing nothing, so taps are ignored until the owner assigns one.
 */
class DocumentAdapter(
    var onFileClick: (Document) -> Unit = {},
    var onSignClick: (Document) -> Unit = {},
    var onDiscardClick: (Document) -> Unit = {},
) : SimpleDelegateAdapter<Document, ItemEdmDocumentBinding>(Document::class) {
    override fun createViewBinding(parent: ViewGroup): ItemEdmDocumentBinding {
        return ItemEdmDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemEdmDocumentBinding>.bindView(
        item: Document,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            textViewName.text = "${item.fileName}"
            // Codes outside 1 to 5 hide the status label and both actions, so a recycled row
            // does not keep the previous document's state.
            when(item.statusCode) {
                // Code 1 is the only case that offers the sign and discard actions, and it shows
                // no status label.
                1 -> {
                    textViewStatus.isVisible = false
                    textViewSign.isVisible = true
                    textViewDiscard.isVisible = true
                }
                // Codes 2 and 3 set the same drawable, color and signed text, so the two rows look
                // identical.
                2 -> {
                    textViewStatus.isVisible = true
                    textViewSign.isVisible = false
                    textViewDiscard.isVisible = false
                    textViewStatus.background = AppCompatResources.getDrawable(context, R.drawable.bg_edm_document_signed)
                    textViewStatus.setTextColor(context.getColor(R.color.success_500))
                    textViewStatus.text = context.getText(R.string.edmDocumentSignedAd)
                }
                3 -> {
                    textViewStatus.isVisible = true
                    textViewSign.isVisible = false
                    textViewDiscard.isVisible = false
                    textViewStatus.background = AppCompatResources.getDrawable(context, R.drawable.bg_edm_document_signed)
                    textViewStatus.setTextColor(context.getColor(R.color.success_500))
                    textViewStatus.text = context.getText(R.string.edmDocumentSignedAd)
                }
                // Codes 4 and 5 share the unsigned drawable and red text and differ only in the
                // label string.
                4 -> {
                    textViewStatus.isVisible = true
                    textViewSign.isVisible = false
                    textViewDiscard.isVisible = false
                    textViewStatus.background = AppCompatResources.getDrawable(context, R.drawable.bg_edm_document_unsigned)
                    textViewStatus.setTextColor(context.getColor(R.color.red))
                    textViewStatus.text = context.getText(R.string.edmDocumentUnsignedAd)
                }
                5 -> {
                    textViewStatus.isVisible = true
                    textViewSign.isVisible = false
                    textViewDiscard.isVisible = false
                    textViewStatus.background = AppCompatResources.getDrawable(context, R.drawable.bg_edm_document_unsigned)
                    textViewStatus.setTextColor(context.getColor(R.color.red))
                    textViewStatus.text = context.getText(R.string.edmDocumentCanceledAd)
                }
                else -> {
                    textViewStatus.isVisible = false
                    textViewSign.isVisible = false
                    textViewDiscard.isVisible = false
                }
            }

            // Listeners are set again on every bind so that, after a view holder is reused, each
            // tap reports the document it now shows.
            imageViewPdf.setThrottleOnClickListener { onFileClick.invoke(item) }
            textViewSign.setThrottleOnClickListener { onSignClick.invoke(item) }
            textViewDiscard.setThrottleOnClickListener { onDiscardClick.invoke(item) }

            // Only Document items are counted, and the divider is hidden on the last one. With
            // three documents at positions 0 to 2, the count is 3 and dec gives 2, so positions 0
            // and 1 show a divider and position 2 does not.
            divider.isVisible = pos < items.count { it is Document } .dec()
        }
    }

}
