/*
 * Delegates to the given producer on each call, so the owner is obtained again every time rather
 * than cached.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
