/*
 * Shows a ToPackage taken from the fragment arguments as a calculation screen with collapsible
 * works and goods lists and a rounded-up total price. With no package it hides the main layout and
 * shows a placeholder instead. Both booking buttons open the car list for an authorized user,
 * otherwise they ask the hosting LauncherActivity for the login sheet. The bottom bar is hidden
 * while this screen is visible and shown again when it is not.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation

import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.ceil

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.databinding.ScreenMaintenanceCalculationBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.service.model.ServiceTypeNavigation

@AndroidEntryPoint
class MaintenanceCalculationFragment : Hilt_MaintenanceCalculationFragment(R.layout.screen_maintenance_calculation) {

    override val title: String
        get() = getString(R.string.mc_your_calculation)
    private val binding by viewBinding(ScreenMaintenanceCalculationBinding::bind)
    /**
     * Read lazily on first access; it is null when the arguments or this entry are absent.
     */
    private val calculationInfo: ToPackage? by lazy { arguments?.getParcelable(ARG_CALCULATION_INFO) }

    @Inject
    lateinit var authStorage: AuthStorage

    override fun initViews(view: View) = with(binding) {
        // This only swaps in the placeholder; the null-safe blocks below then skip, leaving the
        // lists and price unset.
        if (calculationInfo == null) {
            mainLayout.isVisible = false
            placeholder.isVisible = true
        }

        calculationInfo?.works?.let {
            val adapter = WorksAdapter()
            adapter.submitList(it)
            worksRecycler.adapter = adapter
        }

        calculationInfo?.goods?.let {
            val adapter = GoodsAdapter()
            adapter.submitList(it)
            goodsRecycler.adapter = adapter
        }

        calculationInfo?.price?.let {
            // The price is rounded up before formatting, e.g. 1234.01 becomes 1235.
            price.text = getString(
                R.string.mc_price,
                ceil(it).toLong().toDecimalFormat()
            )
        }

        goodsCard.setThrottleOnClickListener {
            // isGone is true while the list is hidden, so a hidden list becomes visible and a
            // visible one becomes gone; the arrow's selected state flips with it.
            goodsRecycler.isVisible = goodsRecycler.isGone
            goodsArrow.isSelected = !goodsArrow.isSelected
        }

        worksCard.setThrottleOnClickListener {
            worksRecycler.isVisible = worksRecycler.isGone
            worksArrow.isSelected = !worksArrow.isSelected
        }

        signUp.setThrottleOnClickListener {
            nextScreen()
        }

        continueRecording.setThrottleOnClickListener {
            nextScreen()
        }

        toMainScreen.setThrottleOnClickListener {
            router.backTo(Screens.myRolf())
        }

        placeHolderToMainScreen.setThrottleOnClickListener {
            router.backTo(Screens.myRolf())
        }
        // Makes the with block's value Unit, whatever the last listener call returns.
        Unit
    }

    /**
     * Shared by both booking buttons; onLoginDialogDismiss is handed to the login sheet as its
     * callback, and the safe cast means nothing happens if the host is not a LauncherActivity.
     */
    private fun nextScreen() {
        if (authStorage.isUserAuthorized) {
            router.navigateTo(Screens.cars(ServiceTypeNavigation.Other))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }

    override fun bind() {}

    companion object {

        private const val ARG_CALCULATION_INFO = "ARG_CALCULATION_INFO"
        private const val AUTH_RESULT_KEY = "AUTH_RESULT_KEY"

        /**
         * tp may be null, in which case the fragment shows its placeholder.
         */
        fun newInstance(tp: ToPackage?): MaintenanceCalculationFragment {
            return MaintenanceCalculationFragment().apply {
                arguments = bundleOf(ARG_CALCULATION_INFO to tp)
            }
        }

    }

}
