// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

/** One field of a survey page; everything but id, value and type is optional. */
data class Field(
    val id: String,
    val value: String,
    val type: FieldType,
    val image: ImageSet? = null,
    val required: Boolean? = null,
    val warning: String? = null,
    val ratingCount: Number? = null,
    val messages: Messages? = null,
    val mode: ModeType? = null,
    val placeholder: String? = null,
    val buttons: Buttons? = null,
    val options: List<Option>? = null,
) {
    /** The captions at the two ends of a rating scale. */
    data class Messages(
        val negative: String?,
        val positive: String?,
    )

    /** The captions of the screenshot buttons. */
    data class Buttons(
        val create: String?,
        val upload: String?,
    )

    /** One choice; exceptional marks a negative answer. */
    data class Option(
        val id: String,
        val value: String,
        val exceptional: Boolean? = null,
    )
}
