/*
 * Declares a shared holder for the state of the multi-step input flow, so that separate steps can
 * publish and observe each other's data. Each piece of step data has a StateFlow getter paired
 * with a setter that replaces the whole value. The two ids are plain properties.
 */
package ru.cylatra.rolf.buyout.mediator

import kotlinx.coroutines.flow.StateFlow

import ru.cylatra.rolf.buyout.model.add_photo.FieldsOfPhotoOfCar
import ru.cylatra.rolf.buyout.model.application.ApplicationStep
import ru.cylatra.rolf.buyout.model.documents.FieldsOfDocuments
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepData
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem
import ru.cylatra.rolf.buyout.model.options.OptionsInfo
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.paints.PaintStepItem

interface InputFlowMediator {
    /**
     * These are plain properties, so changing them notifies no one, and readers must fetch them at
     * the moment they need them.
     */
    var applicationId: Int
    var carId: Int

    fun isApplicationCompleted(): StateFlow<Boolean>
    fun setIsApplicationCompleted(isApplicationCompleted: Boolean)

    fun getApplicationStepList(): StateFlow<List<ApplicationStep>?>
    fun setApplicationStepList(applicationStepList: List<ApplicationStep>?)

    fun getTechnicalCharacteristicsFieldList(): StateFlow<List<BuyoutField>?>
    fun setTechnicalCharacteristicsFieldList(technicalCharacteristicsFieldList: List<BuyoutField>?)

    fun getFieldsOfDocumentsData(): StateFlow<List<FieldsOfDocuments>>
    fun setFieldsOfDocumentsData(fieldsOfDocuments: List<FieldsOfDocuments>)

    fun getEquipmentFieldList(): StateFlow<List<BuyoutField>?>
    fun setEquipmentFieldList(equipmentFieldList: List<BuyoutField>?)

    /**
     * Both the list and each of its items may be null.
     */
    fun getFieldsOfExterior(): StateFlow<List<FieldsOfPhotoOfCar?>?>
    /**
     * The default argument lets a caller pass nothing and set the value to null.
     */
    fun setFieldsOfExterior(fieldsOfExterior: List<FieldsOfPhotoOfCar?>? = null)

    fun getFieldsOfInterior(): StateFlow<List<FieldsOfPhotoOfCar?>?>
    fun setFieldsOfInterior(fieldsOfExterior: List<FieldsOfPhotoOfCar?>? = null)

    fun getOptionsInfoList(): StateFlow<List<OptionsInfo>?>
    fun setOptionsInfoList(optionsInfoList: List<OptionsInfo>?)

    fun getDamageStepData(): StateFlow<DamageStepData?>
    /**
     * Takes a non-null value even though the flow's type is nullable.
     */
    fun setDamageStepData(damageStepData: DamageStepData)

    fun getDamageStepItems(): StateFlow<List<DamageStepItem>>
    fun setDamageStepItems(damageStepItems: List<DamageStepItem>)

    fun getPaintStepItems(): StateFlow<List<PaintStepItem>>
    fun setPaintStepItems(paintStepItems: List<PaintStepItem>)
    /**
     * Resets part of the held state; which parts are reset is up to the implementation.
     */
    fun clearMediatorData()
}
