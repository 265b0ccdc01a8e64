package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.zip
import ru.cylatra.rolf.core.data.Repository
import ru.cylatra.rolf.main.api.MainApiV3

class GetServiceCountersRepository @Inject constructor(internal val api: MainApiV3) :
    Repository<GetServiceCountersRepository.Params, Int>() {

    // Adds the count of user entries with the requested closed state to the invoice count;
    // yields 0 when the entry count is missing
    override suspend fun run(params: Params) = api.run {
        // zip pairs the two results in order and stops with the shorter flow; a missing invoice
        // count is added as 0.
        execute<Int?>(false) { getAllUserEntries("BS").data?.count { it.isClosed == params.isClosed } }
            .zip(execute<Int?>(false) { serviceHistoryCounters().data?.invoiceCount }) { it, it2 ->
                it.mergeWith(it2) { one, two -> one?.plus(two ?: 0) ?: 0 }
            }
    }

    /**
     * isClosed selects which entries are counted: closed ones when true, the others when false.
     */
    class Params(val isClosed: Boolean)
}
