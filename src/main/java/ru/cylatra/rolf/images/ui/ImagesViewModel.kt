/*
 * Holds the gallery's image list and current page index as StateFlows for ImagesFragment. The list
 * stays null until submitImages runs, which the fragment uses to seed it only once.
 */
package ru.cylatra.rolf.images.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.images.data.ImageInfo

class ImagesViewModel @Inject constructor() : BaseViewModel() {

    private val mImages = MutableStateFlow<List<ImageInfo>?>(null)
    val images: StateFlow<List<ImageInfo>?> = mImages.asStateFlow()

    private val mPosition = MutableStateFlow(0)
    val position: StateFlow<Int> = mPosition.asStateFlow()

    /**
     * A null index is ignored, keeping the last one.
     */
    fun submitPosition(position: Int?) {
        position?.let { mPosition.value = it }
    }

    fun submitImages(images: List<ImageInfo>) {
        mImages.value = images
    }
}
