package ru.cylatra.rolf.main

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.App
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsListFragment
import ru.cylatra.rolf.catalogue.filter.CatalogFilterFragment
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterBodyFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterBrandFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterColorFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterGenerationFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterModelFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterWarrantyFragment
import ru.cylatra.rolf.catalogue.main.CatalogueFragment
import ru.cylatra.rolf.chat.ui.ChatFragment
import ru.cylatra.rolf.insurance.buy_osago_web.ui.BuyOsagoWebViewFragment
import ru.cylatra.rolf.insurance.car.ui.InsuranceServiceFragment
import ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago.CalculateBuyOsagoFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceCategoryFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceOptiCategoryFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceUltCategoryFragment
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.insurance.main.InsuranceFragment
import ru.cylatra.rolf.insurance.policies.InsurancePoliciesFragment
import ru.cylatra.rolf.insurance.policies.InsurancePolicyCategory
import ru.cylatra.rolf.insurance.policies_archive.InsurancePoliciesArchiveFragment
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarFragment
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarGosNumberFragment
import ru.cylatra.rolf.main.ui.profile.garage.GarageFragment
import ru.cylatra.rolf.notification.ui.NotificationsFragment
import ru.cylatra.rolf.notification.ui.features.notification_info.NotificationInfoRedesignFragment
import ru.cylatra.rolf.notification.ui.features.notifications_broadcast.BroadcastNotificationFragment
import ru.cylatra.rolf.profile.features.cars_archive.CarsArchiveFragment
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryFragment
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.profile.features.notification_settings.NotificationSettingsFragment
import ru.cylatra.rolf.service.request.ui.cars.add.cartype.CarTypesFragment
import ru.cylatra.rolf.service.request.ui.cars.add.generation.GenerationsFragment
import ru.cylatra.rolf.test_drive.request.ui.car.TestDriveCarFragment

/**
 * Each function returns a FragmentScreen whose lambda builds a new fragment every time the router
 * asks for one. Arguments are captured when the function is called, not when the fragment is
 * created.
 */
class Screens {

    fun garage() = FragmentScreen { GarageFragment() }

    fun catalog() = FragmentScreen { CatalogueFragment() }

    fun catalogCarsFilter(filter: CatalogueCarFilter? = null) = FragmentScreen { CatalogFilterFragment.newInstance(filter) }

    /**
     * A null filter and a null clearSearch are passed to newInstance unchanged. No defaults are
     * filled in here.
     */
    fun catalogCarTab(filter: CatalogueCarFilter? = null, clearSearch: Boolean? = null) = FragmentScreen { NewCatalogCarsListFragment.newInstance(filter, clearSearch) }

    fun notifications(triggerScreen: NotificationsFragment.TriggerScreen? = null) =
        FragmentScreen { NotificationsFragment.newInstance(NotificationsFragment.Args(triggerScreen)) }

    fun notificationsBroadcast() = FragmentScreen { BroadcastNotificationFragment() }

    fun notificationInfo(data: Notification) = FragmentScreen { NotificationInfoRedesignFragment.newInstance(data) }

    fun notificationSettings() = FragmentScreen { NotificationSettingsFragment() }

    /**
     * A null, empty or whitespace-only message opens the chat with the no-argument constructor, so
     * newInstance only ever receives text with at least one non-blank character.
     */
    fun chat(message: String? = null) = FragmentScreen {
        message
            ?.takeIf { it.isNotBlank() }
            ?.let { ChatFragment.newInstance(it) }
            ?: ChatFragment()
    }

    fun carsArchive() = FragmentScreen { CarsArchiveFragment() }

    fun carAddNew(carNumber: String? = null, vinNumber: String? = null) =
        FragmentScreen { AddCarFragment.newInstance(carNumber, vinNumber) }

    fun carAddByGosNumber() = FragmentScreen { AddCarGosNumberFragment() }

