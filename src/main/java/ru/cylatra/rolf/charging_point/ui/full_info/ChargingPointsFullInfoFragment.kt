/*
 * Shows the full details of one charging point passed in through the fragment arguments: address,
 * distance, working hours, a list of connectors and a description, plus a button that opens a
 * chooser of navigation apps. newInstance stores the point under a key that chargingPoint reads
 * back lazily, so the two keys must stay identical. initViews fills every view from that point and
 * shows empty values when it is null. onResume and onPause hide and restore the launcher
 * activity's bottom bar while this screen is visible.
 */
package ru.cylatra.rolf.charging_point.ui.full_info

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.ui.full_info.adapter.ConnectorDelegateAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.ScreenChargingPointsFullInfoBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.navigation_apps.NavigationHandler

@AndroidEntryPoint
class ChargingPointsFullInfoFragment :
    Hilt_ChargingPointsFullInfoFragment(R.layout.screen_charging_points_full_info) {

    companion object {
        fun newInstance(point: ChargingPoint?): ChargingPointsFullInfoFragment {
            return ChargingPointsFullInfoFragment().apply {
                // bundleOf accepts the point only because ChargingPoint is Parcelable. A null
                // point is stored too, and it yields a screen of empty fields.
                arguments = bundleOf("ru.cylatra.rolf.argument_entry" to point)
            }
        }
    }

    @Inject
    lateinit var navigationHandler: NavigationHandler

    /**
     * This is read once. It is null when there are no arguments or the key is missing.
     */
    private val chargingPoint: ChargingPoint? by lazy {
        arguments?.getParcelable("ru.cylatra.rolf.argument_entry")
    }
    private val connectorsAdapter by lazy { CompositeAdapter(ConnectorDelegateAdapter()) }
    private val binding by viewBinding(ScreenChargingPointsFullInfoBinding::bind)

    override fun initViews(view: View) {
        binding.address.value = chargingPoint?.address ?: ""
        binding.distance.value = chargingPoint?.getDistance(requireContext()) ?: ""
        // The distance row and its divider are hidden together when the distance is null. The text
        // then falls back to an empty string.
        binding.distance.isVisible = chargingPoint?.distance != null
        binding.distanceDivider.isVisible = chargingPoint?.distance != null

        binding.workingHours.value = chargingPoint?.getWorkingHours(requireContext()) ?: ""
        val isAlwaysOpen = chargingPoint?.openingTimes?.alwaysOpen == true
        // For points that are not always open, this passes 0 instead of a drawable resource.
        binding.workingHours.valueRightDrawable =
            if (isAlwaysOpen) R.drawable.ic_works_around_the_clock else 0
        binding.connectors.attachAdapter(connectorsAdapter)
        binding.connectors.layoutManager = LinearLayoutManager(requireContext())
        // A missing point or a null connector list gives an empty list.
        connectorsAdapter.data = chargingPoint?.connectors ?: listOf()

        binding.description.value = chargingPoint?.description ?: ""
        // The description is hidden when it is null, empty or only whitespace.
        binding.description.isVisible = chargingPoint?.description.isNullOrBlank().not()

        binding.buttonGetDirection.setThrottleOnClickListener {
            openNavigationDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    /**
     * This restores the bottom bar hidden in onResume. The safe cast makes both calls do nothing
     * under any other activity.
     */
    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override val title get() = getString(R.string.charging_point_full_info_title)

    override fun bind() {
    }

    private fun openNavigationDialog() {
        // Nothing happens when no point was passed in. The chooser is shown through the child
        // fragment manager.
        chargingPoint?.let { navigationHandler.showBottomSheetNavigationChooser(childFragmentManager, it) }
    }
}
