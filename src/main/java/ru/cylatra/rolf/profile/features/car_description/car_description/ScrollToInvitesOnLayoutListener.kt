/*
 * Listener that runs once: it unregisters itself, then scrolls the categories list to its end if
 * Invites is selected.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import android.view.View

import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory

class ScrollToInvitesOnLayoutListener(
    private val selected: CarDescriptionCategory,
    private val fragment: ProfileCarDescriptionFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first keeps later layout passes from scrolling again.
        view?.removeOnLayoutChangeListener(this)
        if (selected is CarDescriptionCategory.Invites) {
            // Targets the last adapter position, e.g. index 4 when the adapter holds 5 categories.
            fragment.binding.categories.smoothScrollToPosition(fragment.categoriesAdapter.itemCount - 1)
        }
    }
}
