/*
 * Shows dealers as map markers and lets the user pick some of them before applying a dealer
 * filter. onCreate picks a view model shared across the activity, chosen by the filter source
 * argument. bind watches its dealer list and selected count, redrawing markers, toggling an
 * empty-list snackbar and updating the select button label. Tapping a marker either passes a
 * checked dealer to the view model or opens a dealer card, and the select button applies the
 * filter and leaves the screen.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.map

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.core.ext.generateBitmapFromVectorResource
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRentDealerMapBinding
import ru.cylatra.rolf.rent.ui.RentViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.DealerFilterViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.FilterSource
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance
import ru.cylatra.rolf.tow_truck.map.model.SPB
import javax.inject.Inject

@AndroidEntryPoint
class RentDealerMapFragment : Hilt_RentDealerMapFragment(R.layout.screen_rent_dealer_map) {

    private val binding by viewBinding(ScreenRentDealerMapBinding::bind)

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    private var snackbar: Snackbar? = null
    private lateinit var viewModel: DealerFilterViewmodel
    /**
     * Read lazily from the same argument key that newInstance writes; null if the argument is
     * absent.
     */
    private val source by lazy {
        arguments?.getParcelable<FilterSource>("argument-dealer-filter-source")
    }

    /**
     * Replaced as a whole on each dealer emission, so it holds only the latest list.
     */
    private val dealersCache = arrayListOf<RentDealerDistance>()

    /**
     * Each bitmap is built once on first use and then reused for every marker. It can come back
     * null, and placeMarkers skips a dealer in that case.
     */
    private val dealerMarkerBitmap by lazy(LazyThreadSafetyMode.NONE) {
        resources.generateBitmapFromVectorResource(R.drawable.ic_new_dealers_marker)
    }
    private val chosenDealerMarkerBitmap by lazy(LazyThreadSafetyMode.NONE) {
        resources.generateBitmapFromVectorResource(R.drawable.ic_marker_chosen)
    }

    override val initMapOnResume = true

    override val title: String
        get() = getString(R.string.redesign_dealership_title)

    override val defaultLocation: Location
        get() = Location(SPB.latitude, SPB.longitude)

    override val mapView: AbstractMapView
        get() = binding.map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the view model instance is shared with the other screens of
        // that activity. A Rent source selects RentViewmodel; any other value, including null,
        // selects CatalogFilterViewmodel.
        val provider = ViewModelProviders.of(requireActivity())
        viewModel = provider.get(
            when (arguments?.getParcelable<FilterSource>("argument-dealer-filter-source")) {
                FilterSource.Rent -> RentViewmodel::class.java
                else -> CatalogFilterViewmodel::class.java
            }
        )
    }

    override fun bind() {
        viewModel.dealers.observe { dealers ->
            dealersCache.clear()
            dealersCache.addAll(dealers)
            withMap { placeMarkers(dealers) }
            // An empty list leaves the indefinite snackbar showing until a non-empty list
            // dismisses it.
            if (dealers.isNotEmpty()) hideSnackbar() else showSnackbar()
        }
        viewModel.selectedCount.observe { count ->
            val title = if (count > 0) "($count)" else null
            binding.select.text = StringBuilder()
                .append(getString(R.string.redesign_rent_dealer_choose))
                .also { sb -> title?.also { sb.append(" $it") } }
                .toString()
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        setSnackbar()
        setupButtons(binding.zoomIn, binding.zoomOut, binding.location)
        // The filter is applied before router.exit, so the choice is stored in the shared view
        // model before this screen closes.
        binding.select.setThrottleOnClickListener {
            viewModel.applyDealerFilter()
            router.exit()
        }
    }

    private fun setSnackbar() {
        snackbar = Snackbar
            .make(
                binding.root,
                getString(R.string.new_dealership_list_empty),
                Snackbar.LENGTH_INDEFINITE
            )
            .also {
                // The cast assumes the binding root is a CoordinatorLayout. Any other parent
                // layout makes it throw ClassCastException.
                it.view.layoutParams =
                    (it.view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                (it.view.alpha) = 0.7f
                (it.view.setPadding(16, 16, 16, 16))
                (it.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alizarin_crimson)))
                (it.view.findViewById<TextView>(R.id.snackbar_text)).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_two
                    )
                )
            }
    }

    internal fun onMarkerClick(dealerDistance: RentDealerDistance) {
        when {
            // A checked dealer goes straight to selectDealer. An unchecked one opens a card
            // dialog, which receives the same filter source.
            dealerDistance.isChecked -> viewModel.selectDealer(dealerDistance.dealer)
            else -> RentDealerCard.newInstance(dealerDistance, source).show(childFragmentManager, null)
        }
    }

    internal fun placeMarkers(dealers: List<RentDealerDistance>) {
        withMap {
            dealers.forEach {
                val icon = if (it.isChecked) chosenDealerMarkerBitmap else dealerMarkerBitmap
                // A dealer whose marker bitmap failed to build gets no marker.
                if (icon != null) {
                    addMarker(
                        location = Location(it.dealer.lat, it.dealer.lng),
                        bitmap = icon,
                        clickListener = { onMarkerClick(it) }
                    )
                }
            }
        }
    }

    private fun showSnackbar() {
        snackbar?.show()
    }

    private fun hideSnackbar() {
        snackbar?.dismiss()
    }

    companion object {
        /**
         * Stores the source under the key read by onCreate and source. Passing null leads onCreate
         * to use the catalogue view model.
         */
        fun newInstance(source: FilterSource?) = RentDealerMapFragment().apply {
            this.arguments = bundleOf(
                "argument-dealer-filter-source" to source
            )
        }
    }
}
