package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.New
import ru.cylatra.rolf.catalogue.filter.Used
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.use_cases.LeasingRequest

sealed class AnalyticsEvent {

    class CarFiltersApplied(
        val filter: CatalogueCarFilter
    ) : AnalyticsEvent() {

        /**
         * This gives the same string as insiderName for the current selection.
         */
        override fun toString(): String =
            insiderName()

        override fun insiderName(): String = when {
            // Checked before the single-type branches because a filter holding both New and Used
            // would otherwise match the New branch. A filter holding neither also falls back to
            // the all-cars name.
            filter.selectFilter.containsAll(listOf<CatalogSelectFilter>(New, Used)) ->
                "allcars_filters_applied"

            filter.selectFilter.contains(New) ->
                "new_filters_applied"

            filter.selectFilter.contains(Used) ->
                "probeg_filters_applied"

            else ->
                "allcars_filters_applied"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? {
            val params = mutableMapOf<String, InsiderEvent>()

            // The string parameters are always present. They become "" when nothing is selected,
            // and entries with a null name are skipped.
            params["marka"] = InsiderEvent.StringParameter(
                filter.selectedBrand
                    .mapNotNull { it.brand?.name }
                    .joinToString()
            )

            params["model"] = InsiderEvent.StringParameter(
                filter.selectedBrand
                    .mapNotNull { it.model?.mapNotNull { it?.name }?.joinToString(", ") }
                    .joinToString()
            )

            params["korobka"] = InsiderEvent.StringParameter(
                filter.transmissions
                    .mapNotNull { it.name }
                    .joinToString()
            )

            params["privod"] = InsiderEvent.StringParameter(
                filter.drive
                    .mapNotNull { it.name }
                    .joinToString()
            )

            // Numeric bounds are added only when set, so one side of a range can be sent without
            // the other. Upper bounds use the "_under" suffix, but engine volume uses "_to".
            filter.years?.from?.let { params["year_from"] = InsiderEvent.IntParameter(it) }
            filter.years?.to?.let { params["year_under"] = InsiderEvent.IntParameter(it) }

            filter.mileage?.from?.let { params["probeg_from"] = InsiderEvent.IntParameter(it) }
            filter.mileage?.to?.let { params["probeg_under"] = InsiderEvent.IntParameter(it) }

            // IntParameter holds only Int, so price bounds are narrowed with toInt() before
            // sending.
            filter.prices?.from?.let { params["price_from"] = InsiderEvent.IntParameter(it.toInt()) }
            filter.prices?.to?.let { params["price_under"] = InsiderEvent.IntParameter(it.toInt()) }

            filter.horsePower?.from?.let { params["power_from"] = InsiderEvent.IntParameter(it) }
            filter.horsePower?.to?.let { params["power_under"] = InsiderEvent.IntParameter(it) }

            // Engine volume keeps its fractional part through DoubleParameter, for example 1.6.
            filter.engineSize?.from?.let { params["engine_volume_from"] = InsiderEvent.DoubleParameter(it) }
            filter.engineSize?.to?.let { params["engine_volume_to"] = InsiderEvent.DoubleParameter(it) }

            params["engine_type"] = InsiderEvent.StringParameter(
                filter.engine.mapNotNull { it.name }.joinToString()
            )

            params["kuzov"] = InsiderEvent.StringParameter(
                filter.body.mapNotNull { it.name }.joinToString()
            )

            params["center"] = InsiderEvent.StringParameter(
                filter.dc.map { it.dcName }.joinToString()
            )

            params["guarantee"] = InsiderEvent.StringParameter(
                filter.importerProgram.map { it.name }.joinToString()
            )

            return params
        }
    }

    class CarLeasing(
        val car: CatalogueCar,
    ) : AnalyticsEvent() {

        override fun toString(): String =
            if (car.isNew) {
                "new_car_leasing_click"
            } else {
                "probeg_car_leasing_click"
            }

        override fun insiderName(): String =
            if (car.isNew) "new_car_leasing_click" else "probeg_car_leasing_click"

        /**
         * New cars send no parameters at all. Used cars send name, id and, only when dcName is
         * non-null, the center.
         */
        override fun insiderParams(): Map<String, InsiderEvent>? =
            if (car.isNew) {
                null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.name))
                    // The id is sent as text, not as a number.
                    put("id", InsiderEvent.StringParameter(car.carUID.toString()))
                    car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
                }
            }
    }

    class CarOrder(
        val car: CatalogueCar,
    ) : AnalyticsEvent() {

        override fun toString(): String =
            if (car.isNew) {
                "new_car_order_click"
            } else {
                "probeg_car_order_click"
            }

        override fun insiderName(): String =
            if (car.isNew) "new_car_order_click" else "probeg_car_order_click"

        override fun insiderParams(): Map<String, InsiderEvent>? =
            if (car.isNew) {
                null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.name))
                    put("id", InsiderEvent.StringParameter(car.carUID.toString()))
                    car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
                }
            }
    }

    object CarInProfile: AnalyticsEvent() {
        override fun toString(): String {
            return "my_car_office"
        }
    }

    object CarGarageList: AnalyticsEvent() {
        override fun toString(): String {
            return "car_garage_list"
        }
    }

    class CarLeasingConfirm(
        val car: CatalogueCar,
    ) : AnalyticsEvent() {

        override fun toString(): String {
            return if (car.isNew) {
                "new_car_leasing_confirmation_click"
            } else {
                "probeg_car_leasing_confirmation_click"
            }
        }

        override fun insiderName(): String =
            if (car.isNew)
                "new_car_leasing_confirmation_click"
            else
                "probeg_car_leasing_confirmation_click"

        override fun insiderParams(): Map<String, InsiderEvent>? =
            if (car.isNew) {
                null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.name))
                    put("id", InsiderEvent.StringParameter(car.carUID.toString()))
                    car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
                }
            }
    }

    class CarLeasingResult(
        private val isSuccessful: Boolean,
        private val params: LeasingRequest.Params
    ) : AnalyticsEvent() {

        /**
         * The result flag only selects the event name, and the same parameter map is built for
         * both outcomes.
         */
        override fun toString(): String {
            return if (isSuccessful) {
                "car_leasing_request"
            } else {
                "car_leasing_request_failed"
            }
        }

        /**
         * Values may be null. Every key is always present, even when the car lacks that field.
         */
        override fun params(): Map<String, Any?> {
            return mapOf(
                "userFullName" to params.userFullName,
                "phoneNumber" to params.phoneNumber,
                "id" to params.car.carUID,
                "vin" to params.car.vin,
                "cityId" to params.car.dcCityId,
                "city" to params.car.dcCityName,
                "dcId" to params.car.dcId,
                "dc" to params.car.dcName,
                "brandId" to params.car.markId,
                "brand" to params.car.markName,
                "model" to params.car.modelName,
                "modelId" to params.car.modelId,
                "submodel" to params.car.submodel,
                "color" to params.car.color,
                "year" to params.car.year,
                "price" to params.car.price,
                "mileage" to params.car.mileage,
                "bodyType" to params.car.bodyType,
                "transmissionType" to params.car.transmissionValue,
                "wheelDriveType" to params.car.weelDriveValue,
                "engineType" to params.car.engineTypeValue,
                "engineVolume" to params.car.engineVolume,
                "enginePower" to params.car.horsePower,
                "carType" to params.car.carBrandType,
                "firstPaymentPercentage" to params.firstPayment,
                "loanTermInMonths" to params.loanTermsMonths,
                "lastPaymentPercentage" to params.lastPayment,
                "comment" to params.comment
            )
        }

    }


    /**
     * Each parameter is wrapped so that its type (Int, Double or String) stays known to whoever
     * reads the map.
     */
    sealed class InsiderEvent {
        class IntParameter(val value: Int) : InsiderEvent()
        class DoubleParameter(val value: Double) : InsiderEvent()
        class StringParameter(val value: String) : InsiderEvent()
    }
}
