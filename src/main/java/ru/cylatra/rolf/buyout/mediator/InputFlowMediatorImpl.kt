/*
 * Keeps the input flow's shared state in memory, one MutableStateFlow per piece of data, and
 * exposes each only as a read-only StateFlow, so changes go through the setters. Every setter
 * replaces the whole value. Because StateFlow conflates equal values, setting a value equal to the
 * current one emits nothing to collectors. State is shared only among callers holding the same
 * instance, and clearMediatorData resets just a subset of it.
 */
package ru.cylatra.rolf.buyout.mediator

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.cylatra.rolf.buyout.model.add_photo.FieldsOfPhotoOfCar
import ru.cylatra.rolf.buyout.model.application.ApplicationStep
import ru.cylatra.rolf.buyout.model.documents.FieldsOfDocuments
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepData
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem
import ru.cylatra.rolf.buyout.model.options.OptionsInfo
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.paints.PaintStepItem

class InputFlowMediatorImpl @Inject constructor() : InputFlowMediator {
    /**
     * In each pair, setters write the underscore flow, and getters return its asStateFlow view, so
     * outside code that receives the view cannot write to it.
     */
    private val _isApplicationCompleted = MutableStateFlow(false)
    private val isApplicationCompleted = _isApplicationCompleted.asStateFlow()
    /**
     * Starts as null, so collectors can tell not yet loaded apart from an empty list until a list
     * is set.
     */
    private val _applicationStepList = MutableStateFlow<List<ApplicationStep>?>(null)
    private val applicationStepList = _applicationStepList.asStateFlow()

    /**
     * Backs the technical characteristics field list despite its generic name.
     */
    private val _buyoutFieldList = MutableStateFlow<List<BuyoutField>?>(null)
    private val technicalCharacteristicsFieldList = _buyoutFieldList.asStateFlow()

    private val _fieldsOfDocumentsData = MutableStateFlow<List<FieldsOfDocuments>>(emptyList())
    private val fieldsOfDocumentsData = _fieldsOfDocumentsData.asStateFlow()

    private val _equipmentFieldList = MutableStateFlow<List<BuyoutField>?>(null)
    private val equipmentFieldList = _equipmentFieldList.asStateFlow()

    /**
     * Unlike the null-initialised lists, the exterior and interior photo fields start as empty
     * lists, so collectors see an empty list before any set.
     */
    private val _fieldsOfExterior = MutableStateFlow<List<FieldsOfPhotoOfCar?>?>(emptyList())
    private val fieldsOfExterior = _fieldsOfExterior.asStateFlow()

    private val _fieldsOfInterior = MutableStateFlow<List<FieldsOfPhotoOfCar?>?>(emptyList())
    private val fieldsOfInterior = _fieldsOfInterior.asStateFlow()

    private val _optionsInfoList = MutableStateFlow<List<OptionsInfo>?>(null)
    private val optionsInfoList = _optionsInfoList.asStateFlow()

    /**
     * Null until setDamageStepData is called. That setter accepts only non-null values, and
     * clearMediatorData leaves this flow alone, so once set it stays non-null for this instance.
     */
    private val _damageStepData = MutableStateFlow<DamageStepData?>(null)
    private val damageStepData = _damageStepData.asStateFlow()

    private val _damageStepItems = MutableStateFlow<List<DamageStepItem>>(emptyList())
    private val damageStepItems = _damageStepItems.asStateFlow()

    private val _paintStepItems = MutableStateFlow<List<PaintStepItem>>(emptyList())
    private val paintStepItems = _paintStepItems.asStateFlow()

    /**
     * Plain fields starting at 0. They are not flows, so writes notify no observers, and
     * clearMediatorData does not reset them.
     */
    override var applicationId: Int = 0
    override var carId: Int = 0

    override fun isApplicationCompleted(): StateFlow<Boolean> {
        return isApplicationCompleted
    }

    override fun setIsApplicationCompleted(isApplicationCompleted: Boolean) {
        _isApplicationCompleted.value = isApplicationCompleted
    }

    override fun getApplicationStepList(): StateFlow<List<ApplicationStep>?> {
        return applicationStepList
    }

    override fun setApplicationStepList(applicationStepList: List<ApplicationStep>?) {
        _applicationStepList.value = applicationStepList
    }

    override fun getTechnicalCharacteristicsFieldList(): StateFlow<List<BuyoutField>?> {
        return technicalCharacteristicsFieldList
    }

    override fun setTechnicalCharacteristicsFieldList(technicalCharacteristicsFieldList: List<BuyoutField>?) {
        _buyoutFieldList.value = technicalCharacteristicsFieldList
    }

    override fun getFieldsOfDocumentsData(): StateFlow<List<FieldsOfDocuments>> {
        return fieldsOfDocumentsData
    }

    override fun setFieldsOfDocumentsData(fieldsOfDocuments: List<FieldsOfDocuments>) {
        _fieldsOfDocumentsData.value = fieldsOfDocuments
    }

    override fun getEquipmentFieldList(): StateFlow<List<BuyoutField>?> {
        return equipmentFieldList
    }

    override fun setEquipmentFieldList(equipmentFieldList: List<BuyoutField>?) {
        _equipmentFieldList.value = equipmentFieldList
    }

    override fun getFieldsOfExterior(): StateFlow<List<FieldsOfPhotoOfCar?>?> {
        return fieldsOfExterior
    }

    override fun setFieldsOfExterior(fieldsOfExterior: List<FieldsOfPhotoOfCar?>?) {
        _fieldsOfExterior.value = fieldsOfExterior
    }

    override fun getFieldsOfInterior(): StateFlow<List<FieldsOfPhotoOfCar?>?> {
        return fieldsOfInterior
    }

    /**
     * The parameter is named fieldsOfExterior, but its value goes to the interior flow.
     */
    override fun setFieldsOfInterior(fieldsOfExterior: List<FieldsOfPhotoOfCar?>?) {
        _fieldsOfInterior.value = fieldsOfExterior
    }

    override fun getOptionsInfoList(): StateFlow<List<OptionsInfo>?> {
        return optionsInfoList
    }

    override fun setOptionsInfoList(optionsInfoList: List<OptionsInfo>?) {
        _optionsInfoList.value = optionsInfoList
    }

    override fun getDamageStepData(): StateFlow<DamageStepData?> {
        return damageStepData
    }

    override fun setDamageStepData(damageStepData: DamageStepData) {
        _damageStepData.value = damageStepData
    }

    override fun getDamageStepItems(): StateFlow<List<DamageStepItem>> {
        return damageStepItems
    }

    override fun setDamageStepItems(damageStepItems: List<DamageStepItem>) {
        _damageStepItems.value = damageStepItems
    }

    override fun getPaintStepItems(): StateFlow<List<PaintStepItem>> {
        return paintStepItems
    }

    override fun setPaintStepItems(paintStepItems: List<PaintStepItem>) {
        _paintStepItems.value = paintStepItems
    }

    /**
     * Sets six of the flows to empty lists. The technical characteristics, equipment and options
     * flows start as null, so afterwards they hold an empty list rather than null. The completion
     * flag, step list, damage data, damage items, paint items and both ids keep their values.
     */
    override fun clearMediatorData() {
        _buyoutFieldList.value = emptyList()
        _fieldsOfDocumentsData.value = emptyList()
        _optionsInfoList.value = emptyList()
        _equipmentFieldList.value = emptyList()
        _fieldsOfExterior.value = emptyList()
        _fieldsOfInterior.value = emptyList()
    }
}
