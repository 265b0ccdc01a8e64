// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

/** An image in two densities: x2 as a plain url, x3 loaded on parsing. */
data class ImageSet(
    val x2: String,
    val x3: LoadImage,
)
