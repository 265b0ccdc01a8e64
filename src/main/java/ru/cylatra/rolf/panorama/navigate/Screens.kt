/*
 * Builds Cicerone fragment screens for the two panorama views, each passing the given link to that
 * fragment's newInstance factory.
 */
package ru.cylatra.rolf.panorama.navigate

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.panorama.ui.BodyWorkPanoramaFragment
import ru.cylatra.rolf.panorama.ui.SphericalPanoramaFragment

object Screens {

    fun sphericalPanorama(link: String) = FragmentScreen {
        SphericalPanoramaFragment.newInstance(link)
    }

    /**
     * The fragment is created inside the lambda, so it is built only when the router opens the
     * screen.
     */
    fun bodyWorkPanoramaFragment(link: String) = FragmentScreen {
        BodyWorkPanoramaFragment.newInstance(link)
    }
}
