/*
 * Shows one dealer center on a map screen. The dealer id from the fragment arguments goes to an
 * activity-scoped view model, and each dealer it emits is cached, drawn as a marker, centered at
 * zoom 10 and shown in a bottom sheet whose action opens a navigation-app chooser. While resumed,
 * the launcher's bottom bar is hidden and the stored sheet is shown; on pause the bar returns and
 * the sheet is dismissed but kept for the next resume.
 */
package ru.cylatra.rolf.service.entry.dealer

import android.graphics.PointF
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yandex.mapkit.map.IconStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenNewServiceRequestDealershipMapBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.navigation_apps.NavigationHandler
import ru.cylatra.rolf.navigation_apps.model.CoordinatesAware
import ru.cylatra.rolf.tow_truck.map.model.SPB

@AndroidEntryPoint
class ServiceEntryDealerFragment :
    Hilt_ServiceEntryDealerFragment(R.layout.screen_new_service_request_dealership_map) {

    /**
     * Scoped to the activity, so the same view model instance is shared with other fragments of
     * that activity.
     */
    private val viewModel by activityViewModels<ServiceEntryDealerViewmodel>()
    private val binding by viewBinding(ScreenNewServiceRequestDealershipMapBinding::bind)
    /**
     * Null when the arguments are missing or hold no parcelable under ENTRY; then the title is
     * null and a null id is submitted.
     */
    private val entry by lazy { arguments?.getParcelable<DealerInfoData>(ENTRY) }

    /**
     * Set only in showInfo and cleared on cancel or view destruction, so onResume never reshows a
     * cancelled or dead sheet.
     */
    private var serviceDealerBottomSheet: ServiceDealerBottomsheet? = null

    /**
     * Holds the last emitted dealer so onResume can recenter the map without new data.
     */
    private var dealerCache: Dealer? = null

    @Inject
    lateinit var navigationHandler: NavigationHandler

    override val title: String? get() {
        return entry?.dealerCenterName
    }

    override val initMapOnResume: Boolean = true

    override val defaultLocation: Location get() {
        return Location(SPB.latitude, SPB.longitude)
    }

    override val mapView: AbstractMapView get() {
        return binding.map
    }

    override fun initViews(view: View) {
        with(binding) {
            setupButtons(zoomIn, zoomOut, location)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
        viewModel.submitDealerId(entry?.dealerCenterId)
        // Animated here, unlike the first centering in bind, because the map already has a
        // position.
        dealerCache?.let { data ->
            withMap {
                moveToDealerLocation(data, true)
            }
        }
        serviceDealerBottomSheet?.show(childFragmentManager, null)
    }

    override fun bind() {
        viewModel.submitDealerId(entry?.dealerCenterId)

        // Each emission replaces the cache, places the marker and centers without animation.
        observe(viewModel.dealer) { data ->
            dealerCache = data.dealer
            withMap {
                placeMarkers(data.dealer)
                moveToDealerLocation(data.dealer, false)
            }
            showInfo(data.dealer)
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
        // Only dismissed, not cleared, so onResume can show the same instance again.
        serviceDealerBottomSheet?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        serviceDealerBottomSheet = null
    }

    private fun moveToDealerLocation(dealer: Dealer, withAnimation: Boolean) {
        withMap {
            moveToWithZoom(Location(dealer.lat, dealer.lng), 10F, withAnimation)
        }
    }

    private fun showInfo(dealer: Dealer) {
        placeMarkers(dealer)

        // A sheet is built only while the child fragment manager holds no fragments, so repeated
        // emissions or an open navigation chooser do not stack more sheets.
        if (childFragmentManager.fragments.size < 1) {
            ServiceDealerBottomsheet {
                navigationHandler.showBottomSheetNavigationChooser(
                    childFragmentManager,
                    dealer as CoordinatesAware,
                )
            }.apply {
                onCancel = { serviceDealerBottomSheet = null }
                serviceDealerBottomSheet = this
                // If data arrives before resume, the sheet is only stored; onResume then shows it.
                if (this@ServiceEntryDealerFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    serviceDealerBottomSheet?.show(this@ServiceEntryDealerFragment.childFragmentManager, null)
                }
            }
        }
    }

    private fun placeMarkers(dealer: Dealer) {
        val dealerIcon = AppCompatResources.getDrawable(
            requireContext(),
            if (dealer.departmentId != null) {
                R.drawable.ic_marker_genergy
            } else {
                R.drawable.ic_new_dealers_marker
            },
        )
        val bitmap = dealerIcon?.toBitmap()

        val iconStyle = IconStyle().apply {
            // Anchoring at (0.5, 1) puts the icon's bottom center on the coordinate, so the pin
            // tip marks the dealer.
            anchor = PointF(0.5F, 1F)
        }
        withMap {
            // If the drawable cannot be loaded, no marker is added.
            bitmap?.let { bitmap ->
                addMarker(
                    location = Location(dealer.lat, dealer.lng),
                    bitmap = bitmap,
                    iconStyle = iconStyle,
                )
            }
        }
    }

    companion object {

        private const val ENTRY = "ru.cylatra.rolf.argument_entry"

        /**
         * The dealer may be null; it is stored under ENTRY and read lazily by entry.
         */
        fun newInstance(dealer: DealerInfoData?) = ServiceEntryDealerFragment().apply {
            arguments = bundleOf(
                ENTRY to dealer,
            )
        }
    }
}
