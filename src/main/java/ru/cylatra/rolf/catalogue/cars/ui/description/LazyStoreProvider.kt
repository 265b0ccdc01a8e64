/*
 * Reads the view-model store from a lazily built owner, forcing the owner's creation on first
 * call.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class LazyStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
