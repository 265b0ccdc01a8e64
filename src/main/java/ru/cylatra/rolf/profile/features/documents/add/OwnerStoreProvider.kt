/*
 * Gives a lazy view-model lookup the owner's view-model store, reading the lazy owner, which is
 * created on first access.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke() = owner.value.viewModelStore
}
