/*
 * Returns the viewmodel store of the lazily resolved owner, which is resolved on the first call.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
