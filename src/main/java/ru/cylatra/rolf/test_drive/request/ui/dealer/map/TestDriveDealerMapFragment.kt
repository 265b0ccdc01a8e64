/*
 * Shows dealers from the activity-shared test drive request view model as markers on a map and
 * opens a dealer card when a marker is tapped. bind picks one dealer stream, copies each emission
 * into a local cache, clears and redraws every marker, and shows an indefinite snackbar only while
 * the list is empty. showSnackbar and hideSnackbar do nothing until setSnackbar, called from
 * initViews, has created the snackbar. Loading and failure streams are passed to the base class
 * handlers.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.map

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.generateBitmapFromVectorResource
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTestDriveMapBinding
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.tow_truck.map.model.SPB

@AndroidEntryPoint
class TestDriveDealerMapFragment :
  Hilt_TestDriveDealerMapFragment(R.layout.screen_test_drive_map) {

  private val binding by viewBinding(ScreenTestDriveMapBinding::bind)
  private val viewModel: TestDriveRequestViewmodel by activityViewModels()
  private val dealersCache = mutableListOf<DealersData>()
  private var snackbar: Snackbar? = null
  /**
   * Built on the first marker placement and reused for every marker after that. If it comes back
   * null, placeMarkers draws nothing.
   */
  private val dealerMarkerBitmap by lazy(LazyThreadSafetyMode.NONE) {
    resources.generateBitmapFromVectorResource(R.drawable.ic_new_dealers_marker)
  }

  @Inject
  lateinit var imageHelper: ImageHelper

  @Inject
  lateinit var dateUtils: DateUtils

  override val title: String get() {
    return getString(R.string.title_dealer_info)
  }

  override val initMapOnResume: Boolean = true

  override val defaultLocation: Location get() {
    return Location(SPB.latitude, SPB.longitude)
  }

  override val mapView: AbstractMapView
    get() = binding.map

  /**
   * The stream is chosen once, from the selection code value at bind time. A later change to the
   * selection code does not switch streams.
   */
  override fun bind() {
    // With a selection code set, all dealers are shown instead of the filtered list
    observe(if (viewModel.selectionCode.value != null) viewModel.allDealers else viewModel.dealers) { list ->
      dealersCache.clear()
      dealersCache.addAll(list)
      withMap {
        // Clearing first makes each emission replace the previous markers instead of adding to
        // them.
        getMapObjects().clear()
        placeMarkers(list)
      }
      if (list.isNotEmpty()) {
        hideSnackbar()
      } else {
        showSnackbar()
      }
    }
    loading(viewModel.loading)
    failure(viewModel.failure) { handleFailure(it) }
  }

  override fun initViews(view: View) {
    setupButtons(binding.zoomIn, binding.zoomOut, binding.location)
    setSnackbar()
  }

  private fun onMarkerClick(dealer: DealersData) {
    TestDriveDealerCard.newInstance(dealer)
      .show(childFragmentManager, null)
  }

  private fun placeMarkers(dealers: List<DealersData>) {
    withMap {
      val bitmap = dealerMarkerBitmap ?: return@withMap
      for (dealer in dealers) {
        // Each click lambda captures its own dealer, so a tap opens the card for that marker's
        // dealer.
        addMarker(Location(dealer.dealer.lat, dealer.dealer.lng), bitmap, { onMarkerClick(dealer) })
      }
    }
  }

  private fun setSnackbar() {
    val snackbar = Snackbar.make(binding.root, getString(R.string.new_dealership_list_empty), Snackbar.LENGTH_INDEFINITE)
    // The cast throws unless the snackbar's parent is a CoordinatorLayout. Zero margins let it
    // span edge to edge.
    val params = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
    params.setMargins(0, 0, 0, 0)
    snackbar.view.layoutParams = params
    this.snackbar = snackbar
    snackbar.view?.apply {
      this.alpha = 0.7f
      // These padding values are raw pixels, not dp.
      setPadding(16, 32, 16, 32)
      setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alizarin_crimson))
      findViewById<TextView>(R.id.snackbar_text)
        .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_two))
    }
  }

  private fun showSnackbar() {
    snackbar?.show()
  }

  private fun hideSnackbar() {
    snackbar?.dismiss()
  }

}
