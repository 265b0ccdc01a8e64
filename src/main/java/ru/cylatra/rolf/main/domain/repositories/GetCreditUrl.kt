/*
 * Builds the address of a credit-calculator web widget from one catalogue car, filling its query
 * string with the car's condition, brand, model, configuration, price, year and VIN. run does the
 * assembly inside execute, and getPrice picks which of the car's prices goes into the URL. Text
 * values go through encoded() so that commas and spaces survive in the query.
 */
package ru.cylatra.rolf.main.domain.repositories

import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetCreditUrl @Inject constructor() : Repository2.NoConverter<String, GetCreditUrl.Params?>() {

    class Params(val car: CatalogueCar?)

    override suspend fun run(params: Params?) =
        execute {
            /**
             * params must be non-null, since the !! throws on null, but the car inside it may be
             * null.
             */
            val car = params!!.car
            // 2 for used cars, 1 for new ones
            val carCondition = if (car?.isUsed == true) 2 else 1
            val brand = car?.markName
            val model = car?.modelName
            /**
             * A missing car still gives "nullhp" here, because string templates print null as
             * "null". complectation is added only for new cars. Null entries are dropped and the
             * rest are joined with ", ".
             */
            val configuration = listOf(
                car?.engineTypeValue,
                car?.transmissionValue,
                "${car?.horsePower}hp",
                car?.weelDriveValue,
                car?.complectation?.takeUnless { car.isUsed }
            )
                .mapNotNull { it }
                .joinToString()
            val price = getPrice(params)
            val year = car?.year
            val dealerId = null
            val vin = car?.vin
            /**
             * A null brand, model or VIN is sent as the text "null" by encoded(). A null year, and
             * the always-null dealerId, print as "null" through %d.
             */
            String.format(
                Locale.getDefault(),
                "https://credit-widget.example?token=YOUR_TOKEN&dealer_id_type=0&car_condition=%s&initial_fee=null&calculation_view=1&widget_view=0&brand=%s&model=%s&configuration=%s&price=%s&year=%d&dealer_id=%d&vin=%s",
                carCondition,
                brand.encoded(),
                model.encoded(),
                configuration.encoded(),
                price.encoded(),
                year,
                dealerId,
                vin.encoded()
            )
        }

    /**
     * With specialPrice 0.0 and price 1500000.0 this yields "1500000.0". Any positive specialPrice
     * wins. With no car it yields "null".
     */
    fun getPrice(params: Params) = params.car?.run {
        if (specialPrice > 0.0) specialPrice.toString()
        else price.toString()
    } ?: params.car?.price.toString()

    private fun String?.encoded(): String = URLEncoder.encode(toString(), "UTF-8")
}
