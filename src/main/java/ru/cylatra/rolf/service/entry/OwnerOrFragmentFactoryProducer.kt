/*
 * Picks a view model factory: the lazily resolved owner's default factory when that owner provides
 * one, otherwise the fragment's own default factory.
 */
package ru.cylatra.rolf.service.entry

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * @param ownerDelegate Вызывающая сторона лучше всего использовать тип [Lazy<out ViewModelStoreOwner>]
 *
 */
class OwnerOrFragmentFactoryProducer<T : Fragment>(
    private val fragment: T,
    private val ownerDelegate: Lazy<Any?>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner, and the fragment fallback is used
        // only when the cast fails or the value is null.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
