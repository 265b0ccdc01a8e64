/*
 * A producer that returns the same fragment it was built with on every call.
 */
package ru.cylatra.rolf.service.entry

import androidx.fragment.app.Fragment

class FragmentSelfProducer<T : Fragment>(private val fragment: T) :
    Function0<T> {
    override fun invoke(): T {
        return fragment
    }
}
