// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

/** A survey campaign; its callers here only pass it on. */
class Campaign
