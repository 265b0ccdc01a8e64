/*
 * Shows a rating sheet that takes a star score, an optional comment and a call-back checkbox, and
 * sends them through RatingViewModel. When the view model reports success, the sheet dismisses
 * itself and opens one of two success dialogs, chosen by the score. Cancelling the sheet, or
 * collapsing or hiding it inside the launcher screen, runs the stored clearState lambda and moves
 * the router according to the car, loyalty and catalog flags. Parcelable inputs live in the
 * fragment arguments, while the two lambdas live only in fields.
 */
package ru.cylatra.rolf.rating.model

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogRatingBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.rating.ui.RatingViewModel
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.rating.ui.dialogs.RatingSuccessDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingUpperSuccessDialog

@AndroidEntryPoint
class RatingDialog() : Hilt_RatingDialog(R.layout.dialog_rating) {
    /**
     * Puts every value except the lambdas into the arguments bundle, then keeps the two lambdas in
     * fields for the getters and handlers below.
     */
    constructor(
        ratingProcessType: RatingProcessType,
        serviceType: ServiceType? = null,
        car: CatalogueCar? = null,
        isLoyaltyServiceRequest: Boolean = false,
        doOnCancel: (() -> Unit)? = null,
        isFromCatalog: Boolean = false,
        clearState: (() -> Unit)? = null
    ) : this() {
        arguments = bundleOf(
            ARG_PROCESS_TYPE to ratingProcessType,
            ARG_SERVICE_TYPE to serviceType,
            ARG_CAR to car,
            ARG_LOYALTY to isLoyaltyServiceRequest,
            ARG_FROM_CATALOG to isFromCatalog
        )
        this.doOnCancel = doOnCancel
        this.clearState = clearState
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still rates the same process and takes the same routes.
     */
    private val ratingProcessType: RatingProcessType
        get() = requireArguments().getParcelable<RatingProcessType>(ARG_PROCESS_TYPE)!!
    /**
     * Each of these getters reads the arguments again on every access; a missing key gives null or
     * false rather than throwing.
     */
    private val serviceType: ServiceType?
        get() = arguments?.getParcelable(ARG_SERVICE_TYPE)
    private val car: CatalogueCar?
        get() = arguments?.getParcelable(ARG_CAR)
    private val isLoyaltyServiceRequest: Boolean
        get() = arguments?.getBoolean(ARG_LOYALTY) ?: false
    private val isFromCatalog: Boolean
        get() = arguments?.getBoolean(ARG_FROM_CATALOG) ?: false

    /**
     * Lambdas can't go into the arguments: a recreated dialog has neither, so it clears no state
     * and cancels as a dialog opened without doOnCancel does.
     */
    private var doOnCancel: (() -> Unit)? = null
    private var clearState: (() -> Unit)? = null

    // Leaves the dialog flow once the sheet is collapsed or hidden inside the launcher screen
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {

        // Collapsed and hidden are handled the same way, and other states are ignored. clearState
        // runs before the navigation, which goes to the loyalty card screen for loyalty requests
        // and to the service main screen otherwise.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN
                    -> {
                    if (activity is LauncherActivity) {
                        clearState?.invoke()
                        if (isLoyaltyServiceRequest) {
                            router.navigateTo(Screens.loyaltyCard())
                        } else {
                            router.navigateTo(Screens.serviceMain())
                        }
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private val binding by viewBinding<DialogRatingBinding>()

    /**
     * Scoped to this dialog, so the estimate result belongs to this sheet alone.
     */
    private val viewModel by viewModels<RatingViewModel>()

    override fun bind() {
        // Only a true value reacts, so null or false leaves the sheet open.
        observeNullable(viewModel.estimated) { estimated ->
            if (estimated == true) {
                // The sheet closes before the follow-up dialog is shown, so the two never appear
                // together.
                dialog?.dismiss()
                // The threshold is inclusive: a score of 4.0 or 4.5 opens the upper dialog, and
                // 3.5 opens the plain one. Neither dialog receives the rating process type.
                if (binding.rating.rating >= 4.0f) {
                    RatingUpperSuccessDialog(
                        car,
                        isLoyaltyServiceRequest = isLoyaltyServiceRequest,
                        isFromCatalog = isFromCatalog
                    ).show(requireFragmentManager().beginTransaction(), null)
                } else {
                    RatingSuccessDialog(
                        car,
                        isLoyaltyServiceRequest = isLoyaltyServiceRequest,
                        isFromCatalog = isFromCatalog
                    ).show(requireFragmentManager().beginTransaction(), null)
                }

            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun onCancel(dialog: DialogInterface) {
        // clearState always runs on cancel, before any routing.
        super.onCancel(dialog)
        clearState?.invoke()
        // With a doOnCancel lambda and a car, the router goes back to the catalog tab or to that
        // car's description, and the lambda is not called. Without a car, the lambda runs instead.
        doOnCancel?.let {
            car?.let {
                if (isFromCatalog) {
                    router.backTo(Screens.catalogCarTab())
                } else {
                    router.backTo(Screens.catalogCarDescription(it))
                }
            } ?: run {
                it.invoke()
            }
        } ?: run {
            // Without doOnCancel, only Service processes move the router; other process types just
            // close.
            if (ratingProcessType is RatingProcessType.Service) {
                val serviceTypeIdValue = (ratingProcessType as RatingProcessType.Service).serviceTypeId
                // An inspection service type closes without navigation. A null id or any other id
                // continues to route.
                if ((serviceTypeIdValue == null) || (serviceTypeIdValue != ServiceTypeId.Inspection.typeId)) {
                    if (isLoyaltyServiceRequest) {
                        router.backTo(Screens.loyaltyCard())
                    } else {
                        car?.let {
                            if (isFromCatalog) {
                                router.backTo(Screens.catalogCarTab())
                            } else {
                                router.backTo(Screens.catalogCarDescription(it))
                            }
                        } ?: run {
                            // This case navigates forward to the service main screen, whereas the
                            // other cases go back.
                            router.navigateTo(Screens.serviceMain())
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        with(binding) {
            estimateSend.setThrottleOnClickListener {
                // Scores below one star, for example 0 or 0.5, are not sent; the user is asked to
                // choose a rating instead.
                val mark = rating.rating
                if (mark < 1.0f) {
                    showSystemMessage(getString(R.string.choose_rating))
                } else {
                    // The comment is sent as it is typed, so empty text arrives as an empty
                    // string.
                    viewModel.estimate(
                        ratingProcessType = ratingProcessType,
                        score = mark,
                        serviceType = serviceType,
                        comment = comment.text?.toString(),
                        isCallRequested = callBack.isChecked
                    )
                }
            }
        }
    }

    /**
     * Each key carries an app-wide prefix, which keeps it distinct within the arguments bundle.
     */
    companion object {
        private const val ARG_PROCESS_TYPE = "ru.cylatra.rolf.argument-rating-process-type"
        private const val ARG_SERVICE_TYPE = "ru.cylatra.rolf.argument-service-type"
        private const val ARG_CAR = "ru.cylatra.rolf.argument-car"
        private const val ARG_LOYALTY = "ru.cylatra.rolf.argument-loyalty-service-request"
        private const val ARG_FROM_CATALOG = "ru.cylatra.rolf.argument-from-catalog"
    }
}
