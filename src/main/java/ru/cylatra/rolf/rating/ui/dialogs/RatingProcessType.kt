/*
 * Defines the closed set of rating flows as a parcelable sealed hierarchy, so a chosen flow can
 * travel in a Bundle and when-expressions over it are exhaustive. Each subtype fixes three
 * constants: a numeric category, a key string and a version string. Service is the only subtype
 * carrying data, its nullable service type id.
 */
package ru.cylatra.rolf.rating.ui.dialogs

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class RatingProcessType : Parcelable {

    /**
     * Distinct per subtype, from 0 for Service up to 7 for ReserveCar.
     */
    abstract val categoryType: Int
    abstract val preferenceVersionName: String
    /**
     * Every subtype sets this to "1.0".
     */
    abstract val version: String

    @Parcelize
    class Service(val serviceTypeId: Int?) : RatingProcessType() {
        /**
         * Only serviceTypeId is written to the parcel; these constants are set again whenever an
         * instance is built, so a restored Service holds the same values.
         */
        @IgnoredOnParcel
        override val preferenceVersionName: String = "ru.cylatra.rolf.rating_process_service_version"

        @IgnoredOnParcel
        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 0
    }

    /**
     * Data-free flows are objects, so one instance serves every use.
     */
    @Parcelize
    object TestDrive : RatingProcessType() {
        /**
         * Key strings differ per subtype; all start with the rating_process_ prefix and end in
         * _version.
         */
        override val preferenceVersionName: String =
            "ru.cylatra.rolf.rating_process_test_drive_version"

        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 1
    }

    @Parcelize
    object Rent : RatingProcessType() {
        override val preferenceVersionName: String =
            "ru.cylatra.rolf.rating_process_rent_version"

        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 2
    }

    @Parcelize
    object SaleOffer : RatingProcessType() {
        override val preferenceVersionName: String =
            "ru.cylatra.rolf.rating_process_sale_offer_version"

        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 3
    }

    @Parcelize
    object NewCarRequest : RatingProcessType() {
        override val preferenceVersionName: String =
            "ru.cylatra.rolf.rating_process_new_car_request_version"

        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 4
    }

    @Parcelize
    object UsedCarRequest : RatingProcessType() {
        override val preferenceVersionName: String =
            "ru.cylatra.rolf.rating_process_used_car_request_version"

        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 5
    }

    @Parcelize
    object LeaingCar : RatingProcessType() {
        override val preferenceVersionName: String =
            "ru.cylatra.rolf.rating_process_leasing_car_version"

        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 6
    }

    @Parcelize
    object ReserveCar : RatingProcessType() {
        override val preferenceVersionName: String =
            "ru.cylatra.rolf.rating_process_reserve_car_version"

        override val version: String = "1.0"

        @IgnoredOnParcel
        override val categoryType: Int = 7
    }
}
