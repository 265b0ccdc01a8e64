/*
 * Click handler that ignores the clicked view and calls updateServices on the view model.
 */
package ru.cylatra.rolf.main.ui

import android.view.View

internal class UpdateServicesClick(
    private val model: MainViewModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        model.updateServices()
    }
}
