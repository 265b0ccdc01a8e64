/*
 * Picks a ViewModel factory: the lazily resolved owner's default factory if the owner provides
 * defaults, otherwise the default factory of the fragment.
 */
package ru.cylatra.rolf.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelFactoryProviderSecond(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val factoryOwner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val ownerFactory: ViewModelProvider.Factory?
        if (factoryOwner != null) {
            ownerFactory = factoryOwner.defaultViewModelProviderFactory
            if (ownerFactory != null) {
                return ownerFactory
            }
        }
        // Used only when the owner lacks HasDefaultViewModelProviderFactory; resolving the owner
        // has already happened on the line above.
        val fragmentFactory: ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
        return fragmentFactory
    }
}
