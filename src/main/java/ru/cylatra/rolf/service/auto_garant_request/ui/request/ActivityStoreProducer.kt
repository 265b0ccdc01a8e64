/*
 * Returns the host activity's view-model store. requireActivity throws if the fragment is not
 * attached.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
