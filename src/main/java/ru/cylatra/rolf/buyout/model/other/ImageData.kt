/*
 * Holds one photo slot's remote path, local Uri and hint drawable id.
 */
package ru.cylatra.rolf.buyout.model.other

import android.net.Uri

data class ImageData(
    val photoPath: String?,
    val photoUri: Uri?,
    val hintImage: Int,
)
