package ru.cylatra.rolf.main

import android.content.Intent
import android.net.Uri

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.authorization.ui.esopd.code.EsopdCodeFragment
import ru.cylatra.rolf.buyout.model.other.SingleSelectScreenData
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.InputFlowFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageCheckFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageTypesFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageUnitsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoFragment
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectFragment
import ru.cylatra.rolf.buyout.ui.step_list.StepListFragment
import ru.cylatra.rolf.feedback.ui.FeedbackSelectItemFragment
import ru.cylatra.rolf.help_on_road.ui.CallTowTruck
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.conditions.ProlongationEditConditionsFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.insurer.ProlongationEditInsurerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner.ProlongationEditOwnerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle.ProlongationEditVehicleFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle_document.ProlongationEditDocumentFragment
import ru.cylatra.rolf.main.api.responses.Tire
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.edit.driver.ProlongationEditDriverFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.MaintenanceBrandsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.configuration.MaintenanceConfigurationsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.generation.MaintenanceGenerationsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation.MaintenanceCalculationFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.model.MaintenanceModelsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params.MaintenanceTechParamsFragment
import ru.cylatra.rolf.profile.features.car_description.buyout.BuyoutAddDataFragment
import ru.cylatra.rolf.profile.features.edit.city.CityEditFragment
import ru.cylatra.rolf.profile.features.edit.code.ConfirmCodeFragment
import ru.cylatra.rolf.profile.features.edit.phone.EditPhoneCodeSource
import ru.cylatra.rolf.profile.features.edit.phone.PhoneEditFragment
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryFragment
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceFragment
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.profile.features.security.SecurityFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantRequestEntryItem
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import ru.cylatra.rolf.tires.ui.TiresDescriptionFragment
import ru.cylatra.rolf.warranty.ui.WarrantyProgramFragment

// Builds the navigation screens of the app.
object Screens {

    /**
     * These two overloads share a name. Kotlin picks one by the argument's static type, and both
     * open the same fragment.
     */
    fun myEntryAutoGarant(autoGarantRequestEntryItem: AutoGarantRequestEntryItem) =
        FragmentScreen { AutoGarantEntryFragment.newInstance(autoGarantRequestEntryItem) }

    fun myEntryAutoGarant(userEntry: UserEntry) =
        FragmentScreen { AutoGarantEntryFragment.newInstance(userEntry) }

    fun ransomEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry) }

    /**
     * Passing a bare null literal to ransomEntry does not compile, because it matches both the
     * UserEntry? and the Long? overload. Callers must pass a typed value. This overload always
     * fixes the entry kind to Entry.Ransom.
     */
    fun ransomEntry(entryId: Long?) =
        FragmentScreen { EntryFragment.newInstance(entryId, Entry.Ransom) }

    /**
     * With no arguments, this opens with no car and tab index 0.
     */
    fun myEntriesService(car: Car? = null, tab: Int = 0) =
        FragmentScreen { EntriesServiceFragment.newInstance(car, tab) }

    /**
     * Cicerone runs the lambda only when the navigator applies the command. Every navigation
     * therefore builds a new fragment instance.
     */
    fun security() =
        FragmentScreen { SecurityFragment() }

    /**
     * When url is omitted, the fragment receives null.
     */
    fun callTowTruck(url: String? = null) =
        FragmentScreen { CallTowTruck.newInstance(url) }

    fun warrantyProgram() =
        FragmentScreen { WarrantyProgramFragment() }

    fun phoneEdit(source: EditPhoneCodeSource) =
        FragmentScreen { PhoneEditFragment.getInstance(source) }

    fun phoneCodeConfirm(code: String, source: EditPhoneCodeSource) =
        FragmentScreen { ConfirmCodeFragment.newInstance(code, source) }

    /**
     * Unlike the other screens, this one starts an activity with an ACTION_VIEW intent for a fixed
     * URL. The link opens in whichever app handles it, and no fragment is added to this app's
     * container.
     */
    fun subscriptionCar() =
        ActivityScreen { Intent(Intent.ACTION_VIEW, Uri.parse("https://subscription.example")) }

    fun prolongationEditVehicle() =
        FragmentScreen { ProlongationEditVehicleFragment() }

    fun prolongationEditDocumentVehicle() =
        FragmentScreen { ProlongationEditDocumentFragment() }

    fun prolongationEditConditions() =
        FragmentScreen { ProlongationEditConditionsFragment() }

    fun prolongationEditOwner() =
        FragmentScreen { ProlongationEditOwnerFragment() }

    fun prolongationEditInsurer() =
        FragmentScreen { ProlongationEditInsurerFragment() }

    fun prolongationEditDriver() =
        FragmentScreen { ProlongationEditDriverFragment() }

    fun esopdCode(login: String?) =
        FragmentScreen { EsopdCodeFragment.newInstance(login) }

    /**
     * When carType is omitted, it is passed as null. resultKey is always forwarded unchanged.
     */
    fun maintenanceBrands(resultKey: String, carType: CarType? = null) =
        FragmentScreen { MaintenanceBrandsFragment.newInstance(resultKey, carType) }

    fun feedbackSelectItem(screenType: String) =
        FragmentScreen { FeedbackSelectItemFragment.newInstance(screenType) }

    /**
     * This screen and the three below pass the same code string together with the selected model
     * object. The string must be forwarded unchanged at each call.
     */
    fun maintenanceModels(code: String, brand: BrandData) =
        FragmentScreen { MaintenanceModelsFragment.newInstance(code, brand) }

    fun maintenanceGenerations(code: String, model: Model) =
        FragmentScreen { MaintenanceGenerationsFragment.newInstance(code, model) }

    fun maintenanceTechParams(code: String, configuration: Configuration) =
        FragmentScreen { MaintenanceTechParamsFragment.newInstance(code, configuration) }

    fun maintenanceConfigurations(code: String, generation: Generation) =
        FragmentScreen { MaintenanceConfigurationsFragment.newInstance(code, generation) }

    /**
     * calculationInfo may be null, and it is handed to the fragment as is.
     */
    fun maintenanceCalculation(calculationInfo: ToPackage?) =
        FragmentScreen { MaintenanceCalculationFragment.newInstance(calculationInfo) }

    fun cityEdit(code: String) =
        FragmentScreen { CityEditFragment.newInstance(code) }

    fun tiresDescription(item: Tire) =
        FragmentScreen { TiresDescriptionFragment.newInstance(item) }

    fun buyoutAddData(car: Car) =
        FragmentScreen { BuyoutAddDataFragment.newInstance(car) }

    fun buyoutStageList() =
        FragmentScreen { StepListFragment() }

    /**
     * With no argument, the input flow starts at Step.TechnicalCharacteristics.
     */
    fun buyoutInputFlow(step: Step = Step.TechnicalCharacteristics) =
        FragmentScreen { InputFlowFragment.newInstance(step) }

    fun buyoutSingleSelect(data: SingleSelectScreenData) =
        FragmentScreen { SingleSelectFragment.newInstance(data) }

    fun buyoutWheelInfo(initialWheelId: String) =
        FragmentScreen { WheelInfoFragment.newInstance(initialWheelId) }

    /**
     * These three damage screens take no arguments, so no damage data travels through the screen
     * itself.
     */
    fun buyoutDamageCheck() =
        FragmentScreen { DamageCheckFragment.newInstance() }

    fun buyoutDamageTypes() =
        FragmentScreen { DamageTypesFragment.newInstance() }

    fun buyoutDamageUnits() =
        FragmentScreen { DamageUnitsFragment.newInstance() }

}
