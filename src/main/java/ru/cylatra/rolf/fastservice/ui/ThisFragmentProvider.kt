/*
 * Returns the same Fragment it was built with on every call.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment

class ThisFragmentProvider(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
