/*
 * Finds out which supported navigation apps are installed and opens a bottom-sheet dialog where
 * the user picks one for a set of coordinates. checkNavigationApps passes each candidate to
 * isAppPresent. isAppPresent asks the package manager whether any activity answers a view intent
 * built from that app's packageName value. showBottomSheetNavigationChooser only hands the
 * coordinates to NavigationDialog. The methods share no state beyond the injected Context.
 */
package ru.cylatra.rolf.navigation_apps

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import ru.cylatra.rolf.navigation_apps.model.CoordinatesAware
import ru.cylatra.rolf.navigation_apps.ui.NavigationDialog

class NavigationHandler @Inject constructor(
    private val context: Context
) {

    fun showBottomSheetNavigationChooser(
        fragmentManager: FragmentManager,
        coordinatesAware: CoordinatesAware
    ) {
        val dialog = NavigationDialog(coordinatesAware)
        dialog.show(fragmentManager, null)
    }

    fun checkNavigationApps(): List<Navigations> {
        // filter keeps this order, so it sets the order of the result: if only DGIS and GOOGLE are
        // installed, the result is [GOOGLE, DGIS].
        val appsToCheck = listOf(
            Navigations.GOOGLE,
            Navigations.YANAVI,
            Navigations.YAMAPS,
            Navigations.DGIS
        )
        return appsToCheck.filter { isAppPresent(it) }
    }

    private fun getAppNames(apps: List<Navigations>): Array<CharSequence> =
        apps.map<Navigations, CharSequence> { it.name() }.toTypedArray()

    private fun isAppPresent(app: Navigations): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        // Google Maps is detected by its package, the others by their URI scheme
        if (app is Navigations.GOOGLE) {
            intent.setPackage(app.packageName())
        } else {
            intent.data = Uri.parse(app.packageName())
        }
        // Flags 0 applies no extra match filtering; an empty list counts as not installed.
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }
}
