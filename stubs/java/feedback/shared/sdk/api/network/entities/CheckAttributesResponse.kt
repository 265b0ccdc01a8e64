// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

/** Whether the user attributes passed the check, and the result per attribute. */
data class CheckAttributesResponse(
    val checkAttributes: Boolean,
    val attributes: Map<String, Boolean>,
)
