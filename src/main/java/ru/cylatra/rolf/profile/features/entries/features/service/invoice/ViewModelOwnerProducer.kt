package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the wrapped producer anew on every invocation, without caching the owner.
 */
class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
