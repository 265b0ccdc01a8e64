/*
 * Supplies creation extras for a lazy view-model lookup in order of preference: the caller's
 * producer, then the owner's default extras, then an empty set.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class OwnerExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // The owner is resolved only when no producer was given, and owners without default extras
        // get CreationExtras.Empty.
        return extrasProducer?.invoke() ?:
        ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
