/*
 * Serves the company "about" content and the video player's state to the screen. A cold flow asks
 * GetAboutInfo for the AboutCompany type. MappedAboutInfoFlow drops resources that carry no data,
 * and stateIn holds the latest info, starting from the default. Two separate state holders keep
 * the player's current state and its state when hidden, and only their setters change them.
 */
package ru.cylatra.rolf.about_company.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.AboutType
import ru.cylatra.rolf.main.domain.repositories.GetAboutInfo
import ru.cylatra.rolf.main.persistance.AboutInfo

@HiltViewModel
class AboutCompanyViewModel @Inject constructor(private val getAboutInfo: GetAboutInfo) :
    ViewModel() {
    /**
     * Because this is a cold flow, getAboutInfo runs only when info gains a subscriber, and runs
     * again each time sharing restarts.
     */
    private val aboutInfoFlow: Flow<Resource<AboutInfo?>> = flow {
        val params = GetAboutInfo.Params(AboutType.AboutCompany)
        emitAll(getAboutInfo.invoke(params))
    }

    /**
     * WhileSubscribed() has no timeout, so upstream stops as soon as the last subscriber leaves.
     */
    val info = MappedAboutInfoFlow(aboutInfoFlow).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(), AboutInfo.default(AboutType.AboutCompany)
    )

    private val mPlayerState: MutableStateFlow<PlayerConstants.PlayerState?> = MutableStateFlow(null)
    val playerState: StateFlow<PlayerConstants.PlayerState?> =
        mPlayerState.asStateFlow()

    fun setCurrentPlayerState(state: PlayerConstants.PlayerState?){
        mPlayerState.value = state
    }

    /**
     * This stays null until the screen stores a state.
     */
    private val mPlayerStateWhenHide: MutableStateFlow<PlayerConstants.PlayerState?> = MutableStateFlow(null)
    val playerStateWhenHide: StateFlow<PlayerConstants.PlayerState?> =
        mPlayerStateWhenHide.asStateFlow()

    fun setPlayerStateWhenHide(state: PlayerConstants.PlayerState?){
        mPlayerStateWhenHide.value = state
    }

}
