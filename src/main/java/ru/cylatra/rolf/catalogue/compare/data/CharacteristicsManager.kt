/*
 * Builds the rows of a car comparison screen from a list of catalogue cars. Each characteristic is
 * a localized label paired with a function that extracts one car's value.
 * CharacteristicGroup.newGroup turns a group title, the cars and these pairs into a group whose
 * list holds characteristics with a title and values. The groups are then flattened into CompGroup
 * headers followed by CompCharacteristic rows, optionally dropping rows whose values match across
 * all cars.
 */
package ru.cylatra.rolf.catalogue.compare.data

import android.content.Context
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CharacteristicsManager
@Inject constructor(private val context: Context) {

    // Labels are resolved once, when the manager is constructed, from the injected context.
    private val primary = context.getString(R.string.compare_primary_characteristics_label)
    private val tech = context.getString(R.string.compare_tech_label)
    private val complect = context.getString(R.string.compare_complect_label)

    private val dealer = context.getString(R.string.compare_dealer_label)
    private val city = context.getString(R.string.compare_city_label)

    private val priceDiscount = context.getString(R.string.compare_price_discount_label)
    private val category = context.getString(R.string.compare_category_label)
    private val price = context.getString(R.string.compare_price_label)
    private val year = context.getString(R.string.compare_year_label)
    private val mileage = context.getString(R.string.compare_mileage_label)
    private val owners = context.getString(R.string.compare_owners_label)

    private val body = context.getString(R.string.compare_body_type_label)
    private val color = context.getString(R.string.compare_color_label)
    private val engine = context.getString(R.string.compare_engine_label)
    private val transmission = context.getString(R.string.compare_transmission_full_label)
    private val drive = context.getString(R.string.compare_drive_label)
    private val wheel = context.getString(R.string.compare_wheel_label)

    private val actSecurity = context.getString(R.string.car_active_security)
    private val multimedia = context.getString(R.string.car_multimedia)
    private val comfort = context.getString(R.string.car_comfort)
    private val security = context.getString(R.string.compare_security_label)
    private val exterior = context.getString(R.string.car_exterior)
    private val interior = context.getString(R.string.car_interior)
    private val addoption = context.getString(R.string.car_addoption)
    private val light = context.getString(R.string.car_light)


    fun getCharacteristics(cars: List<CatalogueCar>?, showOnlyDifference: Boolean): List<CompItem>? {

        // Null or empty input yields null rather than an empty list, so callers must handle null.
        if (cars.isNullOrEmpty()) return null

        val primaryList = mutableListOf<Pair<String, (CatalogueCar) -> String?>>(
                Pair(category) { car -> if (car.isUsed) context.getString(R.string.entries_sale_used) else context.getString(R.string.entries_sale_new) },
                Pair(price) { car -> car.getSpecialPriceSimple(context) },
                Pair(year) { car -> car.year.toString() }
        )

        // Mileage and owners rows are added only if at least one car is used. In a mixed list,
        // each new car shows "-" in these rows. For example, with one new and one used car, the
        // new car's mileage cell is "-".
        if (cars.any { it.isUsed }) {
            primaryList.add(Pair(mileage) { car -> if (car.isUsed) car.mileage?.toString() else "-" })
            primaryList.add(Pair(owners) { car -> if (car.isUsed) car.ownersCount?.toString() else "-" })
        }

        primaryList.add(Pair(dealer) { car -> car.dcName ?: "-" })
        primaryList.add(Pair(city) { car -> car.dcCityName ?: "-" })


        // The list is spread as varargs, so its order sets the row order: category, price, year,
        // then mileage and owners if present, then dealer and city.
        val primaryGroup = CharacteristicGroup.newGroup(primary, cars, *primaryList.toTypedArray())
        // A missing body type becomes an empty string, while a missing color becomes "-".
        val techGroup = CharacteristicGroup.newGroup(tech, cars,
                Pair(body) { it.bodyTypeValue ?: "" },
                Pair(color) { it.color ?: "-" },
                Pair(engine) { it.getEngineValue() },
                Pair(transmission) { it.transmissionValue },
                Pair(drive) { it.getDriveValue() },
                Pair(wheel) { it.sWheelTypeValue })
        // The complectation group is built but not included in the result
        CharacteristicGroup.newGroup(complect, cars,
                Pair(body) { it.bodyTypeValue },
                Pair(color) { it.color },
                Pair(engine) { it.getEngineValue() },
                Pair(transmission) { it.transmissionValue },
                Pair(drive) { it.getDriveValue() },
                Pair(wheel) { it.sWheelTypeValue })

        val characteristics = listOf(primaryGroup, techGroup)


        return mutableListOf<CompItem>().apply {

            characteristics.forEach { group ->

                if (!group.isSame() || !showOnlyDifference) {
                    add(CompGroup(group.title))
                }

                group.list.forEach { characteristic ->

                    if (characteristic.isSame() && showOnlyDifference || !characteristic.hasNonEmptyValues())
                        // The labelled return skips only this characteristic and moves on to the
                        // next one, like continue.
                        return@forEach

                    add(CompCharacteristic(characteristic.title, characteristic.values))
                }
            }
        }
    }
}
