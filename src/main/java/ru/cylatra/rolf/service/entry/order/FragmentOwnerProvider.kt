/*
 * Always returns the fragment given at construction, on every call.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
