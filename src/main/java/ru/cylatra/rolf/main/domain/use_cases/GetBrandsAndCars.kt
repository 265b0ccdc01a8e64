/*
 * Loads the user's cars and the brand catalogue in parallel and pairs them. Archived cars are
 * dropped, and a car-loading failure degrades to an empty list. Brands are converted and sorted by
 * vehicle group.
 */
package ru.cylatra.rolf.main.domain.use_cases

import androidx.core.util.Pair
import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.common.mvvm.converter.listConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.main.model.ProfType
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseToBrandConverter
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter

class GetBrandsAndCars @Inject constructor(
    private val api: MainApi,
    private val carResponseConverter: CarResponseConverter,
    private val brandDataResponseToBrandConverter: BrandDataResponseToBrandConverter
) : UseCase<Pair<List<CarBrief>, List<Brand>>, Any>() {
    override fun buildUseCaseObservable(o: Any): Single<Pair<List<CarBrief>, List<Brand>>> {
        // onErrorReturnItem covers both a failed request and a null data field, since returning
        // null from an RxJava 2 map is itself an error; either way the brands can still load.
        val f1 = api.getMyCars()
            .map {
                it.data?.let { data ->
                    data.filter { !it.archived }.convertList(carResponseConverter)
                }
            }
            .onErrorReturnItem(emptyList())

        val f2 = api.getBrands().map {
            brandDataResponseToBrandConverter.listConverter().nullable().convert(it.data)?.sortedWith(
                // Sorted by vehicle category group, then by name
                compareBy<Brand> {
                    // Popular and regular types share ranks 0 to 2, so they mix within a group by
                    // name: PopularCar "Zeta" (0) precedes Moto "Alpha" (1); "other" types rank 10
                    // to 12, unknown types last.
                    when (it.type) {
                        is ProfType.PopularCar -> 0
                        is ProfType.PopularMoto -> 1
                        is ProfType.PopularBus -> 2

                        is ProfType.Car -> 0
                        is ProfType.Moto -> 1
                        is ProfType.Bus -> 2

                        is ProfType.OtherCar -> 10
                        is ProfType.OtherMoto -> 11
                        is ProfType.OtherBus -> 12

                        else -> 99
                    }
                }.thenBy { it.name }
            )
        }

        // zip waits for both sources; brands have no error fallback, so their failure fails the
        // whole result.
        return Single.zip(f1, f2) { first, second -> Pair(first, second) }
    }
}
