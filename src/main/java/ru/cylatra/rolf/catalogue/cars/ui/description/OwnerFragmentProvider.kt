/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.fragment.app.Fragment

private class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
