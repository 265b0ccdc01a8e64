/*
 * Shows the navigation apps available for a place that has coordinates, and opens the chosen app's
 * route to that place. The place travels in the fragment arguments and is read back on every tap,
 * not held in a field. In initViews the adapter's click handler is wired first, then the list from
 * navigationHandler.checkNavigationApps() is submitted. If that list is empty, the dialog shows a
 * message and dismisses itself. A tap on a Dealer also logs a route analytics event before the
 * router opens the URI.
 */
package ru.cylatra.rolf.navigation_apps.ui

import android.os.Parcelable
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.databinding.DialogNavigationsBinding
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.navigation_apps.NavigationHandler
import ru.cylatra.rolf.navigation_apps.Navigations
import ru.cylatra.rolf.navigation_apps.model.CoordinatesAware
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class NavigationDialog() : Hilt_NavigationDialog(R.layout.dialog_navigations) {
    /**
     * A null place is stored as well, and every tap then does nothing.
     */
    constructor(coordinatesAware: CoordinatesAware?) : this() {
        arguments = bundleOf(ARG_COORDINATES to coordinatesAware)
    }

    /**
     * Kept in the arguments (dealers and charging points are Parcelable), so a dialog the system
     * recreates with the no-argument constructor still routes to the same place.
     */
    private val coordinatesAware: CoordinatesAware?
        get() = arguments?.getParcelable<Parcelable>(ARG_COORDINATES) as CoordinatesAware?

    private val binding by viewBinding(DialogNavigationsBinding::bind)

    @Inject
    lateinit var navigationHandler: NavigationHandler

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun initViews() {
        with(binding) {
            items.apply {
                // Turns off item animations for this list.
                itemAnimator = null
            }

            val adapter =
                Adapter { app: Navigations ->
                    coordinatesAware?.let {
                        // Only dealers are logged; other CoordinatesAware places are routed
                        // without an event.
                        if (it is Dealer) {
                            analyticsTracker.logEvent(
                                AnalyticsEvent.RouteDc(
                                    it.internalDcId,
                                    it.displayName,
                                    app.name(),
                                ),
                            )
                        }

                        // The chosen app builds its own URI from the latitude/longitude pair, and
                        // RootScreens.viewUrl wraps it as a screen for the router.
                        router.navigateTo(
                            RootScreens.viewUrl(app.uri(Pair(it.latitude, it.longitude))),
                        )
                    }
                }

            items.adapter = adapter

            val apps = navigationHandler.checkNavigationApps()

            if (apps.isEmpty()) {
                showSystemMessage(context?.getString(R.string.no_navigation_apps))
                dismiss()
            }

            adapter.submitList(apps)
        }
    }

    /**
     * Nothing to bind; all setup happens in initViews.
     */
    override fun bind() = Unit

    companion object {
        /**
         * The constructor and the coordinatesAware getter both use this key, so they must stay in
         * step.
         */
        private const val ARG_COORDINATES = "ru.cylatra.rolf.argument-coordinates"
    }
}
