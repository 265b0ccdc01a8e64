/*
 * Shows dealers and electric charging points as clustered markers on a Yandex map, in one of three
 * modes picked from the fragment arguments: plain, new-service or promo. Marker lists come from
 * the activity-scoped DealerViewmodel; bind picks one stream, stores the latest value in
 * mapMarkersItem, and placeMarkers pushes it into the cluster manager built by initClusterManager.
 * In promo mode the ids in mLocationCityIds mark dealers as chosen; those dealers leave the
 * clusters and get single markers, kept in checkedDc. Tapping a marker opens a DealerCard or a
 * charging point sheet, held in fields so they can be dismissed on pause and shown again on
 * resume.
 */
package ru.cylatra.rolf.dealer.map

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.yandex.mapkit.map.IconStyle
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.PointF
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.ui.short_info.ChargingPointShortInfoFragment
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.generateBitmapFromVectorResource
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.maps.yandex.AbstractMarker
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractCompositeClusterManager
import ru.cylatra.rolf.core.maps.yandex.cluster.YandexMapClusterRendererDelegate
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenNewDealershipMapBinding
import ru.cylatra.rolf.dealer.DealerMapState
import ru.cylatra.rolf.dealer.DealerViewmodel
import ru.cylatra.rolf.dealer.map.cluster.ChargingPointClusterItemRenderer
import ru.cylatra.rolf.dealer.map.cluster.DealerClusterItemRenderer
import ru.cylatra.rolf.dealer.map.model.MapMarkersItem
import ru.cylatra.rolf.dealer.map.model.isEmpty
import ru.cylatra.rolf.dealer.map.model.isSame
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.tow_truck.map.model.MOSCOW
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class DealerMapFragment : Hilt_DealerMapFragment(R.layout.screen_new_dealership_map) {

	/**
	 * Activity-scoped view models, so the host screen and this fragment read and write the same
	 * filters, dealers and chosen ids.
	 */
	private val binding by viewBinding(ScreenNewDealershipMapBinding::bind)
	private val viewModel by activityViewModels<DealerViewmodel>()
    private val newServiceRequestViewModel by activityViewModels<NewServiceRequestViewModel>()
    
	/**
	 * Built by showEmptySnackbar and then shown or dismissed by the markers observer; stays null
	 * until showEmptySnackbar runs.
	 */
	private var snackbar: Snackbar? = null

	private var clusterManager: AbstractCompositeClusterManager? = null

	@Inject
	lateinit var imageHelper: ImageHelper

	@Inject
	lateinit var dateUtils: DateUtils

	private var chargingPointShortInfo: ChargingPointShortInfoFragment? = null

	private var dealerCardDialog: DealerCard? = null

	private var mapMarkersItem: MapMarkersItem? = null

	private var isFixed: Boolean = false

	private var isUpdated: Boolean = false

	private var isFromNewService: Boolean = false
	
    private var isFromPromo: Boolean = false

	private var dealerClusterRenderer: DealerClusterItemRenderer? = null

	private var isOnlyDealersMode: Boolean = false

	private var selectDealerAction: (Dealer) -> Unit = {}

	private var locateToPromoCallback: () -> Unit = {}

	/**
	 * Every marker added by updateMarker, chosen or not, so removeExcludedId can find and redraw
	 * it by its coordinates.
	 */
	private var checkedDc = mutableListOf<AbstractMarker>()

	override val initMapOnResume: Boolean = true

	/**
	 * The dealer view model always gets the result; the new-service view model only hears about a
	 * granted permission.
	 */
	override val onLocationPermissionResult: (Boolean) -> Unit = {
		viewModel.submitLocationPermission(it)
        if (it) {
            newServiceRequestViewModel.submitLocationPermission(it)
        }
	}

	override val title: String get() = getString(
		if (!isFromNewService) {
			R.string.redesign_dealership_title
		} else {
			R.string.new_service_dealer_center
		}
	)

	override val hasTitle: Boolean = isFromNewService

	/**
	 * Used when no user location is available: the MOSCOW coordinates.
	 */
	override val defaultLocation: Location get() = Location(
		MOSCOW.latitude,
		MOSCOW.longitude
	)

	override val mapView: AbstractMapView
		get() = binding.map

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Missing arguments fall back to false, giving the plain dealer map mode.
		isFromNewService = arguments?.getBoolean(IS_FROM_NEW_SERVICE_ARG, false) ?: false
        isFromPromo = arguments?.getBoolean(IS_FROM_PROMO_ARG, false) ?: false
		// bind and the lifecycle methods read the flag from the view model, so it has to be set
		// there before they run.
		viewModel.isFromNewService = isFromNewService
	}

	override fun bind() {
		// Picks the marker stream by mode: new-service reads outerMarkers, promo reads
		// promoMarkers, all others read markers.
		observe(
            when {
                viewModel.isFromNewService -> {
                    viewModel.outerMarkers
                }
                isFromPromo -> {
                    viewModel.promoMarkers
                }
                else -> {
                    viewModel.markers
                }
            }
		) { items ->
			if (!isFixed) {
				if (!items.isEmpty()) {
					hideSnackbar()
				} else {
					clusterManager?.updateItems(emptyList())
					showSnackbar()
				}
				// When isSame reports the new item matches the stored one, isUpdated becomes true
				// and the following updateMarkersIfRequired skips redrawing the clusters.
				isUpdated = items.isSame(mapMarkersItem)
                
                mapMarkersItem = items
                // In promo mode the choose button runs the promo callback; in every other mode it
                // is hidden.
                if (isFromPromo) {
                    binding.chooseButton.setOnClickListener { locateToPromoCallback() }
                } else {
                    binding.chooseButton.isVisible = false
                }
				updateMarkersIfRequired()
			}
		}

         if (isFromPromo) {
             observeNullable(
                 viewModel.locationCityIds,
             ) { ids ->
                 // Dealers already chosen get the "chosen" marker and leave the cluster list
                 val involuntarilyChecked = mutableListOf<DealersData>()
                 // A null id list leaves nothing chosen, so no markers are redrawn or removed.
                 ids?.forEach { id ->
                     viewModel.currentDealers.value.firstOrNull {
                         it.dealer.locationDcId == id
                     }?.let {
                         involuntarilyChecked.add(it)
                     }
                 }
                 
                 involuntarilyChecked.forEach { dealer ->
                     if (checkedDc.none { it.getLocation().latitude == dealer.dealer.lat && it.getLocation().longitude == dealer.dealer.lng }) {
                         updateMarker(dealer.dealer.lat, dealer.dealer.lng, true)
                     }
                 }

                 val forDelete: MutableList<AbstractClusterItem> = mutableListOf()
                 mapMarkersItem?.markers?.forEach { marker ->
                     involuntarilyChecked.forEach { dealer ->
                         if (marker.position.latitude == dealer.dealer.lat &&
                             marker.position.longitude == dealer.dealer.lng) {
                             forDelete.add(marker)
                         }
                     }
                 }
                 // If mapMarkersItem is null the result stays null and placeMarkers then does
                 // nothing.
                 mapMarkersItem = mapMarkersItem?.markers?.filterNot {
                     forDelete.contains(it)
                 }?.let { markers ->
                     mapMarkersItem?.copy(markers = markers)
                 }
                 placeMarkers()
                 // Stops the next updateMarkersIfRequired from overwriting the filtered list just
                 // placed.
                 isUpdated = true
                 
                 if (mapMarkersItem?.isEmpty() == true) {
                     showEmptySnackbar(viewModel.mapState.value)
                 }
             }
             
         }
             
		// The map switch is only shown outside the new-service mode, so its state is only updated
		// there.
		observe(viewModel.mapState) { mapState ->
			if (!viewModel.isFromNewService) {
				binding.mapSwitch.setState(mapState)
			}
		}

		if (!viewModel.isFromNewService) {
			loading(viewModel.loading)
		}

		failure(viewModel.failure) { failure -> handleFailure(failure) }
	}

	override fun initViews(view: View) {
		viewModel.isFromNewService = isFromNewService
		// The cluster manager is created once the map is available, after which any stored markers
		// are placed.
		withMap {
			initClusterManager()
		}
		binding.mapIconsLl.isVisible = true
		setupButtons(
			binding.zoomIn,
			binding.zoomOut,
			binding.location
		)

		binding.mapSwitch.setThrottleOnClickListener {
			viewModel.setNextMapState()
			viewModel.logSwitchToChargeEvent()
		}

		updateMarkersIfRequired()

		if (isFromNewService) {
			// In new-service mode, after a delay of 300 passed to runTimeWithout, a marker is
			// placed at the view model location, or at the default location when that is null, and
			// the camera moves there at zoom 14.
			runTimeWithout({
				withMap {
					this@DealerMapFragment.addMarker(
						viewModel.location.value?.data ?: Location.DEFAULT_LOCATION,
						true
					)
					moveToWithZoom(
						viewModel.location.value?.data ?: Location.DEFAULT_LOCATION,
						14f,
						true
					)
				}

			}, 300)
		}
	}

	override fun onResume() {
		super.onResume()
		// Dialogs dismissed in onPause are shown again here; a dialog the user closed has already
		// cleared its field through onCancel, so it does not come back.
		if (!viewModel.isFromNewService && !isFromPromo) {
			updateMarkersIfRequired()
			dealerCardDialog?.show(childFragmentManager, null)
			chargingPointShortInfo?.show(childFragmentManager, null)
		}
	}

	override fun onPause() {
		super.onPause()
		if (!viewModel.isFromNewService) {
			dealerCardDialog?.dismiss()
			chargingPointShortInfo?.dismiss()
		}
	}

	override fun onDestroyView() {
		// Dropping the dialog references means a recreated view does not show dialogs from the old
		// one.
		dealerCardDialog = null
		chargingPointShortInfo = null
		super.onDestroyView()
	}

	override fun onSaveInstanceState(outState: Bundle) {
        // The map camera state is saved under "mapView" in every mode except promo.
        if (!isFromPromo) {
            outState.putBundle("mapView", mapBundle)
        }
	}

	/**
	 * Can run more than once: setOnlyDealersMode calls it again after setting isOnlyDealersMode,
	 * so the rebuilt manager has only the dealer renderer.
	 */
	private fun initClusterManager() {
		withMap {
			dealerClusterRenderer = DealerClusterItemRenderer(
				requireContext(),
				this@withMap
			)
			val renderers = mutableListOf<YandexMapClusterRendererDelegate<*>>().apply {
				// The dealer renderer is always present; the charging point renderer is added only
				// when the map is not limited to dealers.
				add(dealerClusterRenderer!!)
				if (!isOnlyDealersMode) {
					add(ChargingPointClusterItemRenderer(requireContext(), this@withMap))
				}
			}
			clusterManager = this@withMap.adjustClusterManager(
				renderers = renderers,
				context = requireContext(),
				withUpdate = true,
				onClusterItemClick = {
					onMarkerClick(it)
				},
				onClusterClick = { cluster ->
					this@withMap.moveTo(cluster.map { it.position }, 60.getPx(), true)
				}
			)
			// Clusters are recalculated every time the camera stops moving.
			this@withMap.setOnCameraIdleListener {
				clusterManager?.onIdle()
			}
		}
		placeMarkers()
	}

	private fun placeMarkers() {
		val markersItem = mapMarkersItem ?: return
		// An empty item is not pushed, so the clusters already on the map stay until the observer
		// clears them itself.
		if (markersItem.isEmpty()) return

		// The dealer renderer cache is cleared before new items are handed over.
		dealerClusterRenderer?.clearCache()
		clusterManager?.updateItems(markersItem.markers)
		clusterManager?.onIdle()
	}

	/**
	 * Called by the host to limit the map to dealers: it hides the map switch, stores the select
	 * action used by DealerCard, switches the view model to the dealer state and rebuilds the
	 * clusters.
	 */
	fun setOnlyDealersMode(
		mSelectDealerAction: (Dealer) -> Unit,
        locationCityIds: MutableSet<Int>? = null
	) {
		binding.mapSwitch.isVisible = false
		isOnlyDealersMode = true
		selectDealerAction = mSelectDealerAction
		viewModel.setDealersMapState()
		initClusterManager()
        // A non-empty set of chosen ids means something is already picked, so the choose button is
        // shown at once.
        if (!locationCityIds.isNullOrEmpty()) {
            binding.chooseButton.isVisible = true
            binding.chooseButton.setOnClickListener { locateToPromoCallback() }
        }
	}

    fun setCallbacks(
        callback: () -> Unit,
    ) {
        this.locateToPromoCallback = callback
    }

    fun addExcludedId(id: Int) {
        // Changing mLocationCityIds feeds the promo observer in bind, which redraws chosen markers
        // and removes those dealers from the clusters.
        viewModel.mLocationCityIds.value = viewModel.mLocationCityIds.value + id
    }

    fun removeExcludedId(id: Int, lat: Double, lon: Double) {
        viewModel.mLocationCityIds.value = viewModel.mLocationCityIds.value - id
        // Iterates a copy because removeIf below changes checkedDc during the loop.
        checkedDc.toList().forEach {
            if (it.getLocation().latitude == lat && it.getLocation().longitude == lon) {
                it.remove()
                // A marker still listed in checkedDc is replaced by an unchosen marker at the same
                // spot, and then every entry at that coordinate is removed from the list.
                if (checkedDc.contains(it)) {
                    updateMarker(it.getLocation().latitude, it.getLocation().longitude, false)
                    checkedDc.removeIf { marker -> marker.getLocation().longitude == lon && marker.getLocation().latitude == lat }
                }
            }

        }

    }

	fun resetFilters() {
		viewModel.resetFilters()
	}

	fun setCityFilter(id: Int) {
		viewModel.cityFilter.postValue(id)
		viewModel.setDealersMapState()
	}

	fun setSearchFilter(searchFilter: String?) {
		// Blank input such as "   " is posted as null, so it clears the search filter instead of
		// searching for spaces.
		if (searchFilter.isNullOrBlank()) {
			viewModel.searchFilter.postValue(null)
		} else {
			viewModel.searchFilter.postValue(searchFilter)
		}
		viewModel.setDealersMapState()
	}
	

	private fun showEmptySnackbar(mapState: DealerMapState) {
		// The message follows the map state; in new-service mode no snackbar is built for charging
		// stations and the method returns early.
		val messageStringRes = when (mapState) {
			DealerMapState.DEALER_CENTERS -> {
				R.string.new_dealership_list_empty
			}
			DealerMapState.ELECTRONIC_CHARGING_STATION -> {
				if (isFromNewService) return
				else R.string.charging_points_list_empty
			}
		}
		snackbar = Snackbar.make(
			binding.root,
			getString(messageStringRes),
			Snackbar.LENGTH_INDEFINITE
		)
		// Zero margins on the CoordinatorLayout params make the snackbar span the full width of
		// the root.
		snackbar?.view?.layoutParams =
			(snackbar?.view?.layoutParams as CoordinatorLayout.LayoutParams).apply {
				setMargins(0, 0, 0, 0)
			}
		snackbar?.view?.apply {
			alpha = 0.7f
			setPadding(
				16,
				16,
				16,
				16
			)
			setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alizarin_crimson))
			findViewById<TextView>(R.id.snackbar_text)
				.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_two))
		}
	}

	/**
	 * Shows the snackbar last built by showEmptySnackbar; does nothing if none has been built.
	 */
	private fun showSnackbar() {
		snackbar?.show()
	}

	private fun hideSnackbar() {
		snackbar?.dismiss()
	}

	fun updateMarkersIfRequired(withMove: Boolean = true) {
		// Skips placing when the last observed markers matched the previous ones or the promo
		// observer has already placed them.
		if (isUpdated) return
		placeMarkers()
	}

	fun setButtonChooseVisible(isVisible: Boolean) {
		binding.chooseButton.isVisible = isVisible
        // The click listener is set again each time the button becomes visible; hiding it leaves
        // the listener in place.
        if (isVisible) {
            binding.chooseButton.setOnClickListener { locateToPromoCallback() }
        }
	}

	fun updateDealers(dealers: List<DealersData>) {
		viewModel.currentDealers.value = dealers
	}

    private fun updateMarker(lat: Double, lng: Double, isChosen: Boolean) {
        withMap {
            val location = Location(
                lat,
                lng
            )

            // The dealer is looked up by exact coordinates to choose its icon; a coordinate that
            // matches no dealer gets the default dealer icon.
            val dealer = viewModel.currentDealers.value.firstOrNull {
                it.dealer.lat == lat && it.dealer.lng == lng
            }

            // Icon priority is chosen, then Genergy center, then the default dealer marker; if the
            // bitmap cannot be made, no marker is added.
            val image = resources.generateBitmapFromVectorResource(
                if (isChosen) R.drawable.ic_marker_chosen
                else if (dealer != null) {
                    if (dealer.dealer.isGenergyCenter()) R.drawable.ic_marker_genergy
                    else R.drawable.ic_new_dealers_marker
                } else {
                    R.drawable.ic_new_dealers_marker
                }
            ) ?: return@withMap
            
            this@withMap.addMarker(
                location,
                bitmap = image,
                clickListener = {
                    if (!isChosen) {
                        withMap {
                            viewModel.currentDealers.value.firstOrNull {
                                it.dealer.lat == lat && it.dealer.lng == lng
                            }?.let { dealerData ->
                                if (!isOnlyDealersMode) {
                                    dealerCardDialog = DealerCard.newInstance(dealerData).apply {
                                        onCancel = { dealerCardDialog = null }
                                    }
                                } else {
                                    dealerCardDialog = DealerCard.newInstance(
                                        data = dealerData,
                                        isFromService = true,
                                        isFromPromo = isFromPromo,
                                        selectAction = {
                                            selectDealerAction(dealerData.dealer)
                                            if (isFromPromo) {
                                                // Selecting a dealer in promo mode adds its
                                                // locationDcId to the chosen ids and shows the
                                                // choose button when locationCityIds is not empty.
                                                viewModel.mLocationCityIds.value =
                                                    viewModel.mLocationCityIds.value + dealerData.dealer.locationDcId
                                                binding.chooseButton.isVisible = viewModel.locationCityIds.value.isNotEmpty()
                                            }
                                        }
                                    )
                                }
                                dealerCardDialog?.show(
                                    childFragmentManager,
                                    null
                                )
                            }
                        }
                    }
                },
                iconStyle = IconStyle().apply {
                    // Anchor 0.5, 1 pins the bottom centre of the icon to the coordinate, so the
                    // tip of the pin marks the dealer.
                    anchor = PointF(
                        0.5f,
                        1f
                    )
                }
            )?.run {
                // Only markers the map actually returned are kept, so checkedDc never holds null.
                checkedDc.add(this)
            }
        }
	}

	private fun onMarkerClick(marker: AbstractClusterItem) {
		// Dealer items open a DealerCard, with a select action only when the map is limited to
		// dealers; charging points log an analytics event and open their short info sheet.
		if (marker.data is DealersData) {
			if (!isOnlyDealersMode) {
				dealerCardDialog = DealerCard.newInstance(marker.data as DealersData).apply {
					onCancel = { dealerCardDialog = null }
				}
			} else {
				dealerCardDialog = DealerCard.newInstance(
					data = marker.data as DealersData,
					isFromService = true,
					isFromPromo = isFromPromo,
					selectAction = { dealer ->
						selectDealerAction(dealer)
                        if (isFromPromo) {
                            viewModel.mLocationCityIds.value =
                                viewModel.mLocationCityIds.value + dealer.locationDcId
                            binding.chooseButton.isVisible = viewModel.locationCityIds.value.isNotEmpty()
                        }
					}
				)
			}
			dealerCardDialog?.show(
				childFragmentManager,
				null
			)
		} else if (marker.data is ChargingPoint) {
			tracker.logEvent(
				AnalyticsEvent.SelectedElectricCharger(
					(marker.data as ChargingPoint).id
				)
			)
			chargingPointShortInfo = ChargingPointShortInfoFragment.newInstance(marker.data as ChargingPoint).apply {
				// Clearing the field on cancel keeps onResume from showing a sheet the user has
				// closed.
				onCancel = { chargingPointShortInfo = null }
			}
			chargingPointShortInfo?.show(
				childFragmentManager,
				null
			)
		}
	}

	companion object {

		private const val IS_FROM_NEW_SERVICE_ARG = "is_from_new_service"
        private const val IS_FROM_PROMO_ARG = "is_from_promo"

		/**
		 * Both flags are stored in the arguments bundle so they are read back in onCreate after
		 * recreation; isFromPromo defaults to false.
		 */
		fun newInstance(
            isFromNewService: Boolean,
            isFromPromo: Boolean = false
        ) = DealerMapFragment().withArgs(
            IS_FROM_NEW_SERVICE_ARG to isFromNewService,
            IS_FROM_PROMO_ARG to isFromPromo
        )
	}
}
