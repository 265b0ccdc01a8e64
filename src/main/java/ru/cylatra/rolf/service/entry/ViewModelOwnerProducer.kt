package ru.cylatra.rolf.service.entry

import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param ownerProducer Вызывающая сторона лучше всего использовать тип [() -> out ViewModelStoreOwner]
 */
class ViewModelOwnerProducer(private val ownerProducer : Function0<@UnsafeVariance Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() : ViewModelStoreOwner {
        // The producer runs on every call; a null or non-owner result makes the cast throw.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
