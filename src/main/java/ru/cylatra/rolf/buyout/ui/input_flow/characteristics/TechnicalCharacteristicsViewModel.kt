/*
 * Drives a screen in a buyout input flow where the user enters or picks a vehicle's technical
 * characteristics, all kept as one list of BuyoutField in technicalCharacteristicsListLiveData. On
 * creation it takes the list cached in InputFlowMediator, or loads it from
 * TechnicalCharacteristicsInteractor for the current applicationId and seeds the per-selection
 * state flows from it. Every select, update and lookup method replaces the list with a mapped copy
 * in which only the fields of one BuyoutType change. validateFields writes error texts into that
 * list; only when none are found does it save through the interactor, pass the returned fields to
 * the mediator and navigate to the Documents step.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

import ru.cylatra.rolf.buyout.interactors.characteristics.GetCarCharacteristicInteractor
import ru.cylatra.rolf.buyout.interactors.characteristics.TechnicalCharacteristicsInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.api.request.TechnicalCharacteristicsData
import ru.cylatra.rolf.buyout.model.other.BodyColor
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

import timber.log.Timber

/**
 * The selection flows below mirror what the pickers show, while the LiveData list holds what is
 * validated and saved; the select methods update both so they stay in step.
 */
class TechnicalCharacteristicsViewModel @Inject constructor(
  private val inputFlowNavigator: InputFlowNavigator,
  private val inputFlowMediator: InputFlowMediator,
  private val technicalCharacteristicsInteractor: TechnicalCharacteristicsInteractor,
  private val getCarCharacteristicInteractor: GetCarCharacteristicInteractor,
  private val singleSelectResultHolder: SingleSelectViewModel.SingleSelectResultHolder
) : BaseViewModel() {

  /**
   * Unlike the other selections this starts with a default value rather than null; initFlowData
   * may replace it, and applyCharacteristics may set it to null.
   */
  private val mCarType = MutableStateFlow<CarType?>(CarType.car())
  val carType: StateFlow<CarType?> = mCarType.asStateFlow()
  private val mSelectedBrand = MutableStateFlow<BrandData?>(null)
  val selectedBrand: StateFlow<BrandData?> = mSelectedBrand.asStateFlow()
  private val mSelectedModel = MutableStateFlow<Model?>(null)
  val selectedModel: StateFlow<Model?> = mSelectedModel.asStateFlow()
  private val mSelectedGeneration = MutableStateFlow<Generation?>(null)
  val selectedGeneration: StateFlow<Generation?> = mSelectedGeneration.asStateFlow()
  private val mSelectedBodywork = MutableStateFlow<Configuration?>(null)
  val selectedBodywork: StateFlow<Configuration?> = mSelectedBodywork.asStateFlow()
  private val mSelectedTechParam = MutableStateFlow<TechParam?>(null)
  val selectedTechParam: StateFlow<TechParam?> = mSelectedTechParam.asStateFlow()
  private val mBodyColor = MutableStateFlow<BodyColor?>(null)
  val bodyColor: StateFlow<BodyColor?> = mBodyColor.asStateFlow()

  /**
   * Starts as an empty list, not null. Every helper maps the current value, so while it is null
   * all updates leave it null.
   */
  val technicalCharacteristicsListLiveData = MutableLiveData<List<BuyoutField>?>(emptyList())

  private val _technicalCharacteristicsList = MutableStateFlow<List<BuyoutField?>>(emptyList())
  @Suppress("unused")
  val technicalCharacteristicsList: StateFlow<List<BuyoutField?>> =
    _technicalCharacteristicsList.asStateFlow()

  init {
    // Only the first emission of the mediator's flow is read. A non-empty cached list is shown as
    // is and the selection flows are not seeded from it; an empty or null one triggers the server
    // load.
    launch {
      inputFlowMediator.getTechnicalCharacteristicsFieldList().first().let {
        if (!it.isNullOrEmpty()) {
          technicalCharacteristicsListLiveData.value = it
        } else {
          launch {
            try {
              // The loading flag is reset in finally, so it clears on a failed or cancelled
              // request as well as on success.
              mLoading.value = true
              technicalCharacteristicsInteractor.getStepInfo(inputFlowMediator.applicationId)
                .also { response ->
                  if (handleErrorByDefault(response.error)) {
                    // Fields are applied only when handleErrorByDefault returns true and the
                    // response carries data; otherwise the list stays empty.
                    response.data?.let { data ->
                      technicalCharacteristicsListLiveData.value = data.fields
                      initFlowData(data.fields)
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
      }
    }
  }

  /**
   * For each type only the first matching field counts, and a field is skipped when the ids it
   * needs are missing. Order matters: Model takes its brand code from the brand set just above,
   * and Generation uses both brand and model codes, with "" when either is absent. Generation,
   * body type and engine/transmission need a numeric valueId, so "12" gives 12 while "abc" leaves
   * the selection null.
   */
  private fun initFlowData(fields: List<BuyoutField>) {
    fields.firstOrNull { it.type == BuyoutType.VehicleType }?.let { field ->
      if (field.valueId != null && field.valueName != null) {
        mCarType.value = CarType(field.valueId, field.valueName)
      }
    }

    fields.firstOrNull { it.type == BuyoutType.Brand }?.let { field ->
      if (field.valueId != null) {
        mSelectedBrand.value = BrandData.from(field.valueId)
      }
    }

    fields.firstOrNull { it.type == BuyoutType.Model }?.let { field ->
      if (field.valueId != null) {
        mSelectedModel.value = Model.from(mSelectedBrand.value?.brandCode ?: "", field.valueId)
      }
    }

    fields.firstOrNull { it.type == BuyoutType.Generation }?.let { field ->
      field.valueId?.toIntOrNull()?.let {
        mSelectedGeneration.value = Generation.from(
          it, mSelectedBrand.value?.brandCode ?: "", mSelectedModel.value?.modelCode ?: ""
        )
      }
    }

    fields.firstOrNull { it.type == BuyoutType.BodyType }?.let { field ->
      field.valueId?.toIntOrNull()?.let { mSelectedBodywork.value = Configuration(it, field.valueName, -1, -1) }
    }

    fields.firstOrNull { it.type == BuyoutType.EngineTransmission }?.let { field ->
      field.valueId?.toIntOrNull()?.let { mSelectedTechParam.value = TechParam(it, field.valueName) }
    }

    fields.firstOrNull { it.type == BuyoutType.BodyColor }?.let { field ->
      if (field.valueId != null && field.valueName != null) {
        mBodyColor.value = BodyColor.byId(field.valueId)
      }
    }
  }

  private fun navigateToNextScreen() {
    inputFlowNavigator.navigateTo(Step.Documents)
  }

  /**
   * Looks the car up by registration number and fills the form from the result; nothing changes
   * unless the response is non-null, passes handleErrorByDefault and has data.
   */
  fun getInfoByRegNumber(regNumber: String) {
    launch {
      try {
        mLoading.value = true
        getCarCharacteristicInteractor.getCarCharacteristic(regNumber).also { response ->
          if (handleErrorByDefault(response?.error) && response != null) {
            response.data?.let { applyCharacteristics(it, regNumber) }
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
   * Checks every field: Vin and RegistrationNumber against the first rule that fails, pickers for
   * a non-blank name, year and mileage for their own formats. hasError is set inside the map
   * lambda, so it reflects all fields once the map finishes. A field that passes is returned
   * unchanged, so errors are cleared by the select and update methods, not here.
   */
  fun validateFields(vinRules: List<Rule>, regNumberRules: List<Rule>) {
    var hasError = false

    val list = technicalCharacteristicsListLiveData.value?.map { field ->
      when (field.type) {
        BuyoutType.Vin -> {
          val rule = vinRules.firstOrNull { rule -> !rule.isValid(field.valueName) }
          if (rule != null) {
            hasError = true
            field.copy(errorText = rule.error())
          } else field
        }

        BuyoutType.RegistrationNumber -> {
          val rule = regNumberRules.firstOrNull { rule -> !rule.isValid(field.valueName) }
          if (rule != null) {
            hasError = true
            field.copy(errorText = rule.error())
          } else field
        }

        BuyoutType.VehicleType -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Выберите тип транспортного средства")
          } else field
        }

        BuyoutType.Brand -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Выберите марку")
          } else field
        }

        BuyoutType.Model -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Выберите модель")
          } else field
        }

        BuyoutType.Generation -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Выберите поколение")
          } else field
        }

        BuyoutType.BodyType -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Выберите тип кузова")
          } else field
        }

        BuyoutType.EngineTransmission -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Выберите двигатель и трансмиссию")
          } else field
        }

        BuyoutType.BodyColor -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Выберите цвет кузова")
          } else field
        }

        BuyoutType.YearOfManufacture -> {
          // Accepts exactly four digits: "2015" passes, "215" and "20a5" fail. An empty string
          // passes isDigitsOnly but fails the length check.
          if (field.valueName == null || !TextUtils.isDigitsOnly(field.valueName)
            || field.valueName.length != 4
          ) {
            hasError = true
            field.copy(errorText = "Введите корректный год выпуска")
          } else field
        }

        BuyoutType.Mileage -> {
          if (field.valueName.isNullOrBlank()) {
            hasError = true
            field.copy(errorText = "Введите пробег")
          } else field
        }
        else -> field
      }
    }

    // Published before any save, so the error texts reach the UI even when saving is skipped.
    technicalCharacteristicsListLiveData.value = list

    if (!hasError) {
      launch {
        mLoading.value = true
        try {
          // Reads the list just published, so it is the same data that passed validation.
          technicalCharacteristicsInteractor.saveStepInfo(
            inputFlowMediator.applicationId, TechnicalCharacteristicsData.fromList(technicalCharacteristicsListLiveData.value!!)
          )
            .also { response ->
              if (handleErrorByDefault(response.error)) {
                // The returned fields become the next step's data. Clearing the cached list makes
                // init load from the server again if this screen is created anew.
                response.data?.let { data ->
                  inputFlowMediator.setFieldsOfDocumentsData(data.fields)
                  inputFlowMediator.setTechnicalCharacteristicsFieldList(emptyList())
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
  }

  /**
   * Called on each edit. The error is rechecked only for Vin or RegistrationNumber fields that
   * already show one, judged by the field passed in. When every rule passes, orEmpty writes "",
   * which the blank checks treat as no error; the value itself is written afterwards.
   */
  fun updateField(
    field: BuyoutField,
    newValue: String,
    vinRules: List<Rule>,
    regNumberRules: List<Rule>
  ) {
    // если поле сейчас с ошибкой на основании валидации, то после изменения значения проверяем его снова.
    if (field.type == BuyoutType.Vin && !field.errorText.isNullOrBlank()) {
      val error = vinRules.firstOrNull { rule -> !rule.isValid(newValue) }?.error().orEmpty()
      updateErrorByType(field.type, error)
    } else if (field.type == BuyoutType.RegistrationNumber && !field.errorText.isNullOrBlank()) {
      val error =
        regNumberRules.firstOrNull { rule -> !rule.isValid(newValue) }?.error().orEmpty()
      updateErrorByType(field.type, error)
    }
    updateValueNameByType(field.type, newValue)
  }

  /**
   * Waits for the shared single-select holder to return a choice; a result that is not a BodyColor
   * is ignored.
   */
  fun requestBodyColor() {
    launch {
      (singleSelectResultHolder.requestResult().await() as? BodyColor)?.let { selectBodyColor(it) }
    }
  }

  /**
   * Each select method updates its state flow, then the field's name and id, then clears its error
   * with "". Each step replaces the whole list, so observers see several emissions per selection.
   */
  fun selectCarType(carType: CarType) {
    mCarType.value = carType
    updateValueNameByType(BuyoutType.VehicleType, carType.name)
    updateValueIdByType(BuyoutType.VehicleType, carType.key)
    updateErrorByType(BuyoutType.VehicleType, "")
  }

  /**
   * A null name or code leaves that part of the Brand field as it was, while the error is still
   * cleared.
   */
  fun selectBrand(brandData: BrandData) {
    mSelectedBrand.value = brandData
    brandData.name?.let { updateValueNameByType(BuyoutType.Brand, it) }
    brandData.brandCode?.let { updateValueIdByType(BuyoutType.Brand, it) }
    updateErrorByType(BuyoutType.Brand, "")
  }

  fun selectModel(model: Model) {
    mSelectedModel.value = model
    model.name?.let { updateValueNameByType(BuyoutType.Model, it) }
    model.modelCode?.let { updateValueIdByType(BuyoutType.Model, it) }
    updateErrorByType(BuyoutType.Model, "")
  }

  /**
   * The numeric generation id is stored as text in valueId, the form initFlowData parses back with
   * toIntOrNull.
   */
  fun selectGeneration(generation: Generation) {
    mSelectedGeneration.value = generation
    generation.generationName?.let { updateValueNameByType(BuyoutType.Generation, it) }
    updateValueIdByType(BuyoutType.Generation, generation.generationId.toString())
    updateErrorByType(BuyoutType.Generation, "")
  }

  fun selectBodywork(configuration: Configuration) {
    mSelectedBodywork.value = configuration
    configuration.configurationName?.let { updateValueNameByType(BuyoutType.BodyType, it) }
    updateValueIdByType(BuyoutType.BodyType, configuration.configurationId.toString())
    updateErrorByType(BuyoutType.BodyType, "")
  }

  fun selectTechParam(techParam: TechParam) {
    mSelectedTechParam.value = techParam
    techParam.name?.let { updateValueNameByType(BuyoutType.EngineTransmission, it) }
    updateValueIdByType(BuyoutType.EngineTransmission, techParam.id.toString())
    updateErrorByType(BuyoutType.EngineTransmission, "")
  }

  fun selectBodyColor(bodyColor: BodyColor) {
    mBodyColor.value = bodyColor
    updateValueNameByType(BuyoutType.BodyColor, bodyColor.name)
    updateValueIdByType(BuyoutType.BodyColor, bodyColor.id.toString())
    updateErrorByType(BuyoutType.BodyColor, "")
  }

  /**
   * Vin is overwritten only when the lookup returns one, and the registration number is the one
   * typed in. Generation, body type and engine/transmission are emptied because they depend on the
   * new brand and model. Body color, mileage and other types keep their values.
   */
  private fun applyCharacteristics(carCharacteristics: AutoCharacteristic, regNumber: String) {
    // Apply value's as valueName and valueId to copy of each BuyoutField
    technicalCharacteristicsListLiveData.value = technicalCharacteristicsListLiveData.value?.map { field ->
      when (field.type) {
        BuyoutType.Vin -> {
          if (carCharacteristics.vin != null) {
            field.copy(valueName = carCharacteristics.vin, valueId = carCharacteristics.vin)
          } else field
        }

        BuyoutType.RegistrationNumber -> {
          field.copy(valueName = regNumber, valueId = regNumber)
        }

        BuyoutType.VehicleType -> {
          field.copy(valueName = carCharacteristics.vehicleTypeName, valueId = carCharacteristics.vehicleType)
        }

        BuyoutType.Brand -> {
          field.copy(valueName = carCharacteristics.brandName, valueId = carCharacteristics.brand)
        }

        BuyoutType.Model -> {
          field.copy(valueName = carCharacteristics.modelName, valueId = carCharacteristics.model)
        }

        BuyoutType.Generation -> {
          field.copy(valueName = null, valueId = null)
        }

        BuyoutType.BodyType -> {
          field.copy(valueName = null, valueId = null)
        }

        BuyoutType.EngineTransmission -> {
          field.copy(valueName = null, valueId = null)
        }

        BuyoutType.YearOfManufacture -> {
          field.copy(valueName = carCharacteristics.year.toString(), valueId = carCharacteristics.year.toString())
        }

        else -> field
      }
    }

    // Apply value's to viewModel state flows to correction fields's views
    if (carCharacteristics.vehicleType != null && carCharacteristics.vehicleTypeName != null) {
      // Car type becomes null unless the lookup returns both its key and its name.
      mCarType.value = CarType(carCharacteristics.vehicleType, carCharacteristics.vehicleTypeName)
    } else mCarType.value = null
    mSelectedBrand.value = carCharacteristics.brand?.let { BrandData.from(it) }
    // Built from the brand just stored, with "" when the lookup gave no brand.
    mSelectedModel.value = Model.from(mSelectedBrand.value?.brandCode.orEmpty(), carCharacteristics.model)
    // Matches the emptied list fields, so the pickers show no generation, bodywork or engine
    // choice.
    mSelectedGeneration.value = null
    mSelectedBodywork.value = null
    mSelectedTechParam.value = null
  }

  /**
   * Replaces valueName on every field of the given type and leaves the rest as they are.
   */
  private fun updateValueNameByType(type: BuyoutType, value: String?) {
    technicalCharacteristicsListLiveData.value = technicalCharacteristicsListLiveData.value?.map {
      if (it.type == type) it.copy(valueName = value) else it
    }
  }

  /**
   * Same mapping as updateValueNameByType, applied to valueId.
   */
  private fun updateValueIdByType(type: BuyoutType, value: String?) {
    technicalCharacteristicsListLiveData.value = technicalCharacteristicsListLiveData.value?.map {
      if (it.type == type) it.copy(valueId = value) else it
    }
  }

  /**
   * Pass "" to clear; the validation checks treat blank and null alike.
   */
  private fun updateErrorByType(type: BuyoutType, error: String?) {
    technicalCharacteristicsListLiveData.value = technicalCharacteristicsListLiveData.value?.map {
      if (it.type == type) it.copy(errorText = error) else it
    }
  }

  /**
   * Writes the same string to valueName and valueId of each field whose type is a key. A key
   * mapped to null empties both, and types missing from the map stay as they are: mapOf(Mileage to
   * "120000") sets only the Mileage field's name and id to "120000".
   */
  fun updateFields(map: Map<BuyoutType, String?>) {
    technicalCharacteristicsListLiveData.value = technicalCharacteristicsListLiveData.value?.map {
      if (map.containsKey(it.type)) it.copy(valueName = map[it.type], valueId = map[it.type]) else it
    }
  }
}
