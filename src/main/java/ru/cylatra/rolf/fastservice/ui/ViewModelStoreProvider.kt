/*
 * Returns the owner's viewModelStore; reading owner.value runs the lazy initializer on the first
 * call only.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
