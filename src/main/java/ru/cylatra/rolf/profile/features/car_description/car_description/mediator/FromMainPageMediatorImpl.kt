/*
 * Holds the flag in a MutableStateFlow exposed read-only; as a Singleton in its component, every
 * injection point shares one value.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.mediator

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
internal class FromMainPageMediatorImpl @Inject constructor() : FromMainPageMediator {
    /**
     * Starts false, the same value clear restores.
     */
    private val _isFromMainPage = MutableStateFlow(false)
    override val isFromMainPage: StateFlow<Boolean> = _isFromMainPage.asStateFlow()

    override fun setIsFromMainPage(isFromMainPage: Boolean) {
        _isFromMainPage.value = isFromMainPage
    }

    override fun clearFromMainPageMediator() {
        // If the flag is already false, collectors see no new emission, because StateFlow drops
        // equal values.
        _isFromMainPage.value = false
    }
}
