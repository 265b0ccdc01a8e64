/*
 * Parcelable holder of a nullable MIME type and file index that can be put in a Bundle and
 * converted to DocumentFile.
 */
package ru.cylatra.rolf.sts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.main.api.responses.data.DocumentFile

@Parcelize
data class UserDocumentFileInfo(
    val mimeType: String?,
    val fileIndex: Int?
) : Parcelable {

    /**
     * Copies both fields as they are, so nulls carry over unchanged.
     */
    fun asDocumentFile(): DocumentFile {
        return DocumentFile(
            mimeType = mimeType,
            fileIndex = fileIndex
        )
    }
}
