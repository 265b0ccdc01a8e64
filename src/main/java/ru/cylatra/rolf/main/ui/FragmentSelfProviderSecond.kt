/*
 * Returns the captured fragment itself each time it is invoked.
 */
package ru.cylatra.rolf.main.ui

import androidx.fragment.app.Fragment

private class FragmentSelfProviderSecond(
    val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
