/*
 * Exposes the about-app info to the UI as a state flow that starts with a default value and is
 * replaced by each loaded result that carries data.
 */
package ru.cylatra.rolf.about.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.AboutType
import ru.cylatra.rolf.main.domain.repositories.GetAboutInfo
import ru.cylatra.rolf.main.persistance.AboutInfo

@HiltViewModel
class AboutAppViewModel @Inject constructor(
    private val getAboutInfo: GetAboutInfo
) : ViewModel() {

    var showDebugMenu: Boolean = false
        private set

    /**
     * Results with null data are dropped, so the default stays until real data arrives; the source
     * is collected only while the UI is subscribed.
     */
    val info: StateFlow<AboutInfo> = flow {
        // Wrapping the call in flow defers the use case until the first collector subscribes.
        emitAll(getAboutInfo(GetAboutInfo.Params(AboutType.AboutApp)))
    }.mapNotNull { it.data }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AboutInfo.default(AboutType.AboutApp)
        )
}
