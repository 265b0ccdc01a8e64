/*
 * Holds the photo slots for the exterior or interior photo step of the input flow, loads them and
 * saves them back. setMode must run first: it fixes the mode, which selects the endpoints, the
 * list builder and the next step, then fills _photos from the mediator's cached fields or from the
 * server. The screen then edits slots through setPosition with setPickedImageUri, addExtraPhoto
 * and removePhoto, and each edit recomputes showExtraPhotoBlock. validationOfFields publishes
 * whether enough slots are filled. saveStep sends every filled slot as Base64 or as its stored
 * path and moves on to the next step when the call succeeds.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo

import android.net.Uri
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.interactors.add_photo.AddPhotoInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.add_photo.FieldsOfPhotoOfCar
import ru.cylatra.rolf.buyout.model.api.request.PhotoOfCarModelRequest
import ru.cylatra.rolf.buyout.model.other.AddPhotoMode
import ru.cylatra.rolf.buyout.model.other.ImageData
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.model.other.getExteriorList
import ru.cylatra.rolf.buyout.model.other.getInteriorList
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.ImageProcessor
import timber.log.Timber

private const val DEFAULT_VALUE = 0
private const val IMAGES_COUNT = 5
private const val MIN_PHOTOS_LENGTH = 2

class AddPhotoViewModel @Inject constructor(
    private val IO_DISPATCHER: CoroutineDispatcher,
    private val inputFlowNavigator: InputFlowNavigator,
    private val addPhotoInteractor: AddPhotoInteractor,
    private val inputFlowMediator: InputFlowMediator
) : BaseViewModel() {

    /**
     * Only setMode changes this, and every when(mode) branch in the class reads it.
     */
    private var _mode: AddPhotoMode = AddPhotoMode.EXTERIOR
    val mode: AddPhotoMode
        get() = _mode

    @Inject
    lateinit var imageProcessor: ImageProcessor

    /**
     * setPickedImageUri uses this value as an index into _photos through getOrNull, so an
     * out-of-range value makes that call change nothing.
     */
    private val _position = MutableStateFlow(R.drawable.buyout_photo_example_1)
    val position: StateFlow<Int> = _position.asStateFlow()

    private val _isValidate = MutableStateFlow<Event<Boolean?>>(Event(null))
    val isValidate: StateFlow<Event<Boolean?>> = _isValidate.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _photos = MutableStateFlow(emptyList<ImageData>())
    val photos: StateFlow<List<ImageData>> = _photos.asStateFlow()

    private val _showExtraPhotoBlock = MutableStateFlow(false)
    val showExtraPhotoBlock: StateFlow<Boolean> = _showExtraPhotoBlock.asStateFlow()

    /**
     * Builds a new list instead of mutating the old one, so the StateFlow emits a new value.
     */
    fun setPickedImageUri(uri: Uri?) {
        val photos = _photos.value
        _photos.value = photos.map { item ->
            if (photos.getOrNull(_position.value) == item) {
                item.copy(photoUri = uri)
            } else {
                item
            }
        }

        _showExtraPhotoBlock.value = showExtraPhotoBlock()
    }

    fun setPosition(position: Int) {
        _position.value = position
    }

    fun validationOfFields() {
        // A slot counts as filled when it has a non-blank photoPath or a photoUri. For example,
        // the slots [uri, blank path, path] give a count of 2, so Event(true) is emitted. Wrapping
        // the result in Event means the result of each check reaches observers as a new value.
        _isValidate.value = Event(_photos.value.filterNot { it.photoPath.isNullOrBlank() && it.photoUri == null }.size >= 2)
    }

    fun saveStep() {
        launch {
            try {
                // The finally block resets this, so the loading flag clears after success, an
                // error or cancellation.
                mLoading.value = true
                withContext(IO_DISPATCHER) {
                    val request = PhotoOfCarModelRequest(createSavePhotoList())
                    val response = when(mode) {
                        AddPhotoMode.EXTERIOR -> addPhotoInteractor.saveStepPhotosExterior(
                            inputFlowMediator.applicationId,
                            request
                        )
                        AddPhotoMode.INTERIOR -> addPhotoInteractor.saveStepPhotosInterior(
                            inputFlowMediator.applicationId,
                            request
                        )
                    }
                    // Navigation happens only when handleErrorByDefault returns true and the
                    // response has data. On any other outcome the user stays on this screen.
                    if (handleErrorByDefault(response.error)) {
                        if (response.data != null) {
                            navigateToNextScreen()
                        }
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    /**
     * Used only by setMode when the mediator holds no fields for the current mode.
     */
    private suspend fun getStep() {
        withContext(IO_DISPATCHER) {
            launch {
                try {
                    mLoading.value = true
                    val response = when(mode) {
                        AddPhotoMode.EXTERIOR -> addPhotoInteractor.getStepPhotosExterior(inputFlowMediator.applicationId)
                        AddPhotoMode.INTERIOR -> addPhotoInteractor.getStepPhotosInterior(inputFlowMediator.applicationId)
                    }
                    if (handleErrorByDefault(response.error)) {
                        // A response without data leaves _photos and the extra block unchanged.
                        response.data?.let { initPhotos(it.fields) }
                    }
                } catch (e: CancellationException) {
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                } finally {
                    mLoading.value = false
                }
            }
        }
    }

    /**
     * Exterior fields go to getExteriorList together with the current list. Interior fields go to
     * getInteriorList as their non-null valueName strings only.
     */
    private fun initPhotos(fields: List<FieldsOfPhotoOfCar?>) {
        _photos.value = when(mode) {
            AddPhotoMode.EXTERIOR -> getExteriorList(fields, _photos.value)
            AddPhotoMode.INTERIOR -> getInteriorList(fields.mapNotNull { it?.valueName })
        }
        _showExtraPhotoBlock.value = showExtraPhotoBlock()
    }

    // A picked photo is sent as Base64; otherwise the already stored path is kept
    private fun createSavePhotoList() =
        _photos.value.mapNotNull { imageData ->
            val photoUri = imageData.photoUri
            // A slot with no uri and a null path yields null, and mapNotNull leaves it out of the
            // request.
            if (photoUri != null) {
                imageProcessor.getImageBase64FromUri(photoUri)
            } else {
                imageData.photoPath
            }
        }

    /**
     * Exterior leads on to the interior photo step, and interior leads on to equipment.
     */
    private fun navigateToNextScreen() {
        inputFlowNavigator.navigateTo(
            when(mode) {
                AddPhotoMode.EXTERIOR -> Step.InteriorPhoto
                AddPhotoMode.INTERIOR -> Step.Equipment
            }
        )
    }

    fun setMode(mode: AddPhotoMode) {
        // The mode is set before the coroutine starts, so initPhotos and getStep read the new
        // mode.
        _mode = mode
        launch {
            val fields = when (mode) {
                AddPhotoMode.EXTERIOR -> inputFlowMediator.getFieldsOfExterior().value
                AddPhotoMode.INTERIOR -> inputFlowMediator.getFieldsOfInterior().value
            }

            // Cached fields from the mediator win. The server is queried only when they are null
            // or empty.
            if (!fields.isNullOrEmpty()) {
                initPhotos(fields)
            } else {
                getStep()
            }
        }
    }

    /**
     * The new slot is appended at the end with no path and uses the buyout_photo_example_5 hint.
     */
    fun addExtraPhoto(uri: Uri?) {
        _photos.value = _photos.value.toMutableList().apply {
            add(
                ImageData(
                    photoPath = null,
                    photoUri = uri,
                    hintImage = R.drawable.buyout_photo_example_5
                )
            )
        }.toList()

        _showExtraPhotoBlock.value = showExtraPhotoBlock()
    }

    // Extra photos (from index 5 on) are shifted left and the last slot dropped; the first slots are only cleared
    fun removePhoto(imageData: ImageData) {
        // If the item is not in the list, index 0 is used.
        val removeIndex = _photos.value.indexOf(imageData).takeIf { it != -1 } ?: 0
        // Indices 0 to 4 are the fixed slots, and only slots from 5 on are removed. For example,
        // with 7 slots, removing index 5 copies slot 6's path and uri into slot 5, leaves slot 6
        // as it is, and then drops the last element, so 6 slots remain. Each slot keeps its own
        // hintImage, because only the path and uri shift.
        _photos.value = if (removeIndex >= 5) {
            _photos.value.mapIndexed { index, item ->
                val nextItem = _photos.value.getOrNull(index + 1)
                if (index >= removeIndex && nextItem != null) {
                    item.copy(
                        photoPath = nextItem.photoPath,
                        photoUri = nextItem.photoUri
                    )
                } else {
                    item
                }
            }.dropLast(if (_photos.value.size > 5) 1 else 0)
        } else {
            _photos.value.mapIndexed { index, item ->
                if (index == removeIndex) {
                    item.copy(
                        photoPath = null,
                        photoUri = null
                    )
                } else {
                    item
                }
            }
        }

        _showExtraPhotoBlock.value = showExtraPhotoBlock()
    }

    /**
     * True only in interior mode with at least 5 filled slots, using the same filled rule as
     * validationOfFields.
     */
    private fun showExtraPhotoBlock() = _photos.value.filterNot { it.photoPath.isNullOrBlank() && it.photoUri == null }.size >= 5
            && mode == AddPhotoMode.INTERIOR
}
