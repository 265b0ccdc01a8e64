/*
 * A screen where the user picks why they need roadside help: each of three throttled buttons
 * records a ReasonRequestType in the activity-scoped SosViewModel, then navigates to the car
 * screen. The choice is kept in the shared view model rather than in the fragment, and the bottom
 * bar is shown again whenever the screen resumes.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.reason

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenReasonHelpRoadBinding
import ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ReasonHelpOnRoadFragment : Hilt_ReasonHelpOnRoadFragment(R.layout.screen_reason_help_road) {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel: SosViewModel by activityViewModels()

    private val binding: ScreenReasonHelpRoadBinding by viewBinding()

    override val title get() = getString(R.string.reason_request)

    override fun bind() {
        // Touch the shared view model so it is created with the activity
        viewModel
    }

    override fun initViews(view: View) = binding.run {
        damageBodywork.setThrottleOnClickListener {
            navigateToCar(ReasonRequestType.DamageBodywork)
        }
        breakageAuto.setThrottleOnClickListener {
            navigateToCar(ReasonRequestType.BreakageAuto)
        }
        other.setThrottleOnClickListener {
            navigateToCar(ReasonRequestType.Other)
        }
    }

    /**
     * The as? cast yields null for any other host, and the bottom bar call is then skipped.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    /**
     * The reason is recorded first and navigation runs after, so the selection is already in the
     * view model when the car screen is opened.
     */
    private fun navigateToCar(reasonRequestType: ReasonRequestType) {
        viewModel.selectReasonRequestType(reasonRequestType)
        router.navigateTo(Screens.helpOnRoadCar())
    }
}
