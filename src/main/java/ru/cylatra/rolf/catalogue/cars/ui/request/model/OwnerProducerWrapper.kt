/*
 * Wraps an owner producer as a function, calling it afresh on every invocation without caching.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
