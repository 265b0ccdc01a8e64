/*
 * Collects offer PDF resources for one pattern type, clearing the loading flag and calling handle
 * for every value. A successful URL is cached under the pattern type and emitted on cardOfferPdf.
 * Any result that is no longer loading frees the pattern type for another request.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.CardOfferPdf

internal class OfferPatternCollector(
    private val viewModel: ServiceInvoiceViewmodel,
    private val patternType: String,
) : FlowCollector<Resource<CardOfferPdf?>> {
    override suspend fun emit(value: Resource<CardOfferPdf?>) {
        viewModel.mLoading.postValue(false)
        viewModel.handle(value)
        if (value is Resource.Success) {
            val link = value.data?.url
            // Null, empty or whitespace-only URLs are neither cached nor emitted.
            if (!link.isNullOrBlank()) {
                viewModel.cachedOfferPdfUrls[patternType] = value.data?.url
                viewModel.cardOfferPdf.emit(link)
            }
        }
        // Once the request has finished, the pattern may be requested again
        if (value !is Resource.Loading) {
            viewModel.loadingOfferPatterns.remove(patternType)
        }
    }
}
