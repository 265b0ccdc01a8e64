/*
 * Adapts an untyped owner producer to ViewModelStoreOwner; the cast throws when the produced value
 * is not one.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() = ownerProducer() as ViewModelStoreOwner
}
