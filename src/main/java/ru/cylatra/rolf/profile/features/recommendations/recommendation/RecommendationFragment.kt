/*
 * Shows one service recommendation and lets the user book it. bind copies the recommendation held
 * by RecommendationViewModel into the text views and hides rows whose value is missing. initViews
 * pads the layout for system bars and the keyboard and wires the clicks. The sign-in button first
 * fills the activity-scoped ServiceRequestViewmodel with the car, service type and work code, and
 * only then opens the dealer screen. newInstance packs the launch values into the fragment's
 * arguments.
 */
package ru.cylatra.rolf.profile.features.recommendations.recommendation

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenRecommendationBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.model.WithoutDocumentState

@AndroidEntryPoint
class RecommendationFragment : Hilt_RecommendationFragment(
    R.layout.screen_recommendation
) {
    private val binding by viewBinding(ScreenRecommendationBinding::bind)
    private val viewModel: RecommendationViewModel by viewModels()
    /**
     * Scoped to the activity, so values submitted here outlive this fragment and are shared with
     * other fragments of the same activity.
     */
    private val serviceViewModel: ServiceRequestViewmodel by activityViewModels()

    override fun bind() {
        // When recommendation is null, every text is set to null, both label/value pairs are
        // hidden, and colorCircle keeps its layout image because no drawable is set.
        val recommendation = viewModel.recommendation
        binding.created.text = recommendation?.createDate()
        binding.description.text = recommendation?.name
        binding.master.text = recommendation?.mcFullName
        binding.dealer.text = recommendation?.dcName
        recommendation?.priorityDrawable()?.let {
            binding.colorCircle.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), it)
            )
        }
        // A label and its value use the same test, so they show or hide as a pair. For example, an
        // empty mcFullName hides both master views while the dealer row stays visible.
        binding.masterLabel.visibility = if (recommendation?.mcFullName.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.master.visibility = if (recommendation?.mcFullName.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.dealerLabel.visibility = if (recommendation?.dcName.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.dealer.visibility = if (recommendation?.dcName.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            val rootView = root
            // The base paddings and margin are read once, before the listener exists. The listener
            // runs again on every inset change, so it adds insets to these saved values rather
            // than to the current ones. With paddingBottom 16 and an inset of 48, each pass sets
            // 64, never 112.
            val paddingTop = rootView.paddingTop
            val paddingBottom = rootView.paddingBottom
            val scrollPaddingBottom = scroll.paddingBottom
            val buttonMarginBottom = (signIn.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            // Keep the original paddings and margin and add the system bar / keyboard insets on top
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Combining the system-bar and IME types returns the larger bottom inset. When the
                // keyboard is open, its height replaces the navigation bar height.
                val bottomInset = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                ).bottom

                rootView.updatePadding(
                    top = paddingTop + statusBars.top,
                    bottom = paddingBottom + bottomInset
                )
                scroll.updatePadding(
                    bottom = scrollPaddingBottom + bottomInset
                )
                signIn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = buttonMarginBottom + bottomInset
                }
                // The insets are returned unchanged, so this listener does not consume them.
                insets
            }
            // Forces a new dispatch, so the listener also runs when insets were delivered before
            // it was attached.
            ViewCompat.requestApplyInsets(rootView)
            // The submits come before navigation so the dealer screen finds the request data
            // already set. listOfNotNull yields an empty list when either the recommendation or
            // its workCode is null.
            signIn.setThrottleOnClickListener {
                submitArguments(
                    viewModel.car,
                    ServiceType.recommendationServiceType(),
                    listOfNotNull(viewModel.recommendation?.workCode),
                    ServiceRequestFrom.FromGarage
                )
                router.navigateTo(Screens.dealer())
            }
            fragmentToolbar.setNavigationOnClickListener {
                router.exit()
            }
            dealer.setThrottleOnClickListener {
                val recommendation = viewModel.recommendation
                // With no recommendation, both DealerInfoData fields are passed as null.
                router.navigateTo(
                    Screens.serviceEntryDealer(
                        DealerInfoData(
                            recommendation?.dcId,
                            recommendation?.dcName
                        )
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showToolbar()
    }

    private fun submitArguments(
        car: Car?,
        serviceType: ServiceType,
        workCodes: List<String>,
        serviceRequestFrom: ServiceRequestFrom
    ) {
        serviceViewModel.submitCar(car)
        serviceViewModel.submitServiceType(serviceType)
        serviceViewModel.submitWorkCodes(workCodes)
        serviceViewModel.submitServiceRequestFrom(serviceRequestFrom)
    }

    companion object {
        fun newInstance(
            recommendation: Recommendation?,
            car: Car?,
            needSetVisited: Boolean,
            withoutDocumentState: WithoutDocumentState?
        ) =
            RecommendationFragment().apply {
                // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold.
                // These keys are plain strings, so any reader must use exactly the same spelling.
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument-recommendation" to recommendation,
                    "ru.cylatra.rolf.argument_car" to car,
                    "ru.cylatra.rolf.argument_need_set_visited" to needSetVisited,
                    "without_document_state" to withoutDocumentState
                )
            }
    }
}
