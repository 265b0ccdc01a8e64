/*
 * Binds a service history entry to a card row. It derives a paid/unpaid status from
 * hasUnpaidInvoices(), chooses a document badge and sign-button state from the document status
 * codes, and fills in the number, price, car, comment and date. Throttled click listeners, set
 * again on every bind, connect the whole card to onClick and both the document area and the sign
 * button to onDocumentClick. Each branch of the document block sets the visibility of all six
 * views it controls, so the result never depends on what an earlier bind left behind.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.order

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getContext
import ru.cylatra.rolf.core.ext.priceFormat
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemEntriesServiceOrderBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry

/**
 * Both callbacks are vars that are read when a click fires, not when the row binds, so assigning
 * them after construction also affects rows already bound.
 */
class EntriesServiceOrderDelegateAdapter(
    var onClick: (ServiceHistoryEntry) -> Unit = {},
    var onDocumentClick: ((ServiceHistoryEntry) -> Unit) = {}
) :
    SimpleDelegateAdapter<ServiceHistoryEntry, ItemEntriesServiceOrderBinding>(
        ServiceHistoryEntry::class
    ) {

    // With attachToRoot set to false, the inflated view is returned unattached, and parent only
    // supplies the context and layout params.
    override fun createViewBinding(parent: ViewGroup) =
        ItemEntriesServiceOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun ViewHolder<ItemEntriesServiceOrderBinding>.bindView(
        item: ServiceHistoryEntry, items: List<Any>, pos: Int, payloads: List<Any>
    ) = with(binding) {
        // Only two statuses are used: any unpaid invoice gives InProgress, and otherwise
        // ContractClosed. The same test later picks the paid/unpaid label, so the card style and
        // the text agree.
        val status = (if (item.hasUnpaidInvoices()) {
            UserEntry.Status.InProgress
        } else {
            UserEntry.Status.ContractClosed
        })

        clTopCard.setBackgroundResource(status.cardBackgroundRes())
        ivStatus.setImageResource(status.cardIconRes())
        // Branches are tried in order. The first branch scans every document, while the rest look
        // only at the first one. For example, documents with codes [4, 1] match the code 1 branch,
        // not the code 4 one. A null or empty list, or no code 1 anywhere together with a first
        // code outside 2–5, falls through to else.
        when {
            // A code 1 anywhere in the list shows the sign button and hides the status badge.
            item.documents?.any { it.statusCode == 1 } == true -> {
                textViewDocuments.isVisible = true
                textViewStatus.isVisible = false
                imageViewDocumentArrow.isVisible = true
                documentClickArea.isVisible = true
                textViewDescDocumentsCanceled.isVisible = false
                btnSignDocument.isVisible = true
            }

            // Codes 2 and 3 share one look: the bg_edm_document_signed background, success_500
            // text and edmDocumentsSigned.
            item.documents?.firstOrNull()?.statusCode == 2 || item.documents?.firstOrNull()?.statusCode == 3 -> {
                textViewDocuments.isVisible = true
                textViewStatus.isVisible = true
                textViewStatus.background =
                    AppCompatResources.getDrawable(
                        getContext(),
                        R.drawable.bg_edm_document_signed
                    )
                textViewStatus.setTextColor(getContext().getColor(R.color.success_500))
                textViewStatus.text = getContext().getText(R.string.edmDocumentsSigned)
                imageViewDocumentArrow.isVisible = true
                documentClickArea.isVisible = true
                textViewDescDocumentsCanceled.isVisible = false
                btnSignDocument.isVisible = false
            }

            item.documents?.firstOrNull()?.statusCode == 4 -> {
                textViewDocuments.isVisible = true
                textViewStatus.isVisible = true
                textViewStatus.background =
                    AppCompatResources.getDrawable(
                        getContext(),
                        R.drawable.bg_edm_document_unsigned
                    )
                textViewStatus.setTextColor(getContext().getColor(R.color.red))
                textViewStatus.text = getContext().getText(R.string.edmDocumentsUnsigned)
                imageViewDocumentArrow.isVisible = true
                documentClickArea.isVisible = true
                textViewDescDocumentsCanceled.isVisible = false
                btnSignDocument.isVisible = false
            }

            // This uses the same badge style as code 4 but with edmDocumentsCanceled text. It is
            // the only branch that shows textViewDescDocumentsCanceled.
            item.documents?.firstOrNull()?.statusCode == 5 -> {
                textViewDocuments.isVisible = true
                textViewStatus.isVisible = true
                textViewStatus.background =
                    AppCompatResources.getDrawable(
                        getContext(),
                        R.drawable.bg_edm_document_unsigned
                    )
                textViewStatus.setTextColor(getContext().getColor(R.color.red))
                textViewStatus.text = getContext().getText(R.string.edmDocumentsCanceled)
                textViewDescDocumentsCanceled.isVisible = true
                imageViewDocumentArrow.isVisible = true
                documentClickArea.isVisible = true
                btnSignDocument.isVisible = false
            }

            else -> {
                // The whole document block, including its click area and the sign button, is
                // hidden, so onDocumentClick cannot fire from this row.
                textViewDocuments.isVisible = false
                textViewStatus.isVisible = false
                imageViewDocumentArrow.isVisible = false
                documentClickArea.isVisible = false
                textViewDescDocumentsCanceled.isVisible = false
                btnSignDocument.isVisible = false
            }
        }

        // Listeners are set on each bind so they capture the current item rather than one from an
        // earlier bind.
        root.setThrottleOnClickListener { onClick(item) }
        documentClickArea.setThrottleOnClickListener { onDocumentClick(item) }
        btnSignDocument.setThrottleOnClickListener { onDocumentClick(item) }
        tvName.text = "№ ${item.hid}"
        price.apply {
            // A null amount gives null text. The visibility check below also requires amount > 0,
            // so an amount of 0 is formatted but stays hidden.
            text =
                item.amount?.priceFormat()?.let { priceFormat ->
                    itemView.context.getString(R.string.entries_service_request_price, priceFormat)
                }
            isVisible = item.amount?.let { it > 0 } ?: false
        }
        // A fresh builder has length 0, so oldLength is 0 and the span covers exactly the appended
        // paid or unpaid word.
        tvStatus.text = SpannableStringBuilder().also {
            val color = ContextCompat.getColor(itemView.context, status.textColor())
            val colorSpan = ForegroundColorSpan(color)
            val oldLength = it.length
            it.append(
                if (item.hasUnpaidInvoices()) {
                    itemView.context.getString(R.string.un_paid)
                } else itemView.context.getString(R.string.paid)
            )
            it.setSpan(colorSpan, oldLength, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tvCar.text = "${item.brandName} ${item.modelName}"
        tvDescription.text = item.comment?.trim()
        tvDate.text = item.whenDateWithoutTime()

        // The label and the value are hidden together when carName() is empty.
        tvCarLabel.isVisible = item.carName().isNotEmpty()
        tvCar.isVisible = item.carName().isNotEmpty()

        // A null or empty comment hides both the label and the text.
        val hasComment = !(item.comment.isNullOrEmpty())
        tvDescriptionLabel.isVisible = hasComment
        tvDescription.isVisible = hasComment
    }
}
