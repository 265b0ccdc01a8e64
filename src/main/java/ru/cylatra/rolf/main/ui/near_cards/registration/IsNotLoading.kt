/*
 * Returns true for any payment-invoices resource except Loading, so both Success and Error pass.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.service.auto_garant.data.PaymentInvoices

internal fun isNotLoading(resource: Resource<PaymentInvoices>): Boolean =
    resource !is Resource.Loading