    /**
     * resultCode is passed through to the fragment unchanged.
     */
    fun carTypes(resultCode: String) = FragmentScreen { CarTypesFragment.newInstance(resultCode) }

    fun generations(code: String, model: Model) = FragmentScreen { GenerationsFragment.newInstance(code, model) }

    fun car(isFromCatalog: Boolean = false) = FragmentScreen { TestDriveCarFragment(isFromCatalog) }

    /**
     * A null entry passes a null id, which gives the same screen as the Long? overload with null.
     * A bare literal null matches both overloads and will not compile without a cast or a typed
     * variable.
     */
    fun testDriveEntry(entry: UserEntry?) = FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.TestDrive) }

    /**
     * Takes the id directly for callers that have no UserEntry. The entry type is always
     * TestDrive.
     */
    fun testDriveEntry(id: Long?) = FragmentScreen { EntryFragment.newInstance(id, Entry.TestDrive) }

    fun insuranceMain() = FragmentScreen { InsuranceFragment() }

    fun insuranceService(chapter: InsuranceChapterRes) = FragmentScreen { InsuranceServiceFragment.newInstance(chapter) }

    fun insuranceCategory(
        insuranceType: InsuranceType,
        insuranceTitle: String? = null,
        screenType: InsuranceScreenType = InsuranceScreenType.OTHER,
    ) = FragmentScreen {
        // The screen type defaults to OTHER. The Opti and Ult variants use their own functions
        // because they build different fragment classes.
        InsuranceCategoryFragment.newInstance(insuranceType, insuranceTitle, screenType)
    }

    fun insuranceCategoryOpti(insuranceType: InsuranceType, insuranceTitle: String? = null) = FragmentScreen {
        // The screen type is always NEAR_ROLF_OPTI here. Use insuranceCategory to choose another
        // type.
        InsuranceOptiCategoryFragment.newInstance(insuranceType, insuranceTitle, InsuranceScreenType.NEAR_ROLF_OPTI)
    }

    fun insuranceCategoryUlt(insuranceType: InsuranceType, insuranceTitle: String? = null) = FragmentScreen {
        // The screen type is always NEAR_ROLF_ULT here, in the same way as the Opti variant.
        InsuranceUltCategoryFragment.newInstance(insuranceType, insuranceTitle, InsuranceScreenType.NEAR_ROLF_ULT)
    }

    fun calculateBuyOsago(res: InsuranceServiceRes) = FragmentScreen { CalculateBuyOsagoFragment.newInstance(res) }

    /**
     * With no argument, the policies screen opens on the Osago(true) category.
     */
    fun insurancePolicy(selectedTab: InsurancePolicyCategory = InsurancePolicyCategory.Osago(true)) =
        FragmentScreen { InsurancePoliciesFragment.newInstance(selectedTab) }

    fun insurancePoliciesArchive(insurancePolicyCategory: InsurancePolicyCategory) =
        FragmentScreen { InsurancePoliciesArchiveFragment.newInstance(insurancePolicyCategory) }

    // Falls back to the built-in calculation page when the links config has no URL
    fun buyOsagoWebView(
        url: String = App.linksConfig?.osagoCalculation
            ?: "https://www.autodealer.example/finance-service/insurance/osago/sravni/mobile/"
    ) = FragmentScreen { BuyOsagoWebViewFragment.newInstance(url) }

    fun catalogFilterChooseBrand() = FragmentScreen { ChooseFilterBrandFragment() }

    fun catalogFilterChooseModel() = FragmentScreen { ChooseFilterModelFragment() }

    fun catalogFilterChooseGeneration() = FragmentScreen { ChooseFilterGenerationFragment() }

    fun catalogFilterChooseBody() = FragmentScreen { ChooseFilterBodyFragment() }

    fun catalogFilterChooseWarranty() = FragmentScreen { ChooseFilterWarrantyFragment() }

    fun catalofFilterChooseColor() = FragmentScreen { ChooseFilterColorFragment() }
}
