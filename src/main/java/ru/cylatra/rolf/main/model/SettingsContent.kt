/*
 * Holds one settings entry, read through Gson (the JSON key "new" maps to isNew) and passed
 * between Android components as a Parcelable. Almost every predicate and resource lookup switches
 * on the type getter, which derives a MainServiceCardType from the numeric id. An id with no
 * mapping gives a null type, so those checks return false and the lookups return null, or the
 * empty string resource for the content description. Ids 15 to 28 have no type and are treated as
 * predefined filters by id range instead. The companion function orders those filter entries for
 * display.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

/**
 * Parcelize generates the Parcel code only from the constructor properties. The type getter has no
 * backing field, so it is not written to the Parcel and is derived again from id after
 * unparceling.
 */
@Parcelize
data class SettingsContent(
    val id: Int,
    val display: Boolean,
    val name: String,
    val title: String,
    val imageUrl: String?,
    @SerializedName("new")
    val isNew: Boolean?,
    val phoneNumbers: List<PhoneNumber>?,
    val serialNumber: Int?,
    val deeplink: String?,
    val content: String?
) : Parcelable {

    /**
     * Computed again on every access, with no caching. Only the listed ids map to a type. For
     * example, 15 to 29, 31, 32, 38, 40 to 43, 45, 52, anything above 53, and zero or negative ids
     * all give null. Adding a new card means adding its id here before any predicate below can
     * match it.
     */
    val type: MainServiceCardType?
        get() = when (id) {
            1 -> MainServiceCardType.FAB_CALL
            2 -> MainServiceCardType.FINES
            3 -> MainServiceCardType.FINES_USEFUL
            4 -> MainServiceCardType.SERVICE
            5 -> MainServiceCardType.ON_SITE_SERVICE
            6 -> MainServiceCardType.AUTO_RENT
            7 -> MainServiceCardType.AUTO_GARANT
            8 -> MainServiceCardType.TOW_TRUCK
            9 -> MainServiceCardType.TIRE
            10 -> MainServiceCardType.INSURANCE
            11 -> MainServiceCardType.TEST_DRIVE
            12 -> MainServiceCardType.BONDS
            13 -> MainServiceCardType.TO_FILL_DATA
            14 -> MainServiceCardType.TO_PRICE_LIST
            30 -> MainServiceCardType.BUYOUT
            33 -> MainServiceCardType.NEAR_CARD_BANNER
            34 -> MainServiceCardType.NEW_CAR
            35 -> MainServiceCardType.USED_CAR
            36 -> MainServiceCardType.ELECTRO_HYBRID
            37 -> MainServiceCardType.MOTO_QUAD
            39 -> MainServiceCardType.HELP_ON_ROAD
            44 -> MainServiceCardType.ROLF_VIDEOS
            46 -> MainServiceCardType.G_ENERGY_BANNER
            47 -> MainServiceCardType.G_ENERGY_BANNER_SERVICE
            48 -> MainServiceCardType.ROLF_KRASNODAR
            49 -> MainServiceCardType.BUYOUT_DEFAULT_BUYOUT
            50 -> MainServiceCardType.BUYOUT_COMMISSION_ROLF
            51 -> MainServiceCardType.BUYOUT_DIGITAL_PLATFORM
            53 -> MainServiceCardType.AUCTION
            else -> null
        }

    /**
     * True for the nine service card types, whatever the display flag says. This set differs from
     * isServicesGridItem: it includes TIRE, and the grid set swaps TIRE for FINES.
     */
    fun isServicesCardItem(): Boolean {
        return when (type) {
            MainServiceCardType.SERVICE -> true
            MainServiceCardType.ON_SITE_SERVICE -> true
            MainServiceCardType.AUTO_RENT -> true
            MainServiceCardType.AUTO_GARANT -> true
            MainServiceCardType.BUYOUT -> true
            MainServiceCardType.TOW_TRUCK -> true
            MainServiceCardType.TIRE -> true
            MainServiceCardType.INSURANCE -> true
            MainServiceCardType.TEST_DRIVE -> true
            else -> false
        }
    }

    /**
     * Passes the display flag through only for the four useful-group types. Every other type,
     * including null, returns false even when display is true.
     */
    fun showUsefulGroup(): Boolean {
        return when (type) {
            MainServiceCardType.FINES_USEFUL -> display
            MainServiceCardType.TO_PRICE_LIST -> display
            MainServiceCardType.TO_FILL_DATA -> display
            MainServiceCardType.HELP_ON_ROAD -> display
            else -> false
        }
    }

    /**
     * Selects ids 15 to 28 inclusive, and only when display is true. For example, id 15 and id 28
     * pass, but id 29 fails the upper bound. None of these ids maps to a type, so they never match
     * the type-based checks.
     */
    fun isPredefinedFilter():Boolean {
        return id >= 15 && id < 29 && display
    }

    /**
     * These four catalog types are also the only ones with wide images, and they have L and M
     * images but no S or XS ones.
     */
    fun isCatalogCardItem(): Boolean {
        return when (type) {
            MainServiceCardType.NEW_CAR -> true
            MainServiceCardType.USED_CAR -> true
            MainServiceCardType.ELECTRO_HYBRID -> true
            MainServiceCardType.MOTO_QUAD -> true
            else -> false
        }
    }

    /**
     * Covers the three buyout variants, ids 49 to 51. Plain BUYOUT (id 30) is not included here;
     * it counts as a service card instead.
     */
    fun isBuyoutItems(): Boolean {
        return when (type) {
            MainServiceCardType.BUYOUT_DEFAULT_BUYOUT -> true
            MainServiceCardType.BUYOUT_DIGITAL_PLATFORM -> true
            MainServiceCardType.BUYOUT_COMMISSION_ROLF -> true
            else -> false
        }
    }
    /**
     * Marks entries for the services grid. It returns true for exactly the types that getImageGrid
     * gives an image for, so a type added here also needs a grid drawable there.
     */
    fun isServicesGridItem(): Boolean {
        return when (type) {
            MainServiceCardType.SERVICE -> true
            MainServiceCardType.ON_SITE_SERVICE -> true
            MainServiceCardType.AUTO_RENT -> true
            MainServiceCardType.AUTO_GARANT -> true
            MainServiceCardType.BUYOUT -> true
            MainServiceCardType.TOW_TRUCK -> true
            MainServiceCardType.INSURANCE -> true
            MainServiceCardType.TEST_DRIVE -> true
            MainServiceCardType.FINES -> true
            else -> false
        }
    }

    /**
     * Both helpers compare the derived type, so an unmapped id gives false.
     */
    fun isAutoGarant(): Boolean = type == MainServiceCardType.AUTO_GARANT
    fun isBonds(): Boolean = type == MainServiceCardType.BONDS

    /**
     * Returns a drawable for the nine service types and the four catalog types, and null for
     * anything else.
     */
    fun getImageSizeL(): Int? {
        return when (type) {
            MainServiceCardType.SERVICE -> R.drawable.service_main_l
            MainServiceCardType.ON_SITE_SERVICE -> R.drawable.service_departure_l
            MainServiceCardType.AUTO_RENT -> R.drawable.service_rent_l
            MainServiceCardType.AUTO_GARANT -> R.drawable.service_auto_garant_l
            MainServiceCardType.BUYOUT -> R.drawable.service_buyout_l
            MainServiceCardType.TOW_TRUCK -> R.drawable.service_tow_truck_l
            MainServiceCardType.TIRE -> R.drawable.service_tire_l
            MainServiceCardType.INSURANCE -> R.drawable.service_insurance_l
            MainServiceCardType.TEST_DRIVE -> R.drawable.service_test_drive_l
            MainServiceCardType.NEW_CAR -> R.drawable.main_catalog_new_l
            MainServiceCardType.USED_CAR -> R.drawable.main_catalog_used_l
            MainServiceCardType.ELECTRO_HYBRID -> R.drawable.main_catalog_electro_hybrid_l
            MainServiceCardType.MOTO_QUAD -> R.drawable.main_catalog_motocycle_quad_l
            else -> null
        }
    }

    /**
     * Covers the same thirteen types as the L variant, each with its M-sized drawable.
     */
    fun getImageSizeM() : Int? {
        return when (type) {
            MainServiceCardType.SERVICE -> R.drawable.service_main_m
            MainServiceCardType.ON_SITE_SERVICE -> R.drawable.service_departure_m
            MainServiceCardType.AUTO_RENT -> R.drawable.service_rent_m
            MainServiceCardType.AUTO_GARANT -> R.drawable.service_auto_garant_m
            MainServiceCardType.BUYOUT -> R.drawable.service_buyout_m
            MainServiceCardType.TOW_TRUCK -> R.drawable.service_tow_truck_m
            MainServiceCardType.TIRE -> R.drawable.service_tire_m
            MainServiceCardType.INSURANCE -> R.drawable.service_insurance_m
            MainServiceCardType.TEST_DRIVE -> R.drawable.service_test_drive_m
            MainServiceCardType.NEW_CAR -> R.drawable.main_catalog_new_m
            MainServiceCardType.USED_CAR -> R.drawable.main_catalog_used_m
            MainServiceCardType.ELECTRO_HYBRID -> R.drawable.main_catalog_electro_hybrid_m
            MainServiceCardType.MOTO_QUAD -> R.drawable.main_catalog_motocycle_quad_m
            else -> null
        }
    }

    /**
     * Service types only. Catalog types get null here even though they have L and M images.
     */
    fun getImageSizeS() : Int? {
        return when (type) {
            MainServiceCardType.SERVICE -> R.drawable.service_main_s
            MainServiceCardType.ON_SITE_SERVICE -> R.drawable.service_departure_s
            MainServiceCardType.AUTO_RENT -> R.drawable.service_rent_s
            MainServiceCardType.AUTO_GARANT -> R.drawable.service_auto_garant_s
            MainServiceCardType.BUYOUT -> R.drawable.service_buyout_s
            MainServiceCardType.TOW_TRUCK -> R.drawable.service_tow_truck_s
            MainServiceCardType.TIRE -> R.drawable.service_tire_s
            MainServiceCardType.INSURANCE -> R.drawable.service_insurance_s
            MainServiceCardType.TEST_DRIVE -> R.drawable.service_test_drive_s
            else -> null
        }
    }

    /**
     * Covers the same nine service types as the S variant, and every other type gives null.
     */
    fun getImageSizeXS() : Int? {
        return when (type) {
            MainServiceCardType.SERVICE -> R.drawable.service_main_xs
            MainServiceCardType.ON_SITE_SERVICE -> R.drawable.service_departure_xs
            MainServiceCardType.AUTO_RENT -> R.drawable.service_rent_xs
            MainServiceCardType.AUTO_GARANT -> R.drawable.service_auto_garant_xs
            MainServiceCardType.BUYOUT -> R.drawable.service_buyout_xs
            MainServiceCardType.TOW_TRUCK -> R.drawable.service_tow_truck_xs
            MainServiceCardType.TIRE -> R.drawable.service_tire_xs
            MainServiceCardType.INSURANCE -> R.drawable.service_insurance_xs
            MainServiceCardType.TEST_DRIVE -> R.drawable.service_test_drive_xs
            else -> null
        }
    }

    /**
     * Catalog types only. Service cards have no wide image and get null.
     */
    fun getImageSizeWide() : Int? {
        return when (type) {
            MainServiceCardType.NEW_CAR -> R.drawable.main_catalog_new_wide
            MainServiceCardType.USED_CAR -> R.drawable.main_catalog_used_wide
            MainServiceCardType.ELECTRO_HYBRID -> R.drawable.main_catalog_electro_hybrid_wide
            MainServiceCardType.MOTO_QUAD -> R.drawable.main_catalog_motocycle_quad_wide
            else -> null
        }
    }

    /**
     * Returns string resources for the nine service types, and null for every other type.
     */
    fun getTitleResId() : Int? {
        return when (type) {
            MainServiceCardType.SERVICE -> R.string.service_main_xs
            MainServiceCardType.ON_SITE_SERVICE -> R.string.service_departure_xs
            MainServiceCardType.AUTO_RENT -> R.string.service_rent_xs
            MainServiceCardType.AUTO_GARANT -> R.string.service_auto_garant_xs
            MainServiceCardType.BUYOUT -> R.string.service_buyout_xs
            MainServiceCardType.TOW_TRUCK -> R.string.service_tow_truck_xs
            MainServiceCardType.TIRE -> R.string.service_tire_xs
            MainServiceCardType.INSURANCE -> R.string.service_insurance_xs
            MainServiceCardType.TEST_DRIVE -> R.string.service_test_drive_xs
            else -> null
        }
    }

    /**
     * FINES has a grid image but TIRE gets null, matching the isServicesGridItem set.
     */
    fun getImageGrid(): Int? {
        return when (type) {
            MainServiceCardType.INSURANCE -> R.drawable.service_insurance_grid
            MainServiceCardType.TEST_DRIVE -> R.drawable.service_test_drive_grid
            MainServiceCardType.FINES -> R.drawable.service_fines_grid
            MainServiceCardType.SERVICE -> R.drawable.service_service_grid
            MainServiceCardType.ON_SITE_SERVICE -> R.drawable.service_departure_grid
            MainServiceCardType.AUTO_RENT -> R.drawable.service_rent_grid
            MainServiceCardType.AUTO_GARANT -> R.drawable.service_auto_garant_grid
            MainServiceCardType.BUYOUT -> R.drawable.service_buyout_grid
            MainServiceCardType.TOW_TRUCK -> R.drawable.service_tow_truck_grid
            else -> null
        }
    }

    /**
     * Unlike the other lookups this one never returns null. Unmapped types fall back to the empty
     * string resource, so callers always get a valid resource id. ON_SITE_SERVICE reuses the same
     * string that getTitleResId returns for it.
     */
    fun getContentDescription(): Int {
        return when (type) {
            MainServiceCardType.INSURANCE -> R.string.service_main_insurance
            MainServiceCardType.TEST_DRIVE -> R.string.service_main_testDrive
            MainServiceCardType.FINES -> R.string.service_main_fines
            MainServiceCardType.SERVICE -> R.string.service_request
            MainServiceCardType.ON_SITE_SERVICE -> R.string.service_departure_xs
            MainServiceCardType.AUTO_RENT -> R.string.service_main_rent
            MainServiceCardType.AUTO_GARANT -> R.string.service_main_auto_garant
            MainServiceCardType.BUYOUT -> R.string.sell_car_title
            MainServiceCardType.TOW_TRUCK -> R.string.redesign_callTowTruck
            else -> R.string.empty_string
        }
    }

    companion object {
        // Predefined filters sorted by id, those marked new first; entries without the flag are left out
        fun getOrderedSettingsContent(list: List<SettingsContent>): List<SettingsContent> {
            // Entries that fail isPredefinedFilter are dropped before sorting, so hidden entries
            // and ids outside 15 to 28 never appear in the result. The sort is by id, ascending.
            val predefinedFilters = list
                .filter { it.isPredefinedFilter() }
                .sortedBy { it.id }
            // Filtering keeps the id order from the sort, so each group stays in ascending id
            // order.
            val newPredefs = predefinedFilters
                .filter { it.isNew == true }
            val noNewPredefs = predefinedFilters
                .filter { it.isNew == false }
            // Concatenation puts every new entry ahead of every other one. For example, filters
            // with ids 20 (new), 16 (not new) and 18 (new) sort to 16, 18, 20 and are returned as
            // 18, 20, 16. An empty input or no matching filters gives an empty list.
            return newPredefs + noNewPredefs
        }
    }
}
