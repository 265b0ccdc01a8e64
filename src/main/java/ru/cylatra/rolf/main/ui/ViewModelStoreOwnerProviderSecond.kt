/*
 * Calls the wrapped owner producer each time and returns its result unchanged, with no caching.
 */
package ru.cylatra.rolf.main.ui

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProviderSecond(
    val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
