/*
 * Supplies the CreationExtras used to create a view model, choosing them only when invoked.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    /**
     * The given producer wins when it exists, and then the lazy owner is never resolved; otherwise
     * the owner's default extras are used if it offers a default factory, else
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
