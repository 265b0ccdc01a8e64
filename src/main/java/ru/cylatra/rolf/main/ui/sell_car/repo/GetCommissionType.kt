/*
 * Loads the commission program display list from getCommissionTypes and returns its data inside
 * execute. params is ignored, so callers may pass null.
 */
package ru.cylatra.rolf.main.ui.sell_car.repo

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgramDisplayData

class GetCommissionType @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<CommissionProgramDisplayData>, Any?>() {

    override suspend fun run(params: Any?) = execute { api.getCommissionTypes().data }
}
