/*
 * Holds one string constant, named for passing a panorama as an argument.
 */
package ru.cylatra.rolf.panorama.utils

object Constants {
    const val ARGUMENT_PANORAMA = "ArgumentPanorama"
}
