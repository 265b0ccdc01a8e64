/*
 * Shows an insurance service screen whose title comes from the InsuranceServiceRes that
 * newInstance puts into the arguments. The fragment keeps no collapse state of its own: the view
 * model's isCollapsed flow drives the arrow icon and the advantages block, and clicks on whyMore
 * only ask the view model to flip it. The buy button checks authorization on every click and
 * either opens the purchase web view or asks the host activity for a login sheet.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.databinding.ScreenCalculateBuyOsagoBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes

@AndroidEntryPoint
class CalculateBuyOsagoFragment : Hilt_CalculateBuyOsagoFragment(R.layout.screen_calculate_buy_osago) {

    /**
     * Is null when the arguments are absent or hold no parcelable under this key, which must match
     * the one used in newInstance.
     */
    override val title: String?
        get() = arguments?.getParcelable<InsuranceServiceRes>("argument-insurance-service")?.serviceName

    private val binding: ScreenCalculateBuyOsagoBinding by viewBinding(ScreenCalculateBuyOsagoBinding::bind)
    private val viewModel: CalculateBuyOsagoViewModel by viewModels()

    @Inject
    lateinit var authStorage: AuthStorage

    override fun bind() {
        with(viewModel) {
            // Collapsed shows the down arrow and hides the advantages; expanded shows the up arrow
            // and the advantages.
            observe(isCollapsed) { isCollapsed ->
                binding.whyMore.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ 0,
                    /* top = */ 0,
                    /* right = */
                    if (isCollapsed) R.drawable.ic_arrow_down_gray else R.drawable.ic_arrow_up_gray,
                    /* bottom = */ 0
                )
                binding.advantages.isGone = isCollapsed
            }
        }
    }

    override fun initViews(view: View) = with(binding) {
        whyMore.setThrottleOnClickListener { viewModel.toggleCollapsed() }
        buy.setThrottleOnClickListener {
            // When not authorized and the host activity is not a LauncherActivity, the safe cast
            // yields null and the click does nothing.
            if (authStorage.isUserAuthorized) {
                router.navigateTo(Screens.buyOsagoWebView())
            } else {
                (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
            }
        }
    }

    companion object {

        fun newInstance(res: InsuranceServiceRes) = CalculateBuyOsagoFragment().apply {
            arguments = bundleOf(
                "argument-insurance-service" to res
            )
        }

    }
}
