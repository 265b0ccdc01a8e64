package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgramDisplayData

/**
 * Collector for program types (Resource<List<CommissionProgramDisplayData>>).
 */
private class ProgramTypesCollector(
    private val viewModel: CommissionSellRequestViewModel
) : FlowCollector<Resource<List<CommissionProgramDisplayData>>> {
    /**
     * Only a doOnSuccess branch is given here, and it assigns resource.data to mProgramTypes
     * exactly as received.
     */
    override suspend fun emit(value: Resource<List<CommissionProgramDisplayData>>) {
        viewModel.handle(
            resource = value,
            doOnSuccess = { resource -> viewModel.mProgramTypes.value = resource.data }
        )
    }
}
