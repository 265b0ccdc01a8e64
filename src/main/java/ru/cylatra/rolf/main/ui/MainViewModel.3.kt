/*
 * Main-screen ViewModel: it exposes token-storage and settings state as flows and offers four
 * fetch methods. Each method launches a coroutine, collects a repository flow and passes a Success
 * value to the caller's callback only when it is non-null and its errorCode is 0. Loading and
 * Error emissions are ignored, so a callback may never run. getLinks, getBanners and
 * getCurrentEdmVisible raise the shared mLoading flag around collection; getLinksV2 does not. Only
 * getLinks records a nonzero errorCode and retries after an exception.
 */
package ru.cylatra.rolf.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.data.TokenStorage
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.BannersVisibleInfo
import ru.cylatra.rolf.main.api.responses.data.EdmVisibleResponse
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse
import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse
import ru.cylatra.rolf.main.domain.repositories.GetBanners
import ru.cylatra.rolf.main.domain.repositories.GetEdmVisible
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfig
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfigV2
import ru.cylatra.rolf.main.domain.repositories.GetSettings
import ru.cylatra.rolf.main.model.SettingsContent

@HiltViewModel
class MainViewModel @Inject constructor(
    private val tokenStorage: TokenStorage,

    // Links
    private val getLinksConfig: GetLinksConfig,
    private val getLinksConfigV2: GetLinksConfigV2,
    private val getBanners: GetBanners,
    private val getEdmVisible: GetEdmVisible,

    private val getSettings: GetSettings,
) : BaseViewModel() {

    private val mSopepResult = MutableLiveData<Event<String>>()

    /**
     * Shared by three fetch methods: each sets it true at the start and false in finally, so
     * whichever call finishes first clears it while another may still be collecting.
     */
    val mLoading = MutableLiveData(false)

    /**
     * Exposes mSopepResult typed as LiveData, so observers see it without the MutableLiveData
     * setters.
     */
    val sopepResult = mSopepResult as LiveData<Event<String>>

    val isPromocodeEnabled: StateFlow<Resource<List<SettingsContent>>> = getSettings.isPromocodeEnabled

    /**
     * Reads tokenStorage's flow directly, so collectors see its updates.
     */
    val isAuthorized: StateFlow<Boolean> = tokenStorage.isAuthorizedFlow

    val profile: StateFlow<Profile> = tokenStorage.accountFlow



    fun getLinks(callbackGetLinks: (LinksLegacyConfigResponse) -> Unit) {
        launch {
            try {
                mLoading.value = true
                getLinksConfig.invoke(GetLinksConfig.Params(Unit)).collect { result ->
                    when (result) {
                        is Resource.Error -> {
                        }

                        Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            val links = result.data
                            links?.let {
                                // A nonzero errorCode, e.g. 3, is stored in
                                // tokenStorage.serverResponseCode and the callback is skipped;
                                // only 0 reaches the callback.
                                if (it.errorCode != 0) {
                                    tokenStorage.serverResponseCode = it.errorCode
                                } else {
                                    callbackGetLinks(it)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // On any exception, hands runTimeWithout a call to getLinks with the same callback
                // and 5000L, so a retry starts a fresh launch with its own loading cycle.
                runTimeWithout({ getLinks(callbackGetLinks) }, 5000L)
            } finally {
                // Runs after the catch, so the flag clears even while a retry is still pending.
                mLoading.value = false
            }
        }
    }

    fun getLinksV2(callbackGetLinks: (LinksConfigResponse) -> Unit) {
        launch {
            // Exceptions from this flow are not caught here, and mLoading is not touched.
            getLinksConfigV2.invoke(GetLinksConfigV2.Params()).collect { result ->
                when (result) {
                    is Resource.Error -> Unit
                    Resource.Loading -> Unit
                    is Resource.Success -> {
                        val links = result.data
                        links?.let {
                            // A nonzero errorCode is discarded without being stored, unlike in
                            // getLinks.
                            if (it.errorCode != 0) {
                            } else {
                                callbackGetLinks(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun getBanners(callbackGetBannersInfo: (BannersVisibleInfo) -> Unit) {
        launch {
            try {
                mLoading.value = true
                // The use case is invoked with Unit directly rather than a Params wrapper.
                getBanners.invoke(Unit).collect { result ->
                    when (result) {
                        is Resource.Error -> {
                        }

                        Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            val bannersResponse = result.data
                            bannersResponse?.let {
                                if (it.errorCode != 0) {
                                } else {
                                    callbackGetBannersInfo(it)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {
                // Any exception ends collection without a callback or retry; the flag is still
                // cleared here.
                mLoading.value = false
            }
        }
    }

    fun getCurrentEdmVisible(callbackGetEdmVisible: (EdmVisibleResponse) -> Unit) {
        launch {
            try {
                mLoading.value = true
                // There is a finally but no catch: the flag clears, and an exception still leaves
                // this block.
                getEdmVisible.invoke(GetEdmVisible.Params(Unit)).collect { result ->
                    when (result) {
                        is Resource.Error -> {
                        }

                        Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            val resultGot = result.data
                            resultGot?.let {
                                if (it.errorCode != 0) {
                                } else {
                                    callbackGetEdmVisible(it)
                                }
                            }
                        }
                    }
                }
            } finally {
                mLoading.value = false
            }
        }
    }

}
