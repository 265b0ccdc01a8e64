package ru.cylatra.rolf.main

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.CreditPageFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.rating_price.RatingPriceFragment
import ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingFragment
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestFragment
import ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveFragment
import ru.cylatra.rolf.catalogue.cars.ui.reserve.PrepayFragment
import ru.cylatra.rolf.catalogue.compare.ui.CompareFragment
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsListFragment
import ru.cylatra.rolf.catalogue.compare.ui.importprogram.ImportProgramFragment
import ru.cylatra.rolf.catalogue.main.CatalogPredefinedFilter
import ru.cylatra.rolf.catalogue.notifications.CarNotificationsFragment
import ru.cylatra.rolf.catalogue.orders.OrdersListFragment
import ru.cylatra.rolf.catalogue.searches.SearchesFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilter
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.choose.TiresFilterChooseFragment
import ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsFragment
import ru.cylatra.rolf.catalogue.warranty.conditions.WarrantyRolfConditionsFragment
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.expert.ui.article.ExpertArticleFragment
import ru.cylatra.rolf.expert.ui.article.description.DescriptionImageFragment
import ru.cylatra.rolf.expert.ui.groups.ExpertTabFragment
import ru.cylatra.rolf.favorite.ui.FavoriteFragment
import ru.cylatra.rolf.images.data.ImageInfo
import ru.cylatra.rolf.images.ui.ImagesFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.conditions.OsagoConditionsFragment
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.NotificationSearchData
import ru.cylatra.rolf.main.api.responses.data.Order
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.model.ExpertArticleAndPosition
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationFragment
import ru.cylatra.rolf.main.ui.loyalty.confirm.LoyaltyConfirmFragment
import ru.cylatra.rolf.main.ui.predefined.PredefinedFiltersFragment
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryFragment
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.profile.features.fines.FineFragment
import ru.cylatra.rolf.profile.features.fines.FinePayFragment
import ru.cylatra.rolf.profile.features.fines.list.FinesFragment
import ru.cylatra.rolf.profile.features.fines.setting.FineSettingFragment
import ru.cylatra.rolf.sale_offer.ui.choose.SaleOfferCarChooseFragment
import ru.cylatra.rolf.service.invoice.payment.InvoicePaymentFragment

/**
 * Stateless factory of Cicerone screens. Each method only wraps a fragment creator, so the
 * fragment is built when the navigator applies the screen, not when the method is called.
 */
class Screens {
    // catalog
    fun catalogCarTab(deeplink: Deeplink.CatalogCars): FragmentScreen {
        // The arguments are captured by the lambda, so the fragment receives the same deeplink
        // object, including any changes made to it before navigation runs.
        return FragmentScreen {
            NewCatalogCarsListFragment.newInstance(deeplink)
        }
    }

    fun catalogCarTab(notification: NotificationSearchData): FragmentScreen {
        return FragmentScreen {
            NewCatalogCarsListFragment.newInstance(notification)
        }
    }

    fun catalogCarTab(filter: CatalogPredefinedFilter): FragmentScreen {
        // Which catalogCarTab overload this calls depends on the type that filter() returns.
        // Changing that return type can silently reroute this call or stop it compiling.
        return catalogCarTab(filter.filter())
    }

    fun predefinedFilters(filters: List<SettingsContent>? = null): FragmentScreen {
        return FragmentScreen { PredefinedFiltersFragment.newInstance(filters) }
    }

    /**
     * Order is optional. When it is null, the description fragment gets only the car.
     */
    fun catalogCarDescription(car: CatalogueCar, order: Order? = null): FragmentScreen {
        return FragmentScreen { CarDescriptionFragment.newInstance(car, order) }
    }

    fun chooseCar(): FragmentScreen {
        return FragmentScreen { SaleOfferCarChooseFragment() }
    }

    /**
     * Both this overload and the String one default to null. A call with no arguments, or with a
     * bare null literal, is ambiguous and will not compile. Callers must pass a typed Long or
     * String.
     */
    fun catalogCarDescription(id: Long? = null): FragmentScreen {
        return FragmentScreen { CarDescriptionFragment.newInstance(id) }
    }

    fun catalogCarDescription(vin: String? = null): FragmentScreen {
        return FragmentScreen { CarDescriptionFragment.newInstance(vin) }
    }

    fun catalogCarCredit(url: String): FragmentScreen {
        return FragmentScreen { CreditPageFragment.newInstance(url) }
    }

    /**
     * Position is passed through unchecked. Callers must keep it within imageUrls' bounds, for
     * example 0..2 for three images.
     */
    fun images(imageUrls: List<ImageInfo>, position: Int): FragmentScreen {
        return FragmentScreen { ImagesFragment.newInstance(imageUrls, position) }
    }

