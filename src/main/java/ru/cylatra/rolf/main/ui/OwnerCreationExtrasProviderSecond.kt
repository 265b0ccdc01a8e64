/*
 * Gives creation extras for a ViewModel tied to a lazily resolved owner, preferring the optional
 * producer's result over anything the owner offers.
 */
package ru.cylatra.rolf.main.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerCreationExtrasProviderSecond(
    val extrasProducer: Function0<CreationExtras>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val produced: CreationExtras? = this.extrasProducer?.invoke()
        // Fall back to the owner's default extras, or empty ones if it has no default factory
        val extras: CreationExtras = if (produced != null) produced else {
            // The lazy owner is only resolved here, when the producer is absent or returned null;
            // a safe cast skips owners lacking default extras.
            val factoryOwner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        return extras
    }
}
