/*
 * Shows dealers from the shared view model as map markers, opens a card when a marker is tapped,
 * and moves the user to the next step when the view model signals it. Each dealers update replaces
 * both caches and redraws every marker. A red indefinite snackbar is shown only while the list is
 * empty. The show and hide calls do nothing until setSnackbar has created the snackbar in
 * initViews. For navigation, a router is picked by walking up the parent fragments, then searching
 * visible tab containers under the activity, then asking the activity, and finally using the
 * fragment's own router.
 */
package ru.cylatra.rolf.service.request.ui.dealer.map

import android.graphics.PointF
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import com.google.android.material.snackbar.Snackbar
import com.yandex.mapkit.map.IconStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.maps.yandex.AbstractMarker
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.RouterProvider
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenNewServiceRequestDealershipMapBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.tow_truck.map.model.MOSCOW

@AndroidEntryPoint
class ServiceRequestDealerMapFragment :
    Hilt_ServiceRequestDealerMapFragment(R.layout.screen_new_service_request_dealership_map) {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    private var snackbar: Snackbar? = null
    /**
     * activityViewModels shares this instance with the activity's other fragments, so the selected
     * service type and car read below come from earlier steps.
     */
    private val viewModel by activityViewModels<ServiceRequestViewmodel>()

    private val binding by viewBinding(
        ScreenNewServiceRequestDealershipMapBinding::bind
    )

    /**
     * markersCache holds the markers now on the map so that placeMarkers can remove them before
     * drawing a new set.
     */
    private val dealersCache = mutableListOf<DealersData>()
    private val markersCache = mutableListOf<AbstractMarker>()

    /**
     * Built once on first use and null if the drawable cannot be loaded, in which case
     * placeMarkers draws nothing; NONE assumes access only from the main thread.
     */
    private val dealerMarkerBitmap by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_new_dealers_marker)
            ?.toBitmap()
    }

    private val dealerMarkerIconStyle by lazy(LazyThreadSafetyMode.NONE) {
        IconStyle().apply {
            // Anchor (0.5, 1.0) puts the bottom centre of the icon on the dealer's coordinates, so
            // the pin's tip marks the spot.
            anchor = PointF(0.5f, 1.0f)
        }
    }

    override val initMapOnResume = true

    override val title: String get() {
        return getString(R.string.service_request_choose_dealer)
    }

    override val defaultLocation: Location
        get() = Location(MOSCOW.latitude, MOSCOW.longitude)

    override val mapView: AbstractMapView
        get() = binding.map

    override fun bind() {
        with(viewModel) {
            // Each emission replaces the cache instead of appending, so repeated emissions never
            // pile up duplicate dealers.
            observe(dealers) {
                dealersCache.apply {
                    clear()
                    addAll(it)
                }
                placeMarkers(it)

                if (it.isNotEmpty()) hideSnackbar() else showSnackbar()
            }
        }
        observeEvent(viewModel.navigateToDateFromMap) {
            val router = findValidRouter()
             // takeIf yields the id only for the To or To0 types, so null means any other type or
             // no selection at all.
             val isSelectSpecialType = viewModel.selectedServiceType.value?.id?.takeIf {
                 it == ServiceTypeId.To.typeId || it == ServiceTypeId.To0.typeId
            }
            if (isSelectSpecialType != null) {
                val car = viewModel.selectedCar.value
                // A null car or flag counts as false; for example, type To with a car that has
                // packages goes to toPackage, while type To with no car goes to date.
                if (car?.hasServicePackages == true) {
                    router.navigateTo(Screens.toPackage())
                } else {
                    router.navigateTo(Screens.date())
                }
            } else {
                router.navigateTo(Screens.date())
            }
        }
    }

    override fun initViews(view: View) {
        setSnackbar()
        with(binding) {
            setupButtons(zoomIn, zoomOut, location)
        }
        withMap {
            // Starts the camera over MOSCOW at zoom 10 before any dealers arrive.
            moveToWithZoom(Location(MOSCOW.latitude, MOSCOW.longitude), 10f, false)
        }
    }

    private fun placeMarkers(dealers: List<DealersData>) {
        withMap {
            // Old markers are removed first, so a second list update replaces the pins rather than
            // stacking new ones over them.
            markersCache.forEach { it.remove() }
            markersCache.clear()

            // Leaves only the withMap block, so the map stays empty after the clear above.
            val bitmap = dealerMarkerBitmap ?: return@withMap
            val iconStyle = dealerMarkerIconStyle

            dealers.forEach { dealer ->
                val location = Location(dealer.dealer.lat, dealer.dealer.lng)

                markersCache.add(
                    addMarker(
                        location = location,
                        bitmap = bitmap,
                        clickListener = {
                            clickMarker(dealer)
                        },
                        iconStyle = iconStyle
                    )
                )
            }
        }
    }

    private fun clickMarker(dealer: DealersData) {
        // Shown in this fragment's own child manager with no tag.
        ServiceRequestDealerCard.newInstance(dealer)
            .show(childFragmentManager, null)
    }

    private fun setSnackbar() {
        val snackbar =
            Snackbar.make(binding.root, getString(R.string.new_dealership_list_empty), Snackbar.LENGTH_INDEFINITE)
        snackbar.view.apply {
            // The cast requires the snackbar view to carry CoordinatorLayout.LayoutParams, or it
            // throws; zero margins stretch it to the edges.
            layoutParams = (snackbar.view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
        }
        this.snackbar = snackbar.apply {
            view.apply {
                alpha = 0.7f
                // setPadding takes raw pixels, so the visible padding changes with screen density.
                setPadding(16, 32, 16, 32)
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alizarin_crimson))
                findViewById<TextView>(R.id.snackbar_text)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_two))
            }
        }
    }

    private fun showSnackbar() {
        snackbar?.show()
    }

    private fun hideSnackbar() {
        snackbar?.dismiss()

    }
    private fun findValidRouter(): Router {
        // 1. Поднимаемся вверх по родительским фрагментам
        var fragment: Fragment? = parentFragment
        // A TabContainerFragment wins at once; any other parent counts only if it is a
        // RouterProvider whose router is non-null and not a FakeRouter.
        while (fragment != null) {
            if (fragment is TabContainerFragment) {
                return fragment.router
            }
            val provider = fragment as? RouterProvider
            val router = provider?.router
            if (router != null && router !is FakeRouter) {
                return router
            }
            fragment = fragment.parentFragment
        }

        // 2. Ищем в дочерних фрагментах активности
        activity?.supportFragmentManager?.fragments?.forEach { childFragment ->
            val tabContainer = findTabContainer(childFragment)
            if (tabContainer != null) {
                return tabContainer.router
            }
        }

        // 3. Проверяем router самой активности
        activity?.let { activity ->
            if (activity is RouterProvider) {
                val router = activity.router
                if (router != null) {
                    return router
                }
            }
        }

        // 4. Собственный router фрагмента
        return router
    }


    private fun findTabContainer(fragment: Fragment): TabContainerFragment? {
        // Проверяем сам фрагмент
        if (fragment is TabContainerFragment && fragment.isVisible) {
            return fragment
        }

        // Проверяем дочерние фрагменты рекурсивно
        fragment.childFragmentManager.fragments.forEach { childFragment ->
            val found = findTabContainer(childFragment)
            if (found != null) {
                return found
            }
        }

        return null
    }
}
