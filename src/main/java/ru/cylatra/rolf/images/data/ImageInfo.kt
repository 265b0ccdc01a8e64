/*
 * Holds one image's url together with its placeHolder value, parcelable between components.
 */
package ru.cylatra.rolf.images.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageInfo(val url: String, val placeHolder: Int) : Parcelable
