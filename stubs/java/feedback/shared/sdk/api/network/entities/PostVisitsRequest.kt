// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

/** The body of a visits post; answers are posted as the PostCampaignAnswersRequest subtype. */
open class PostVisitsRequest
