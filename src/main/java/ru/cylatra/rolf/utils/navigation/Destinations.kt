package ru.cylatra.rolf.utils.navigation

import java.io.Serializable
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.main.model.Car

/**
 * A place in the app the launcher can be asked to show (also passed as the "screen-name" extra);
 * each belongs to one bottom tab, whose fragment opens it.
 */
sealed class Destinations : Serializable {

    object Main : Destinations()

    object Chat : Destinations()

    object Profile : Destinations()

    object Insurance : Destinations()

    object AdditionalEquipment : Destinations()

    object TestDrive : Destinations()

    object BuyOsago : Destinations()

    object WheelCatalog : Destinations()

    object TireServiceRequest : Destinations()

    object RegistrationEdmEntry : Destinations()

    object RegistrationLoyalityProgram : Destinations()

    object ElectroCarsFilter : Destinations()

    class UsedCarsFilter(val selectedFilters: List<CatalogSelectFilter>) : Destinations()

    class CatalogCarDescription(val id: Long?) : Destinations()

    class ServiceRequest(val isSeasonService: Boolean) : Destinations()

    class ServiceEntry(val id: Long?) : Destinations()

    class MainPageServiceRequest(val isSeasonService: Boolean) : Destinations()

    class MainPageServiceEntry(val id: Long?) : Destinations()

    class ProfileCarFromMain(val carId: Int?) : Destinations()

    class ServiceNewFlow(val source: FastServiceSource?, val carsList: ArrayList<Car>?) : Destinations()

    /** The cost of the user's car: size is how many cars the user has, carId the one to open. */
    class CarCostEntry(val size: Int, val carId: Int?) : Destinations()

    class Kasko(
        val insuranceChapterRes: InsuranceChapterRes,
        val insuranceServiceRes: InsuranceServiceRes
    ) : Destinations()

    class OsagoAutoEntry(val chapterRes: InsuranceChapterRes) : Destinations()
}
