/*
 * Loads the commission tariff list by calling getCommissionRates and returning its data inside
 * execute. The parameter is never read, so null is fine.
 */
package ru.cylatra.rolf.main.ui.sell_car.repo

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionTariffData

class GetCommissionRates @Inject constructor(
    private val mainApiV3: MainApiV3
) : Repository2.NoConverter<List<CommissionTariffData>, Any?>() {

    override suspend fun run(params: Any?) = execute {
        mainApiV3.getCommissionRates().data
    }
}
