/*
 * Collects the offer PDF for one pattern type. On success it caches and publishes the URL, and it
 * releases the pattern's in-flight mark once loading ends.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.CardOfferPdf

internal class OfferPatternPdfCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val patternType: String,
) : FlowCollector<Resource<CardOfferPdf?>> {
    override suspend fun emit(pdf: Resource<CardOfferPdf?>) {
        viewModel.handle(pdf)
        val url = pdf.data?.url
        // A blank or missing URL is neither cached nor emitted, even on success.
        if (pdf is Resource.Success && !url.isNullOrBlank()) {
            viewModel.cachedOfferPdfUrls[patternType] = url
            viewModel.cardOfferPdf.emit(url)
        }
        // Error results also release the mark, so the pattern can be requested again.
        if (pdf !is Resource.Loading) {
            viewModel.loadingOfferPatterns.remove(patternType)
        }
    }
}
