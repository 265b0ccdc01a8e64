/*
 * Shows the dealers held by the activity-scoped sale offer view model as markers on a map.
 * Whenever the dealer list changes, bind copies it into a local cache, clears every map object and
 * adds one marker per dealer. It then dismisses a red snackbar, or shows it while the list is
 * empty. initViews builds that snackbar, and until it exists, showing or hiding does nothing.
 * Tapping a marker opens a dealer card for that dealer.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.map

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.generateBitmapFromVectorResource
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenSaleOfferDealerMapBinding
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.tow_truck.map.model.SPB

/**
 * Экран карты подбора дилера.
 */
@AndroidEntryPoint
class SaleOfferDealerMapFragment : Hilt_SaleOfferDealerMapFragment(R.layout.screen_sale_offer_dealer_map) {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Scoped to the activity, so this screen sees the same dealer list as other fragments of that
     * activity that use this view model.
     */
    private val viewModel: SaleOfferViewModel by activityViewModels()

    private val binding by viewBinding(ScreenSaleOfferDealerMapBinding::bind)

    override val title get() = getString(R.string.redesign_saleOffer_dealer_title)

    override val defaultLocation get() = Location(SPB.latitude, SPB.longitude)

    override val initMapOnResume = true

    override val mapView: AbstractMapView get() = binding.map

    /**
     * Кэш загруженных дилеров.
     */
    private val dealersCache = mutableListOf<DealersData>()

    private var snackbar: Snackbar? = null

    /**
     * Generated once on first access and reused for every marker; LazyThreadSafetyMode.NONE means
     * the lazy does no locking.
     */
    private val dealerMarkerBitmap: Bitmap? by lazy(LazyThreadSafetyMode.NONE) {
        resources.generateBitmapFromVectorResource(R.drawable.ic_new_dealers_marker)
    }

    override fun bind() {
        viewModel.dealers.observe { dealers ->
            dealersCache.clear()
            dealersCache.addAll(dealers)

            withMap {
                // Clearing first keeps markers from piling up when the list is emitted again, for
                // example with the same dealers.
                getMapObjects().clear()
                placeMarkers(dealers)
            }

            // An empty list leaves the indefinite snackbar on screen until a non-empty list
            // arrives.
            if (dealers.isNotEmpty()) hideSnackbar() else showSnackbar()
        }
    }

    override fun initViews(view: View) {
        snackbar = Snackbar.make(
            binding.root,
            getString(R.string.new_dealership_list_empty),
            Snackbar.LENGTH_INDEFINITE,
        ).apply {
            // Zero margins let the snackbar reach the edges of the parent.
            this.view.updateLayoutParams<CoordinatorLayout.LayoutParams> { setMargins(0, 0, 0, 0) }
            this.view?.apply {
                alpha = 0.7f
                // setPadding takes raw pixels, so these values are not scaled by screen density.
                setPadding(16, 32, 16, 32)
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alizarin_crimson))

                findViewById<TextView>(R.id.snackbar_text)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_two))
            }
        }

        with(binding) {
            setupButtons(zoomIn, zoomOut, location)
        }
    }

    fun onMarkerClick(dealer: DealersData) {
        // A detached fragment has no activity, and the tap is ignored.
        val activity = activity ?: return
        SaleOfferDealerCard.newInstance(dealer).show(activity.supportFragmentManager, null)
    }

    fun placeMarkers(dealers: List<DealersData>) = withMap {
        // If the vector resource yields no bitmap, no markers are placed for any dealer.
        val icon = dealerMarkerBitmap ?: return@withMap

        dealers.forEach { dealer ->
            addMarker(
                Location(dealer.dealer.lat, dealer.dealer.lng),
                icon,
                { onMarkerClick(dealer) },
            )
        }
    }

    private fun showSnackbar() {
        snackbar?.show()
    }

    private fun hideSnackbar() {
        snackbar?.dismiss()
    }
}
