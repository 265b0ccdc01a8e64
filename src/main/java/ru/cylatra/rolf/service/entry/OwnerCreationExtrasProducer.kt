/*
 * Supplies view model creation extras from the explicit producer first, then from the lazily
 * resolved owner's defaults, and finally empty extras.
 */
package ru.cylatra.rolf.service.entry

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @param ownerDelegate Вызывающая сторона лучше всего использовать тип [Lazy<out ViewModelStoreOwner>]
 *
 */
class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<Any?>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value resolves the lazy owner, and an owner that does not
        // implement HasDefaultViewModelProviderFactory falls through to Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
