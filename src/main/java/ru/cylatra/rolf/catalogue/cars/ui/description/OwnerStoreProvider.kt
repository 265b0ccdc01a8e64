/*
 * Wraps an owner producer, calling it anew on each invocation and returning its result.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