    fun catalogCarImporterProgram(car: CatalogueCar): FragmentScreen {
        return FragmentScreen { ImportProgramFragment.newInstance(car) }
    }

    fun catalogCarReserve(car: CatalogueCar): FragmentScreen {
        return FragmentScreen { CarReserveFragment.newInstance(car) }
    }

    /**
     * The car may be null, so the request screen can open without a preselected car. The benefit
     * is also optional.
     */
    fun catalogCarRequest(car: CatalogueCar?, benefit: CarRequestFragment.Benefit? = null): FragmentScreen {
        return FragmentScreen { CarRequestFragment.newInstance(car, benefit) }
    }

    fun catalogCarLeasing(car: CatalogueCar): FragmentScreen {
        return FragmentScreen { CarLeasingFragment.newInstance(car) }
    }

    fun catalogCompare(carBrandType: String? = null): FragmentScreen {
        return FragmentScreen { CompareFragment.newInstance(carBrandType) }
    }

    fun catalogSearches(): FragmentScreen {
        return FragmentScreen { SearchesFragment() }
    }

    fun catalogFavorites(): FragmentScreen {
        return FragmentScreen { FavoriteFragment() }
    }

    fun catalogMyOrders(): FragmentScreen {
        return FragmentScreen { OrdersListFragment() }
    }

    fun catalogNotifications(): FragmentScreen {
        return FragmentScreen { CarNotificationsFragment() }
    }

    fun catalogWarrantyPrograms(): FragmentScreen {
        return FragmentScreen { CatalogueWarrantyProgramsFragment() }
    }

    fun catalogWarrantyRolfConditions(warranty: CatalogWarranty): FragmentScreen {
        return FragmentScreen { WarrantyRolfConditionsFragment.newInstance(warranty) }
    }

    fun catalogCarRatingPrice(car: CatalogueCar): FragmentScreen {
        return FragmentScreen { RatingPriceFragment.newInstance(car) }
    }

    // tires
    fun tiresCatalog(filter: TiresFilter): FragmentScreen {
        return FragmentScreen { TiresCatalogueFragment.newInstance(filter) }
    }

    /**
     * With no filter, the filter screen starts from its own defaults. tiresCatalog, by contrast,
     * requires a filter.
     */
    fun tiresFilter(filter: TiresFilter? = null): FragmentScreen {
        return FragmentScreen { TiresFilterFragment.newInstance(filter) }
    }

    fun tiresFilterChoose(): FragmentScreen {
        return FragmentScreen { TiresFilterChooseFragment() }
    }

    /**
     * The entry type is always Entry.Rent. A null entry passes a null entryId.
     */
    fun rentEntry(entry: UserEntry?): FragmentScreen {
        return FragmentScreen {
            EntryFragment.newInstance(
                entryId = entry?.id, entryType = Entry.Rent
            )
        }
    }

    fun expert(): FragmentScreen {
        return FragmentScreen { ExpertTabFragment() }
    }

    fun expertArticle(id: Long): FragmentScreen {
        return FragmentScreen { ExpertArticleFragment.newInstance(id) }
    }

    fun expertArticleImage(data: ExpertArticleAndPosition): FragmentScreen {
        return FragmentScreen { DescriptionImageFragment.newInstance(data) }
    }

    fun prepay(link: String): FragmentScreen {
        return FragmentScreen { PrepayFragment.newInstance(link) }
    }

    fun loyaltyConfirm(): FragmentScreen {
        return FragmentScreen { LoyaltyConfirmFragment() }
    }

    /**
     * External-intent handling is on unless a caller passes false explicitly.
     */
    fun invoicePay(link: String, useExternalIntent: Boolean = true): FragmentScreen {
        return FragmentScreen { InvoicePaymentFragment.newInstance(link, useExternalIntent) }
    }

    fun fines(): FragmentScreen {
        return FragmentScreen { FinesFragment() }
    }

    fun fine(description: FineDescription): FragmentScreen {
        return FragmentScreen { FineFragment.newInstance(description) }
    }

    fun fineSettings(): FragmentScreen {
        return FragmentScreen { FineSettingFragment.newInstance() }
    }

    /**
     * A null link is forwarded as-is, and FinePayFragment decides how to handle it.
     */
    fun finePay(link: String?): FragmentScreen {
        return FragmentScreen { FinePayFragment.newInstance(link) }
    }

    /**
     * The notification is optional and is forwarded even when it is null.
     */
    fun osagoProlongation(notification: NotificationData?): FragmentScreen {
        return FragmentScreen { OsagoProlongationFragment.newInstance(notification) }
    }

    fun eosagoConditions(): FragmentScreen {
        return FragmentScreen { OsagoConditionsFragment() }
    }
}
