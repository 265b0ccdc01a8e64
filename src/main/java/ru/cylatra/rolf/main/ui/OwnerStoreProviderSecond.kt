/*
 * Fetches the ViewModelStore from the lazy owner, which is first resolved when this is invoked.
 */
package ru.cylatra.rolf.main.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProviderSecond(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
