// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

import java.util.Date

/** The answers of one campaign; createdAtClient, campaignId and uid make its idempotency key. */
class PostCampaignAnswersRequest(
    val createdAtClient: Date,
    val campaignId: Int,
    val uid: String,
) : PostVisitsRequest()
