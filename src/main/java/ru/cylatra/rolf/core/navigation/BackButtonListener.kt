/*
 * Lets a component handle a back press; returning true means it consumed it.
 */
package ru.cylatra.rolf.core.navigation

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
