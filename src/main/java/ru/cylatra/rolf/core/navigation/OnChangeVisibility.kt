/*
 * Callback telling a component that its visibility has changed.
 */
package ru.cylatra.rolf.core.navigation

interface OnChangeVisibility {
    fun onChangeVisibility(isVisible: Boolean)
}
