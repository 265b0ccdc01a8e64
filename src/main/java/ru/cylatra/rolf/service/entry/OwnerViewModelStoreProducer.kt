package ru.cylatra.rolf.service.entry

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param ownerDelegate Вызывающая сторона лучше всего использовать тип [Lazy<out ViewModelStoreOwner>]
 *
 */
class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<@UnsafeVariance Any?>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value initializes the Lazy on first use; a non-owner value makes the cast throw.
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
