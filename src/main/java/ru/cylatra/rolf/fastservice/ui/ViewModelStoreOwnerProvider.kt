/*
 * Calls ownerProducer again on each invocation, so the owner is found at call time rather than
 * when this is built.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
