/*
 * Chooses the ViewModel factory from the lazily resolved owner when it offers a default one,
 * otherwise uses the fragment's own default factory.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Each call reads ownerDelegate.value, forcing the lazy owner; a plain ViewModelStoreOwner
     * without HasDefaultViewModelProviderFactory makes the cast yield null, so the fragment's
     * factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
