/*
 * Calls the wrapped owner producer on each invocation, without caching its result.
 */
package ru.cylatra.rolf.debug_menu

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
