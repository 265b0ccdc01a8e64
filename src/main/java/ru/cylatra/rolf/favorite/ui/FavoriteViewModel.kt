/*
 * Holds the favorites pager's selected page index as a read-only StateFlow that the fragment
 * observes and updates.
 */
package ru.cylatra.rolf.favorite.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel

class FavoriteViewModel @Inject constructor(

) : BaseViewModel() {
    /**
     * Starts at page 0.
     */
    private val _position = MutableStateFlow(0)
    val position: StateFlow<Int> = _position.asStateFlow()

    fun setPosition(position: Int) {
        _position.value = position
    }
}
