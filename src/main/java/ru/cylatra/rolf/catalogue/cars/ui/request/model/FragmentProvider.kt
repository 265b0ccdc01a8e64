/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
