/*
 * Sends dealer feedback built from optional issue, brand and dealer selections plus a comment,
 * contact flag and grade. The nullable String from the response data is returned.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SendDealerFeedbackRequest
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.IssueItem
import ru.cylatra.rolf.main.model.BrandData

class SendFeedbackRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<String?, SendFeedbackRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<String?>> = execute {
        // requestType falls back to -1 when the issue item, its type or its requestType is null. A
        // missing dealer or brand gives a null dcId or brandId. grade is passed unchanged, with no
        // range check here.
        api.sendDealerFeedback(
            body = SendDealerFeedbackRequest(
                requestType = params.issueType?.type?.requestType ?: -1,
                dcId = params.dealer?.locationDcId,
                requestText = params.comment,
                brandId = params.brand?.id,
                contactClient = params.contactClient,
                grade = params.grade
            )
        ).data
    }

    /**
     * Only comment and grade are required. The other fields may be null and are mapped in run to
     * the -1 fallback or to null fields.
     */
    class Params(
        val issueType: IssueItem?,
        val brand: BrandData?,
        val dealer: Dealer?,
        val comment: String,
        val contactClient: Boolean?,
        val grade: Int
    )
}
