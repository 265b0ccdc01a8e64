/*
 * Shows the successful entries of an OSAGO calculation as a list and lets the user buy one of
 * them. The results come from the fragment arguments, or are fetched by request ID through the
 * view model and delivered through its observed calculatedOsago. Tapping buy on an item asks the
 * view model to create an agreement, and the fragment then routes on the returned status.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOsagoCalculatedResultBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.model.ResultCalculate
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class OsagoCalculatedFragment : Hilt_OsagoCalculatedFragment(R.layout.screen_osago_calculated_result) {

    companion object {

        private const val ARG_CALCULATE_RESULT = "arg_calculate_result"
        private const val ARG_CALCULATE_REQUEST_ID = "arg_calculate_request_id"

        /**
         * Each factory stores only one argument, so the other lazy property reads null for that
         * instance.
         */
        fun newInstance(calculatedResult: EOsagoCalculatedResult) = OsagoCalculatedFragment().apply {
            arguments = bundleOf(
                ARG_CALCULATE_RESULT to calculatedResult,
            )
        }

        fun newInstance(requestId: String?) = OsagoCalculatedFragment().apply {
            arguments = bundleOf(
                ARG_CALCULATE_REQUEST_ID to requestId,
            )
        }
    }

    override val title: String
        get() = getString(R.string.title_insurance_osago)

    private val viewModel: OsagoCalculatedViewModel by viewModels()

    private val binding by viewBinding(ScreenOsagoCalculatedResultBinding::bind)

    /**
     * This is read lazily from the arguments, so it stays null when the fragment was built from a
     * request ID.
     */
    private val eOsagoCalculatedResult: EOsagoCalculatedResult? by lazy {
        arguments?.getParcelable(ARG_CALCULATE_RESULT)
    }

    private val requestId: String? by lazy {
        arguments?.getString(ARG_CALCULATE_REQUEST_ID)
    }

    /**
     * The first callback starts the purchase flow for an item, and the second opens the KBM alert
     * dialog.
     */
    private val adapter: OsagoCalculatedAdapter by lazy {
        OsagoCalculatedAdapter(
            ::buy,
            { AlertDialogManager.showKbmAlertDialog(this) }
        )
    }

    override fun bind() {
        // если резудьтат не передался
        // берём его по request ID
        if (eOsagoCalculatedResult == null) {
            requestId?.let {
                viewModel.getCalculatedOsago(it)
            }
        }

        observeNullable(viewModel.calculatedOsago) {
            // A null emission is ignored, so the adapter keeps whatever list it already shows.
            it ?: return@observeNullable
            adapter.submitList(it.results?.filter { it.status == Status.SUCCESS })
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        binding.policyRecycle.adapter = adapter
        // This keeps only SUCCESS entries, the same filter the observer uses, so both sources show
        // the same kind of items.
        adapter.submitList(eOsagoCalculatedResult?.results?.filter { it.status == Status.SUCCESS })

        binding.sendRequestOtherCompany.setThrottleOnClickListener {
            router.navigateTo(Screens.buyOsagoWebView())
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        // The bottom bar is hidden while this screen is visible and shown again when it is not;
        // any other host activity is left alone.
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }

    private fun buy(result: ResultCalculate) {
        // An item without calculatedOsagoId does nothing when tapped.
        result.calculatedOsagoId?.let { calculateId ->
            viewModel.createAgreement(
                calculateId
            ) { osagoAgreement ->
                when (osagoAgreement.status) {
                    Status.SUCCESS -> {
                        // A null smsConfirmRequired counts as false, so the flow goes straight to
                        // the buy screen.
                        if (osagoAgreement.smsConfirmRequired == true) {
                            router.navigateTo(Screens.eosagoCode(osagoAgreement))
                        } else {
                            router.navigateTo(Screens.eosagoBuy(osagoAgreement))
                        }
                    }
                    Status.FAILED -> {
                        AlertDialogManager.showErrorAlertDialog(
                            this,
                            osagoAgreement.statusMessage?:"Проверьте правильность введенных данных и попробуйте отправить заявку позднее"
                        )

                        // The agreement is cleared after an error is shown.
                        viewModel.clearAgreement()
                    }
                    else -> {
                        // Any status other than SUCCESS or FAILED shows the
                        // OsagoCreateAgreementSuccess dialog.
                        OsagoCreateAgreementSuccess().show(childFragmentManager, null)
                    }
                }
            }
        }
    }
}
