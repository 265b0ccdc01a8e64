/*
 * Shows the user's saved payment cards in a vertical list, with actions to add a card through an
 * external link and to delete a card after confirming in a dialog. The view model is shared with
 * the hosting activity, so the fragment asks it to refresh the cards when binding and then reacts
 * to what it publishes: it updates the list, toggles an empty stub, opens a link or shows a state
 * dialog. Deleting goes from an item click to a delete dialog, whose callback passes the card id
 * back to the view model.
 */
package ru.cylatra.rolf.payment_management.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentPaymentManagementBinding
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentCardDeleteDialog
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentCardStateDialog
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentManagementDialogState

@AndroidEntryPoint
class PaymentManagementFragment :
    Hilt_PaymentManagementFragment(R.layout.fragment_payment_management) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding: FragmentPaymentManagementBinding by viewBinding()
    /**
     * Scoped to the activity, so every fragment of that activity sees the same view model instance
     * and its loaded state.
     */
    private val viewModel: PaymentManagementViewModel by activityViewModels()
    /**
     * Lazy, so the adapter is built only on first use, after Hilt has set the lateinit
     * imageHelper; building it earlier would throw.
     */
    private val adapter by lazy {
        PaymentCardsAdapter(imageHelper) { card ->
            with(PaymentCardDeleteDialog.newInstance(card)) {
                onDeleteClick = { viewModel.processCardDelete(it.id) }
                // The child fragment manager ties the confirmation dialog to this fragment rather
                // than its parent.
                show(this@PaymentManagementFragment.childFragmentManager, "payment_delete_dialog")
            }
        }
    }

    override val title: CharSequence
        get() = this.getString(R.string.profile_main_payment_management)

    override fun initViews(view: View) {
        with(binding) {
            btnAddCard.setThrottleOnClickListener { viewModel.processAddCard() }
            cardRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            cardRecycler.adapter = adapter
        }
    }

    override fun bind() {
        viewModel.updatePaymentCards(true)
        with(viewModel) {
            observeNullable(paymentCard) {
                adapter.submitList(it)
                // The stub is shown for both a null list and an empty one.
                binding.emptyStub.isVisible = it.isNullOrEmpty()
            }
            observeNullable(deleteCardResult) {
                showStateDialog(PaymentManagementDialogState.DELETE_SUCCESS)
            }
            observe(closeScreenEvent) { router.exit() }
            observe(showErrorFailedGetPaymentCards) {
                showStateDialog(PaymentManagementDialogState.FAILURE_GET_PAYMENT_CARDS)
            }
            observeNullable(addCardSberLink) {
                // A null link is ignored, so nothing is opened.
                if (it != null) startExternalIntent(it)
            }
            loading(loading)
            failure(failure) { showStateDialog(PaymentManagementDialogState.UNKNOWN_ERROR) }
        }
    }

    /**
     * Unlike the delete dialog, state dialogs are attached to the parent fragment manager.
     */
    private fun showStateDialog(state: PaymentManagementDialogState) {
        PaymentCardStateDialog
            .newInstance(state)
            .show(parentFragmentManager, "paymentStateDialog")
    }

    private fun startExternalIntent(link: String) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } catch (ffne: ActivityNotFoundException) {
            // When no installed app can open the link, a message is shown only while the fragment
            // still has a context.
            context?.let { showSystemMessage(getString(R.string.select_browser_error)) }
        }
    }
}
