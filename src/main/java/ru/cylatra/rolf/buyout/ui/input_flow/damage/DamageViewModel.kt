/*
 * Drives the damage input step: the list of damaged parts lives in InputFlowMediator, and each
 * edit reads the current list, builds a changed copy and writes the whole list back. On creation
 * it loads the step from the server only when that list is empty. Edits add or remove parts and
 * attach a work type or photo to an item by its index. validateFields either marks items that lack
 * a work name or, when none do, saves every item and moves to the paintwork step, with the loading
 * flag set around each network call.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.interactors.damage.DamageStepInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.api.request.DamageSaveStepModel
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem
import ru.cylatra.rolf.buyout.model.input_damage.DamageWorkItem
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.utils.ImageProcessor
import ru.cylatra.rolf.core.validation.EmptyRule
import timber.log.Timber

class DamageViewModel @Inject constructor(
    private val inputFlowNavigator: InputFlowNavigator,
    private val damageStepInteractor: DamageStepInteractor,
    private val inputFlowMediator: InputFlowMediator,
    private val imageProcessor: ImageProcessor
) : BaseViewModel() {

    /**
     * Flow the screen observes; validateFields reads through it, while the other methods fetch the
     * list from the mediator again.
     */
    val damageStepItems = inputFlowMediator.getDamageStepItems()

    /**
     * setPickedImageUri compares this value with list indices to choose the item that gets the
     * picked photo, so setPosition has to store that index before an image is picked.
     */
    private val _position = MutableStateFlow(R.drawable.buyout_photo_example_1)
    val position: StateFlow<Int> = _position.asStateFlow()

    init {
        // Load the damage step from the server only if nothing is cached yet
        if (inputFlowMediator.getDamageStepItems().value.isEmpty()) {
            launch {
                try {
                    mLoading.value = true
                    val response = damageStepInteractor.getStepInfo(
                        applicationId = inputFlowMediator.applicationId,
                    )
                    // Items are stored only when handleErrorByDefault returns true and data is
                    // present; otherwise the list stays empty.
                    if (handleErrorByDefault(response.error)) {
                        response.data?.let { inputFlowMediator.setDamageStepItems(it.damages) }
                    }
                } catch (exception: Throwable) {
                    Timber.e(exception)
                } finally {
                    mLoading.value = false
                }
            }
        }
    }

    private fun saveDamagesState() {
        launch {
            try {
                mLoading.value = true
                // Each item is converted with imageProcessor, so its photo is prepared inside this
                // coroutine before the request is sent.
                val items = inputFlowMediator.getDamageStepItems().value.map {
                    it.toRequest(imageProcessor)
                }
                val response = damageStepInteractor.saveStepInfo(
                    applicationId = inputFlowMediator.applicationId,
                    data = DamageSaveStepModel(
                        isFactoryPaint = false,
                        damages = items
                    )
                )
                if (handleErrorByDefault(response.error)) {
                    response.data?.let { data ->
                        inputFlowMediator.setPaintStepItems(data.paints)
                        // The list is cleared after a successful save, so a later init of this
                        // view model sees an empty list and loads the step from the server again.
                        inputFlowMediator.setDamageStepItems(emptyList())
                        inputFlowNavigator.navigateTo(Step.PaintworkDamage)
                    }
                }
            } catch (exception: Throwable) {
                Timber.e(exception)
            } finally {
                mLoading.value = false
            }
        }
    }

    fun addDamageStepItem(item: DamageStepItem) {
        val mainItems = inputFlowMediator.getDamageStepItems().value.toMutableList()
        // Parts are unique by partDamageId: adding a second item with an id already in the list
        // leaves the list unchanged.
        if (mainItems.firstOrNull { it.partDamageId == item.partDamageId } != null)
            return
        mainItems.add(item)
        inputFlowMediator.setDamageStepItems(mainItems)
    }

    fun removeDamageStepItem(item: DamageStepItem) {
        Timber.d("INSIDE REMOVE: $item")
        val mainItems = inputFlowMediator.getDamageStepItems().value.toMutableList()
        // Removes the first element equal to item; if none matches, the unchanged list is still
        // written back.
        mainItems
            .remove(item)
        inputFlowMediator.setDamageStepItems(mainItems)
    }

    fun addWorkItem(item: DamageWorkItem) {
        // position is used directly as a list index, so a value of 2 replaces the third item in
        // place, keeping its order; clearing errorText removes any earlier validation mark.
        val id = item.position
        val mainItems = inputFlowMediator.getDamageStepItems().value.toMutableList()
        if (mainItems.isEmpty()) return
        val mainItem = mainItems[id]
        val newItem = mainItem.copy(
            workDamageId = item.workId,
            workDamageName = item.workName,
            errorText = null
        )
        mainItems.removeAt(id)
        mainItems.add(id, newItem)
        inputFlowMediator.setDamageStepItems(mainItems)
    }

    fun setPosition(position: Int) {
        _position.value = position
    }

    fun setPickedImageUri(uri: Uri?) {
        val mainItems = inputFlowMediator.getDamageStepItems().value.mapIndexed {
                index, item ->
            if (index == _position.value) item.copy(localPhotoUri = uri)
                        else item
        }
        inputFlowMediator.setDamageStepItems(mainItems)
    }

    fun removePhoto(item: DamageStepItem, position: Int) {
        val mainItems = inputFlowMediator.getDamageStepItems().value.toMutableList()
        // For a list of 3 and position 1, the item at index 1 is swapped for a photo-less copy of
        // the given item; when position equals the size, the copy is appended instead.
        if (mainItems.size > position) {
            mainItems.removeAt(position)
        }
        val newItem = item.copy(photo = null)
        mainItems.add(position, newItem)
        inputFlowMediator.setDamageStepItems(mainItems)
    }

    fun validateFields(
        emptyRule: EmptyRule,
    ) {
        var isError = false
        // Valid items get their error cleared in this copy, but the copy is stored only when at
        // least one item fails; otherwise the save runs on the stored list.
        val mainItems = damageStepItems.value.map {
            if (!emptyRule.isValid(it.workDamageName)) {
                isError = true
                it.copy(errorText = emptyRule.error())
            } else
                it.copy(errorText = null)

        }
        if (isError) {
            inputFlowMediator.setDamageStepItems(mainItems)
        } else {
            saveDamagesState()
        }
    }
}
