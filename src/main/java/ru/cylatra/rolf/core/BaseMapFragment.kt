/*
 * Hosts a map view in a fragment: it creates the map once per view, forwards lifecycle events to
 * it, and holds back map work until the map has loaded and the view has a nonzero size.
 * initMapIfNeeded calls onMapCreate and getMapAsync. The loaded map and the layout state feed two
 * state flows, and when both are ready the combined flow sets map and runs the withMap queue.
 * Creation happens in onViewCreated, or from a post after onResume when initMapOnResume is true.
 * Location permission and a one-shot location fix place a current-location marker and may move the
 * camera, while mapBundle carries map state across recreation.
 */
package ru.cylatra.rolf.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.RotationType
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.NullableHolder
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMap
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.maps.yandex.AbstractMarker
import ru.cylatra.rolf.location.FusedLocationClientImpl
import ru.cylatra.rolf.utils.MainThreadBlockWatcher
import timber.log.Timber

const val MOSCOW_ID = 0

const val SEPARATOR = ", "

const val MIN_CURRENT_LENGTH = 2

const val DELAY_VALUE = 1000L

const val DELAY_BETWEEN_CHECK_PERMISSION = 5000L

const val ZOOM_VALUE = 16f

abstract class BaseMapFragment(
    layoutRes: Int
) : BaseFragment2(layoutRes) {

    /**
     * When this is null, initMapIfNeeded returns without setting init. The map then gets no
     * lifecycle calls until a later requestMapInit finds a view.
     */
    abstract val mapView: AbstractMapView?

    abstract val defaultLocation: Location

    /**
     * Passed to onMapCreate and onRestoreState, and filled by onSaveMapInstanceState. While it is
     * empty, the first location fix in checkPermissionsAndMoveToUserLocation may move the camera
     * without being forced.
     */
    protected var mapBundle = Bundle()

    /**
     * Decoded from the drawable on the first addMarker call and reused by every later marker.
     */
    private var myLocationBitmap: Bitmap? = null

    @Inject
    lateinit var fusedLocationClient: FusedLocationClientImpl

    /**
     * The only marker this class tracks. Each current-location add removes it and replaces it.
     */
    private var currentLocationMarker: AbstractMarker? = null

    /**
     * Blocks queued by withMap while map is null. They run in queue order once the map is ready.
     * onDestroyView drops any that have not run yet.
     */
    private val mapTasks = mutableListOf<AbstractMap.() -> Unit>()

    /**
     * Called with true when at least one location permission is held or granted, and with false
     * when both are denied.
     */
    protected open val onLocationPermissionResult: (Boolean) -> Unit = { }

    /**
     * When true, map creation moves from onViewCreated to a post made from onResume.
     */
    protected open val initMapOnResume: Boolean = false

    /**
     * Set before each resolution request and read by locationResolutionLauncher, which clears it
     * after handling the result.
     */
    private var locationResolutionResultListener: LocationResolutionResultListener? = null

    /**
     * Non-null only after the map has loaded and the view has been laid out with a nonzero size.
     * It is reset to null in onDestroyView.
     */
    private var map: AbstractMap? = null

    // true после вызова mapView.onMapCreate(mapBundle)
    private var init = false
    /**
     * Pairs onMapStart with onMapStop, so each runs once per start/stop cycle even when
     * requestMapInit starts the map late.
     */
    private var mapLifecycleStarted = false
    /**
     * Stops repeated onResume calls from posting more than one init request for the same view.
     */
    private var mapInitScheduled = false
    /**
     * True while the latest layout gave both a nonzero width and a nonzero height.
     */
    private var viewReadyFlow = MutableStateFlow(false)
    /**
     * An empty holder means getMapAsync has not delivered a map for the current view.
     */
    private var mapReadyFlow: MutableStateFlow<NullableHolder<AbstractMap?>> =
        MutableStateFlow(NullableHolder<AbstractMap?>())

    override fun onCreate(savedInstanceState: Bundle?) {
        MainThreadBlockWatcher.dumpIfNoMainLoopTick("Open ${this::class.java.simpleName}", 2500)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved only while the map is live. Otherwise the bundle keeps what
        // onDestroyView or a restore already put there, so a fragment with no view still saves the
        // last map state.
        if (mapReadyFlow.value.value != null && viewReadyFlow.value) {
            mapView?.onSaveMapInstanceState(mapBundle)
        }
        outState.putBundle(MAP_VIEW_STATE_KEY, mapBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored bundle wins. Without one, the fragment keeps the bundle that onDestroyView
        // may have filled while the fragment was on the back stack.
        mapBundle = savedInstanceState?.getBundle(MAP_VIEW_STATE_KEY) ?: mapBundle
        // The fragment can get a new view after onDestroyView, and that view needs its own
        // onMapCreate, so every flag starts over here.
        viewReadyFlow.value = false
        mapReadyFlow.value = NullableHolder<AbstractMap?>()
        init = false
        mapLifecycleStarted = false
        mapInitScheduled = false

        if (!initMapOnResume) {
            initMapIfNeeded()
        }

        // The combined flow emits the map only while it is loaded and laid out. Empty holders are
        // filtered out before distinctUntilChanged runs, so a view that shrinks to zero and grows
        // back does not restore state or run tasks again for the same map.
        mapReadyFlow.combine(viewReadyFlow) { mapHolder, isReady ->
            if (mapHolder.value != null && isReady) {
                mapHolder
            } else {
                NullableHolder<AbstractMap?>()
            }
        }
            .filter { it.value != null }
            .distinctUntilChanged { a, b ->
                a.value == b.value
            }
            .onEach { holder ->
                val map = holder.value ?: return@onEach
                // map is assigned before the tasks run. A withMap call made inside a task
                // therefore runs at once instead of adding to the list being iterated.
                this.map = map
                // State is restored before the queued tasks run, so any camera move in a task is
                // applied on top of the restored camera.
                mapView?.onRestoreState(mapBundle)
                mapTasks.forEach { task -> task(map) }
                mapTasks.clear()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun bind() {}

    override fun initViews(view: View) {}

    protected fun setupButtons(
        zoomInButton: View,
        zoomOutButton: View,
        myLocationButton: View
    ) {
        zoomInButton.setThrottleOnClickListener {
            // Zooms in by one level around the current center, with animation.
            withMap { moveToWithZoom(getCurrentLocation(), getCurrentZoom() + 1, true) }
        }

        zoomOutButton.setThrottleOnClickListener {
            // Zoom is clamped at 0. For example, zoom 0.5 goes to 0, not to -0.5.
            withMap { moveToWithZoom(getCurrentLocation(), (getCurrentZoom() - 1).coerceAtLeast(0f), true) }
        }

        myLocationButton.setThrottleOnClickListener {
            // The forced call moves the camera to the fix even when mapBundle holds saved state.
            checkPermissionsAndMoveToUserLocation(true)
        }
    }

    override fun onDestroyView() {
        // These values are captured before the resets below erase them. They decide whether state
        // is saved and whether onDestroy is called.
        val hadInit = init
        val hadMapReady = mapReadyFlow.value.value != null && viewReadyFlow.value

        mapReadyFlow.value = NullableHolder<AbstractMap?>()
        viewReadyFlow.value = false
        mapTasks.clear()
        map = null
        init = false
        mapLifecycleStarted = false

        if (hadMapReady) {
            mapView?.onSaveMapInstanceState(mapBundle)
        }
        if (hadInit) {
            // A failure in onDestroy is logged and not rethrown, so super.onDestroyView still
            // runs.
            runCatching { mapView?.onDestroy() }
                .onFailure { err -> Timber.e(BaseMapFragmentDestroyException(mapView, err)) }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume after view creation. The post delays requestMapInit until
        // after the current message.
        if (initMapOnResume && !init && !mapInitScheduled) {
            mapInitScheduled = true
            view?.post {
                requestMapInit()
            }
        }
        // While init is false, the map is not resumed here. requestMapInit resumes it later if the
        // fragment is resumed by then.
        if (init) {
            mapView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (init) {
            mapView?.onPause()
        }
    }

    override fun onStart() {
        super.onStart()
        if (init && !mapLifecycleStarted) {
            mapView?.onMapStart()
            mapLifecycleStarted = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (mapLifecycleStarted) {
            mapView?.onMapStop()
            mapLifecycleStarted = false
        }
    }

    protected fun requestMapInit() {
        initMapIfNeeded()
        // Returns when there is still no view to create, or when the map has already started.
        if (!init || mapLifecycleStarted) return
        // onStart and onResume may already have passed while the map did not exist. These checks
        // bring the map up to the fragment's current state.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        mapView?.onMapStart()
        mapLifecycleStarted = true
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            mapView?.onResume()
        }
    }

    private fun initMapIfNeeded() {
        if (init) return
        val mapView = this.mapView ?: return
        // init is set before onMapCreate, so the map is created at most once per view.
        init = true
        mapView.onMapCreate(mapBundle)
        mapView.addOnLayoutChangeListener { width, height ->
            viewReadyFlow.value = width != 0 && height != 0
        }
        mapView.getMapAsync { map: AbstractMap ->
            lifecycleScope.launch {
                mapReadyFlow.value = NullableHolder<AbstractMap?>(map)
                delay(500L)
                checkPermissionsAndMoveToUserLocation(false)
            }
        }
    }

    fun withMap(block: AbstractMap.() -> Unit) {
        // block returns Unit, so the result of let is never null, and the elvis branch runs only
        // when map is null.
        map?.let(block) ?: mapTasks.add(block)
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private val locationPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) ||
                        permissions.getOrDefault(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            false,
                        ) -> {
                    // If both permissions were granted, the check runs again and now succeeds. If
                    // only one was granted, for example coarse only, a marker is added when a fix
                    // arrives, but the camera goes to the default location.
                    if (permissions.values.all { it }) {
                        checkPermissionsAndMoveToUserLocation(false)
                    } else {
                        locationResolutionResultListener =
                            object : LocationResolutionResultListener {
                                override fun onSuccess() {
                                    fusedLocationClient.getSingleLocation {
                                        it ?: return@getSingleLocation
                                        addMarker(it, true)
                                    }
                                }

                                override fun onFailure() {
                                    moveToDefaultLocation()
                                }
                            }
                        fusedLocationClient.getSingleLocationWithResolutionRequest(
                            locationResolutionLauncher,
                        ) {
                            it ?: return@getSingleLocationWithResolutionRequest
                            addMarker(it, true)
                        }
                        moveToDefaultLocation()
                    }
                    onLocationPermissionResult(true)
                }

                else -> {
                    moveToDefaultLocation()
                    onLocationPermissionResult(false)
                }
            }
        }

    private val locationResolutionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) {
            when (it.resultCode) {
                // Any result code other than OK, including a cancel, counts as failure.
                Activity.RESULT_OK -> locationResolutionResultListener?.onSuccess()
                else -> locationResolutionResultListener?.onFailure()
            }
            fusedLocationClient.onResolutionCompleted()
            // The listener is cleared after each result, so a later result without a new request
            // calls no listener.
            locationResolutionResultListener = null
        }

    private fun moveToDefaultLocation() {
        // When the map is not ready yet, nothing happens. This call is not queued through withMap.
        map?.moveToWithZoom(defaultLocation, 16f, true)
    }

    fun checkPermissionsAndMoveToUserLocation(forciblyMoveToLocation: Boolean) {
        val fine = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        // With neither permission granted, the result is handled by the locationPermission
        // callback, not here.
        if (!fine && !coarse) {
            locationPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
        } else {
            val onLocationReady = { location: Location ->
                addMarker(location, isCurrentLocation = true)
                if (mapBundle.isEmpty() || forciblyMoveToLocation) {
                    if (fine || forciblyMoveToLocation) {
                        map?.moveToWithZoom(location, 16f, true)
                    } else {
                        moveToDefaultLocation()
                    }
                }
            }
            val onLocationResolutionFailed = {
                moveToDefaultLocation()
            }
            // Replaced on every call, so only the latest request's callbacks run after a
            // resolution result.
            locationResolutionResultListener =
                object : LocationResolutionResultListener {
                    override fun onSuccess() {
                        fusedLocationClient.getSingleLocation { location ->
                            location ?: return@getSingleLocation
                            onLocationReady(location)
                        }
                    }

                    override fun onFailure() {
                        onLocationResolutionFailed()
                    }
                }
            fusedLocationClient.getSingleLocationWithResolutionRequest(
                locationResolutionLauncher,
            ) { location ->
                if (location == null) {
                    // A null fix counts as a failure and moves the camera to the default location.
                    onLocationResolutionFailed()
                    return@getSingleLocationWithResolutionRequest
                }
                onLocationReady(location)
            }
            onLocationPermissionResult(true)
        }
    }

    fun addMarker(location: Location, isCurrentLocation: Boolean = false) {
        // The !! throws if the drawable cannot be loaded.
        val bitmap = myLocationBitmap ?: AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_map_location,
        )?.toBitmap()!!.also { myLocationBitmap = it }

        val iconStyle = IconStyle().apply {
            rotationType = RotationType.ROTATE
        }
        // A null direction is treated as 0. The icon is rotated 45 degrees back, so a direction of
        // 90 draws at 45.
        val direction = location.direction
        when {
            isCurrentLocation -> {
                // A failure while removing the old marker is ignored, so the new marker is still
                // added.
                runCatching { currentLocationMarker?.remove() }
                currentLocationMarker =
                    map?.addMarker(
                        location = Location(location.latitude, location.longitude),
                        bitmap = bitmap,
                        direction = (direction ?: 0f) - 45f,
                        iconStyle = iconStyle,
                    )
            }

            else -> {
                map?.addMarker(
                    location = Location(location.latitude, location.longitude),
                    bitmap = bitmap,
                    direction = (direction ?: 0f) - 45f,
                    iconStyle = iconStyle,
                )
            }
        }
    }

    companion object {
        const val MAP_VIEW_STATE_KEY = "mapView"
    }

    /**
     * The message includes the map view's string form. This exception is only logged, never
     * thrown.
     */
    class BaseMapFragmentDestroyException(map: AbstractMapView?, cause: Throwable) : Exception(
        "crashed while getMapView.onDestroy call:\n$map",
        cause,
    )
}
