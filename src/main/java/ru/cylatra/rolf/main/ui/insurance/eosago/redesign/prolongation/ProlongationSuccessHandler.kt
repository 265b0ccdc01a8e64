/*
 * Applies a successful prolongation result in the same way as CalculatedOsagoSuccessHandler: the
 * result state is set from the data, then non-null data updates the edited parameters and reaches
 * the callback.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class ProlongationSuccessHandler(
    private val viewModel: OsagoProlongationViewModel,
    private val calculatedResult: (EOsagoCalculatedResult) -> Unit,
) : suspend (Resource.Success<EOsagoCalculatedResult?>) -> Unit {
    override suspend fun invoke(result: Resource.Success<EOsagoCalculatedResult?>) {
        // This is set even when the data is null, replacing an earlier result with null.
        viewModel.mCalculatedOsagoResult.value = result.data
        result.data?.let {
            viewModel.updateEditedParams(it)
            calculatedResult.invoke(it)
        }
    }
}
