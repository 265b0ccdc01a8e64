/*
 * Hands the view model's main-page and loyalty flags, either possibly null, to the fragment's
 * success navigation.
 */
package ru.cylatra.rolf.service.request.ui.confirm

class SuccessNavigateAction(
    private val fragment: ServiceRequestConfirmFragment
): () -> Unit {
    override fun invoke() {
        fragment.successNavigate(fragment.viewModel.isFromMainPage.value, fragment.viewModel.isLoyaltyServiceRequest.value)
    }
}
