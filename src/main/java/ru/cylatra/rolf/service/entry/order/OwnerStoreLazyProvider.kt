/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers resolution, and
 * later calls reuse that same owner.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerStoreLazyProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
