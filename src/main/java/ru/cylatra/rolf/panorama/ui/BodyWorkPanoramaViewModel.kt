/*
 * Holds a frame-by-frame panorama and turns horizontal swipe positions into the index of the frame
 * to show. Setting a download target starts a repository load, and the resulting frames are
 * exposed as a map from index to bitmap. Call setSize before setWidth or any scroll: frameSize and
 * step are notNull delegates and throw if read before they are assigned. Each scroll call measures
 * how far x moved since the previous call, and endSwipe resets that reference to 0.0 so a new
 * swipe starts fresh.
 */
package ru.cylatra.rolf.panorama.ui

import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlin.math.abs
import kotlin.properties.Delegates

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.getFramesRepository.GetFramesRepository
import ru.cylatra.rolf.panorama.model.ZipDownload

class BodyWorkPanoramaViewModel @Inject constructor(
    private val repository: GetFramesRepository,
) : BaseViewModel() {

    fun setUrl(url: String?, path: String, fileName: String) {
        // A null url is ignored, so the previous download target stays in place.
        if (url != null) mZipDownload.value = ZipDownload(url, path, fileName)
    }

    private val mZipDownload = MutableStateFlow<ZipDownload?>(null)
    private var frameSize by Delegates.notNull<Int>()
    fun setSize(size: Int) {
        frameSize = size
    }

    private val _progressBar = MutableStateFlow(0f)
    val progressBar: StateFlow<Float> = _progressBar

    fun endSwipe() {
        lastTranslationX = 0.0
    }

    // Moves the frame index forward by the swiped distance, wrapping to the first frame at the end
    fun rigtScroll(x: Double) {
        // While lastTranslationX is 0.0 (right after endSwipe), the event only records x, so the
        // first event of a swipe never moves the frame.
        if (x != lastTranslationX && lastTranslationX != 0.0) {
            if (_index.value < (frameSize - 1)) {
                // The accumulator keeps fractions so slow drags add up; with step 30, moving from
                // x=100 to x=145 adds 1.5 frames.
                cacheIndexImage += (x - lastTranslationX) / step
                when {
                    // Reaching the last frame shows it and resets the accumulator to 0, so the
                    // next movement restarts from the first frame.
                    cacheIndexImage >= (frameSize - 1) -> {
                        cacheIndexImage = 0.0
                        _index.value = frameSize - 1
                    }

                    cacheIndexImage > 0 -> {
                        _index.value = cacheIndexImage.toInt()
                    }

                    else -> cacheIndexImage = 0.0
                }
            } else _index.value = 0
        }
        lastTranslationX = x
    }

    // Moves the frame index backward by the swiped distance, wrapping to the last frame at the start
    fun leftScroll(x: Double) {
        if (x != lastTranslationX && lastTranslationX != 0.0) {
            // abs makes this a subtraction whatever the sign of the movement.
            cacheIndexImage -= abs(x - lastTranslationX) / step
            if (_index.value > 0) {
                if (cacheIndexImage > 0) {
                    _index.value = cacheIndexImage.toInt()
                } else {
                    // Falling to zero or below wraps to the last frame.
                    cacheIndexImage = (frameSize - 1).toDouble()
                    _index.value = frameSize - 1
                }
            } else {
                cacheIndexImage = (frameSize - 1).toDouble()
                _index.value = frameSize - 1
            }
        }
        lastTranslationX = x
    }

    private var lastTranslationX = 0.0
    private var cacheIndexImage = 0.0

    private val _index = MutableStateFlow(0)
    val index: StateFlow<Int> = _index

    private var step by Delegates.notNull<Int>()

    fun setWidth(width: Int) {
        // Integer pixels per frame: for example, width 1080 and frameSize 36 give step 30. When
        // frameSize is 0, step is left unassigned.
        if (frameSize != 0) step = (width / (frameSize))
    }

    private var frameDistance by Delegates.notNull<Double>()


    /**
     * transformLatest cancels an unfinished load when a new ZipDownload arrives. Each resource
     * goes to handle before resources without data are dropped. Eagerly starts collecting when the
     * view model is created, with an empty map until frames arrive.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val frames: StateFlow<HashMap<Int, Bitmap>> = mZipDownload
        .filterNotNull()
        .transformLatest { zipDownload ->
            emitAll(
                repository(
                    GetFramesRepository.Params(
                        zipDownload.link,
                        zipDownload.path,
                        zipDownload.fileName
                    )
                )
            )
        }
        .onEach { resource -> handle(resource) }
        .mapNotNull { it.data }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            hashMapOf()
        )
}
