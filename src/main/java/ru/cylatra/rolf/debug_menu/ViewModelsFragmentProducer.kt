/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package ru.cylatra.rolf.debug_menu

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
