/*
 * Collects agreement resources by passing each to the view model's handle, whose success block
 * stores the agreement status, or null if data is missing, and forwards a present agreement to the
 * callback.
 */
package ru.cylatra.rolf.notification.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Agreement

internal class AgreementCollector(
        private val viewModel: NotificationViewModel,
        val agreementSuccess: (Agreement) -> Unit
) : FlowCollector<Resource<Agreement>> {
    override suspend fun emit(value: Resource<Agreement>) {
        viewModel.handle(value) { success ->
            viewModel.mAgreementStatus.value = success.data?.status
            success.data?.let { agreement ->
                agreementSuccess(agreement)
            }
        }
    }
}
