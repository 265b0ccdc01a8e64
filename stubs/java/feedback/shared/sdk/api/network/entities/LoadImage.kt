// Stands in for the survey SDK's own network entity (feedback.shared.sdk.api.network.entities), which no
// registry serves; written from its callers in xyz/dramenia/ui and feedback/shared.
package feedback.shared.sdk.api.network.entities

import android.graphics.Bitmap

/** An image given by url, with the bitmap LoadImageAdapter loaded for it (null when it could not). */
data class LoadImage(
    val url: String,
    val bitmap: Bitmap?,
)
