/*
 * Shows the maintenance packages from the shared view model, lets the user pick one or skip, then
 * moves on to the date screen. bind observes toPackages, showing progress while loading, the list
 * and skip button when items exist, and the placeholder otherwise. The adapter is lateinit and
 * created in initViews, so a Success delivered before initViews runs would fail. A package tap
 * stores the selection, then opens ToPackageDialog or goes to the date screen.
 */
package ru.cylatra.rolf.service.request.ui.to_package

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenToPackageBinding
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel

@AndroidEntryPoint
class ToPackageFragment : Hilt_ToPackageFragment(R.layout.screen_to_package) {

    private lateinit var adapter: ToPackageAdapter
    private val binding: ScreenToPackageBinding by viewBinding(ScreenToPackageBinding::bind)
    /**
     * Scoped to the activity, so the selection stored here outlives this fragment and is shared
     * with other fragments of the same activity.
     */
    private val viewModel: ServiceRequestViewmodel by activityViewModels()
    override val hasBottomBar: Boolean
        get() = false

    override val title get() = getString(R.string.to_package_title)

    override fun bind() {
        observe(viewModel.toPackages) { resource ->
            if (resource is Resource.Success) {
                fadeOutProgress()
                val list = resource.data
                // A null list counts as empty: the list and skip button are hidden, the
                // placeholder is shown, and submitList(null) clears the adapter.
                val isExist = list?.isNotEmpty() == true
                binding.toPackage.isVisible = isExist
                binding.miss.isVisible = isExist
                binding.placeholder.isGone = isExist
                adapter.submitList(list)
            } else if (resource is Resource.Loading) {
                fadeInProgress()
            } else if (resource is Resource.Error) {
                fadeOutProgress()
                handleFailure(resource.failure)
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            adapter = createAdapter()
            toPackage.adapter = adapter
            toPackage.itemAnimator = null

            // Skipping clears any package chosen earlier before going on.
            miss.setThrottleOnClickListener {
                viewModel.selectToPackage(null)
                router.navigateTo(Screens.date())
            }

            // Leaves the selection as it is, so it keeps the last package tapped, or none.
            apply.setThrottleOnClickListener {
                router.navigateTo(Screens.date())
            }
        }

        tracker.logEvent(AnalyticsEvent.ServiceToPackage)
    }

    private fun createAdapter(): ToPackageAdapter {
        return ToPackageAdapter { toPackage ->
            viewModel.selectToPackage(toPackage)
            val car = viewModel.selectedCar.value
            // The dialog is shown when the car has already passed the package's mileage
            val isMileage = car?.let { selected -> toPackage.mileage?.let { selected.actualMileage() > it } } == true
            // With a package mileage of 30000 and an actual mileage of 32000 the dialog opens; no
            // selected car or no package mileage goes straight to the date screen.
            if (isMileage) {
                ToPackageDialog().show(childFragmentManager, null)
            } else {
                router.navigateTo(Screens.date())
            }
        }
    }
}
