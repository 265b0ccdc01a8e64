// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

/** The kinds of survey fields. */
enum class FieldType {
    TEXT,
    COMMENT,
    SMILES,
    RADIO_BUTTONS,
    CHECK_BOXES,
    NPS,
    STARS,
    IMAGE,
    HEADER,
    SCREENSHOT,
    EMAIL,
    RATING,
}
