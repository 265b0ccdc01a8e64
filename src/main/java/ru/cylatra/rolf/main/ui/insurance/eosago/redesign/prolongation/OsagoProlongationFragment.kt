/*
 * Shows an OSAGO policy prolongation summary: vehicle, vehicle document, policy period, owner,
 * insurer, admitted drivers and the calculated price. The data comes from an activity-scoped view
 * model, and onCreate starts loading it from a policy or notification argument. bind() observes
 * each view-model value and fills its block, so whichever emission arrives last sets the text. The
 * isBuyOsago flag switches between prolongation mode (prolong and VSK buttons, price shown, edits
 * go through a dialog) and buy mode (calculate button, direct edit screens). onDestroy turns buy
 * mode off so it does not carry into the next visit.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.formatThousands
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOsagoCalculateBinding
import ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer.OsagoResultDialog
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.CalculateVskErrorDialog
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.ChooseCarDialog
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.NewPolicyDialog
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.OsagoProlongationResultDialog
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.ProlongationErrorDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Dictionary
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class OsagoProlongationFragment : Hilt_OsagoProlongationFragment(R.layout.screen_osago_calculate) {

    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment; onDestroy
     * depends on that.
     */
    private val viewModel: OsagoProlongationViewModel by activityViewModels()
    private val binding by viewBinding(ScreenOsagoCalculateBinding::bind)

    override val title: String get() {
        return getString(R.string.prolongation_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including re-creation after a configuration change, because
        // arguments persist; the load request is then repeated. Errors from the request go to
        // showErrorDialog.
        arguments?.getParcelable<InsurancePolicy>(ARG_OSAGO_PROLONGATION)?.let {
            viewModel.prolongation(it, null) { showErrorDialog(it) }
        }
        arguments?.getParcelable<NotificationData>(ARG_OSAGO_PROLONGATION_FROM_NOTIFICATION)
            ?.let {
                // Notification type 17 loads an existing calculation by its request id; any other
                // type starts a prolongation from the notification instead of from a policy.
                if (it.type == 17) {
                    viewModel.getCalculatedOsago(it.calculateRequestId) { showErrorDialog(it) }
                } else {
                    viewModel
                        .prolongation(null, it) { showErrorDialog(it) }
                }
            }
    }

    override fun bind() {
        // Fires with null before any result exists.
        observeNullable(viewModel.calculatedOsagoResult) { calculatedResult ->
            // The screen is hidden while there is no result or when the first result has error code 110
            val dataIsAvailable = calculatedResult?.results?.firstOrNull()?.let { answer ->
                when (answer.errorCode) {
                    110 -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
            } ?: (calculatedResult != null)
            // Visibility is decided before the null check, so a null result hides the screen. A
            // result whose results list is null or empty falls to the elvis branch and stays
            // visible. Only a first answer with errorCode 110 hides it.
            binding.root.isVisible = dataIsAvailable

            if (calculatedResult == null) {
                // No result means there is nothing to fill, so the view updates below are skipped.
                return@observeNullable
            }

            // Passing a null car makes updateVehicleView read from the calculation; a later
            // actualCar emission overwrites this text.
            updateVehicleView(
                calculatedResult = calculatedResult,
                car = null
            )

            updateDocumentView(calculatedResult = calculatedResult, document = null)
            val result = calculatedResult.results?.firstOrNull()
            binding.insuranceCompanyDescription.text = result?.providerName
            // Rounds to kopecks first so the integer and fraction parts agree. For example,
            // 1234.567 becomes 123457 / 100.0 = 1234.57, floor gives 1234 and the remainder is
            // about 0.57. A missing price gives 0.0.
            val doubleValue = result?.policyPrice?.let { Math.round(it * 100) / 100.0 } ?: 0.0
            val floor = Math.floor(doubleValue)
            val ri = floor.toInt()
            val remainder = result?.policyPrice?.let { Math.round(it * 100) / 100.0 }?.minus(ri)
            // The remainder lies in [0, 0.99], so "%.2f" yields "0.57" or, in a comma locale,
            // "0,57". drop(2) removes the leading "0." or "0,", leaving "57". The replace call
            // strips any remaining comma.
            val mantissa = String.format("%.2f", remainder).drop(2).replace(",", "")
            binding.amountDescription.text =
                buildString {
                    append(String.formatThousands(ri))
                    // With no price the remainder is null and the fraction is omitted, so the text
                    // is the formatted 0 followed by the currency.
                    if (remainder != null) {
                        append(".$mantissa")
                    }
                    append(" ${getString(R.string.Rub)}")
                }
        }

        // Only a non-null car updates the vehicle texts, so a null emission keeps whatever the
        // calculation wrote.
        observeNullable(viewModel.actualCar) { car ->
            car?.let {
                updateVehicleView(
                    calculatedResult = null,
                    car = it
                )
            }
        }

        // Same rule as the car: a non-null document overrides the document texts set from the
        // calculation.
        observeNullable(viewModel.actualDocument) { document ->
            document?.let {
                updateDocumentView(
                    calculatedResult = null,
                    document = document
                )
            }
        }

        observeNullable(viewModel.startEndDate) {
            it?.let {
                binding.period.text = "Полис действует с " + "${it.first} по ${it.second}"
            }
        }

        observeNullable(viewModel.ownerCounterAgent) { counterAgent ->
            counterAgent?.let {
                // An empty or missing birth date and a missing registration address are each
                // dropped, together with their surrounding punctuation.
                binding.ownerDescription.text = "${it.lastName} ${it.firstName} ${it.middleName}," +
                        (it.birthDate()?.takeIf { it.isNotEmpty() }?.let { " $it г.р.," }
                            ?: "") +
                        (it.registrationAddress?.let { " ${it.city?.name}, ${it.street?.name} ${it.house}." }
                            ?: "")
            }
        }

        observeNullable(viewModel.insurerCounterAgent) { counterAgent ->
            counterAgent?.let {
                binding.insurerDescription.text = "${it.lastName} ${it.firstName} ${it.middleName}," +
                        (it.birthDate()?.takeIf { it.isNotEmpty() }?.let { " $it г.р.," }
                            ?: "") +
                        (it.registrationAddress?.let { " ${it.city?.name}, ${it.street?.name} ${it.house}." }
                            ?: "")
            }
        }

        observeNullable(viewModel.drivers) { drivers ->
            binding.personsAdmittedBlock.isVisible = drivers != null
            drivers?.let {
                // Each driver's parts are added only when non-empty; the trailing spaces and
                // commas are part of each piece, and entries are joined with ",".
                binding.personDescription.text = TextUtils.join(",", it.map { driver ->
                    (driver.surname?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: "") +
                            (driver.name?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: "") +
                            (driver.patronymic?.takeIf { it.isNotEmpty() }?.let { "$it," } ?: "") +
                            (driver.dateBirth?.takeIf { it.isNotEmpty() }?.let { " $it г.р.," } ?: "")
                })
            }
        }
        // Uses the non-nullable observe, unlike the blocks above, and drives both the title and
        // which action buttons are shown.
        observe(viewModel.isBuyOsago) {
            updateTitleAndProlongVisibility(it)
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    /**
     * Buy mode shows only the calculate button. Prolongation mode shows the insurer, amount,
     * separator, message, prolong and VSK calculate controls, and hides calculate.
     */
    private fun updateTitleAndProlongVisibility(isBuyOsago: Boolean) {
        if (isBuyOsago) {
            setTitle(getString(R.string.prolongation_buy_title))
        } else {
            setTitle(getString(R.string.prolongation_title))
        }
        binding.insuranceCompanyBlock.isVisible = isBuyOsago.not()
        binding.amountBlock.isVisible = isBuyOsago.not()
        binding.prolong.isVisible = isBuyOsago.not()
        binding.separator.isVisible = isBuyOsago.not()
        binding.calculateMessage.isVisible = isBuyOsago.not()
        binding.calculateVsk.isVisible = isBuyOsago.not()
        // The double negation equals isBuyOsago, so calculate is always the opposite of the other
        // six views.
        binding.calculate.isVisible = isBuyOsago.not().not()
    }

    private fun updateVehicleView(
        calculatedResult: EOsagoCalculatedResult?,
        car: Car?
    ) {
        // A null car selects the calculation's vehicle fields. The car branch shows the car's name
        // and power but no year.
        if (car == null) {
            binding.brandDescription.text = buildString {
                append(calculatedResult?.vehicle?.markName)
                append(", ${calculatedResult?.vehicle?.modelName}")
                append(", ${calculatedResult?.vehicle?.constructedDateYear} г.в.")
                append(", ${calculatedResult?.vehicle?.engineHorsePower} л.с.")
            }
            binding.vinDescription.text = buildString { append("VIN: ${calculatedResult?.vehicle?.vin}") }
            binding.regNumberDescription.text =
                buildString { append("Гос. номер: ${calculatedResult?.vehicle?.registerNumber}") }
        } else {
            binding.brandDescription.text = buildString {
                append(car.name())
                append(", ${car.carPower} л.с.")
            }
            binding.vinDescription.text = buildString { append("VIN: ${car.vin}") }
            binding.regNumberDescription.text =
                buildString { append("Гос. номер: ${car.carRegNumber}") }
        }
    }

    private fun updateDocumentView(
        calculatedResult: EOsagoCalculatedResult?,
        document: Document?
    ) {
        // Without a document, the type name is looked up by id in the vehicle document dictionary.
        // An unmatched id appends the null name.
        if (document == null) {
            binding.documentDescription.text = buildString {
                append(Dictionary.vehicleDocumentList().firstOrNull {
                    it.id == calculatedResult?.vehicle?.document?.type
                }?.name)
                append(", ${getString(R.string.serial)}: ${calculatedResult?.vehicle?.document?.serial}")
                append(" ${getString(R.string.number)}: ${calculatedResult?.vehicle?.document?.number}")
            }
            binding.dateIssueDescription.text = buildString { append("${getString(R.string.document_issue_date)}: ${calculatedResult?.vehicle?.document?.date()}") }
        } else {
            binding.documentDescription.text = buildString {
                append(getString(document.type.documentName()))
                append(", ${getString(R.string.serial)}: ${document.documentData?.documentSeries}")
                append(" ${getString(R.string.number)}: ${document.documentData?.documentNumber}")
            }
            binding.dateIssueDescription.text = buildString {
                append("${getString(R.string.document_issue_date)}: ${document.documentData?.documentIssuedDate}")
            }
        }
    }

    override fun initViews(view: View) {
        // Registers the views that show registration numbers, VIN, document data and personal
        // details with UserX as sensitive.
        UserX.addSensitiveView(
            binding.regNumberDescription,
            binding.vinDescription,
            binding.dateIssueDescription,
            binding.documentDescription,
            binding.ownerDescription,
            binding.insurerDescription,
            binding.personDescription
        )
        binding.prolong.setThrottleOnClickListener {
            // Navigating to purchase needs both SUCCESS and a payUrl. SUCCESS without a URL falls
            // to the error branch, which uses the server message or a fixed fallback text.
            viewModel.createAgreement { result ->
                if (result.status == Status.SUCCESS && result.payUrl != null) {
                    router.navigateTo(Screens.eosagoBuy(result))
                } else if (result.status == Status.PROCESSING) {
                    AlertDialogManager.showProcessingAlertInsuranceDialog(this)
                } else {
                    AlertDialogManager.showErrorAlertDialog(
                        this,
                        result.statusMessage
                            ?: "Попробуйте отправить заявку позднее"
                    )
                }
            }
        }

        binding.calculateVsk.setThrottleOnClickListener {
            // The checks run in order, so if any answer succeeded, navigation wins over processing
            // or failed answers. A FAILED result with no statusMessage, or a null results list,
            // shows nothing.
            viewModel.calculateVsk { result ->
                if (result.results?.any { it.status == Status.SUCCESS } == true) {
                    router.navigateTo(Screens.eosagoCalculateResult(result))
                } else if (result.results?.any { it.status == Status.PROCESSING } == true) {
                    OsagoProlongationResultDialog
                        .newInstance(true)
                        .show(childFragmentManager, null)
                } else if (result.results?.any { it.status == Status.FAILED } == true) {
                    result.statusMessage?.let { statusMessage ->
                        CalculateVskErrorDialog
                            .newInstance(statusMessage)
                            .show(childFragmentManager, null)
                    }
                }
            }
        }

        binding.calculate.setThrottleOnClickListener {
            // The progress indicator is shown before the request and hidden first thing in the
            // callback, before any branch runs.
            fadeInProgress()
            viewModel.calculate { result ->
                fadeOutProgress()
                if (result.results?.any { it.status == Status.SUCCESS } == true) {
                    router.navigateTo(Screens.eosagoCalculateResult(result))
                } else if (result.results?.any { it.status == Status.PROCESSING } == true) {
                    OsagoResultDialog
                        .newInstance(true)
                        .show(childFragmentManager, null)
                } else {
                    // Covers everything that is neither SUCCESS nor PROCESSING, including a null
                    // results list, and shows the result dialog in its negative variant.
                    OsagoResultDialog
                        .newInstance(false)
                        .show(childFragmentManager, null)
                }
            }
        }
        // Every editable block routes through navigateToEdit, which applies the buy-mode rule in
        // one place.
        binding.dataVehicleBlock.setThrottleOnClickListener { navigateToEdit(EditData.EditVehicle) }
        binding.documentVehicleBlock.setThrottleOnClickListener { navigateToEdit(EditData.EditDocumentVehicle) }
        binding.conditionInsuranceBlock.setThrottleOnClickListener { navigateToEdit(EditData.EditConditions) }
        binding.ownerBlock.setThrottleOnClickListener { navigateToEdit(EditData.EditOwner) }
        binding.insuranceBlock.setThrottleOnClickListener { navigateToEdit(EditData.EditInsurer) }
        binding.personsAdmittedBlock.setThrottleOnClickListener { navigateToEdit(EditData.EditDriver) }
    }

    private fun navigateToEdit(editData: EditData) {
        // In prolongation mode no block is edited directly; NewPolicyDialog receives which block
        // was tapped.
        if (viewModel.isBuyOsago.value.not()) {
            NewPolicyDialog(editData).show(childFragmentManager, null)
        } else {
            // The when is exhaustive over the sealed EditData, so adding a subtype forces a new
            // branch here.
            when (editData) {
                is EditData.EditVehicle -> {
                    router.navigateTo(Screens.prolongationEditVehicle())
                }
                is EditData.EditDocumentVehicle -> {
                    // The vehicle document can only be edited once an actual car is set; otherwise
                    // the user is asked to choose a car first.
                    if (viewModel.actualCar.value == null) {
                        ChooseCarDialog()
                            .show(childFragmentManager, null)
                    } else {
                        router.navigateTo(Screens.prolongationEditDocumentVehicle())
                    }
                }
                is EditData.EditConditions -> {
                    router.navigateTo(Screens.prolongationEditConditions())
                }
                is EditData.EditOwner -> {
                    router.navigateTo(Screens.prolongationEditOwner())
                }
                is EditData.EditInsurer -> {
                    router.navigateTo(Screens.prolongationEditInsurer())
                }
                is EditData.EditDriver -> {
                    router.navigateTo(Screens.prolongationEditDriver())
                }
            }
        }
    }

    /**
     * Only error code 110 on the first answer opens a dialog; other codes and an empty results
     * list are ignored here.
     */
    private fun showErrorDialog(calculatedResult: EOsagoCalculatedResult) {
        calculatedResult.results?.firstOrNull()?.let { answer ->
            when (answer.errorCode) {
                110 -> {
                    ProlongationErrorDialog().show(childFragmentManager, null)
                }
            }
        }
    }

    /**
     * Serializable so a subtype can be stored in a Bundle. Each subtype is an object, so the when
     * in navigateToEdit matches singletons.
     */
    sealed class EditData : java.io.Serializable {
        object EditVehicle : EditData()
        object EditDocumentVehicle : EditData()
        object EditConditions : EditData()
        object EditOwner : EditData()
        object EditInsurer : EditData()
        object EditDriver : EditData()
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity).also { if (isVisible) it?.hideBottomBar() else it?.showBottomBar() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment, so buy mode is switched off here, unless the
        // activity is only being recreated, to keep it from leaking into the next time the screen opens.
        if (activity?.isChangingConfigurations != true) {
            viewModel.buyOsagoDisable()
        }
    }

    companion object {

        /**
         * Only one of the two argument keys is set per instance, so onCreate takes exactly one of
         * its load paths.
         */
        private const val ARG_OSAGO_PROLONGATION = "arg_osago_prolongation"

        private const val ARG_OSAGO_PROLONGATION_FROM_NOTIFICATION =
            "arg_osago_prolongation_from_notification"

        fun newInstance(
            insurancePolicy: InsurancePolicy
        ): OsagoProlongationFragment {
            val fragment = OsagoProlongationFragment()
            fragment.arguments = bundleOf(
                ARG_OSAGO_PROLONGATION to insurancePolicy
            )
            return fragment
        }

        /**
         * A null notification still creates the bundle entry, but onCreate's let skips it, so
         * nothing is loaded.
         */
        fun newInstance(
            notificationData: NotificationData?
        ): OsagoProlongationFragment {
            val fragment = OsagoProlongationFragment()
            fragment.arguments = bundleOf(
                ARG_OSAGO_PROLONGATION_FROM_NOTIFICATION to notificationData
            )
            return fragment
        }
    }
}
