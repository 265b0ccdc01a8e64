/*
 * Describes one attached file by MIME type and index, both of which may be absent.
 */
package ru.cylatra.rolf.main.api.responses.data

data class UserFile(
    val mimeType: String?,
    val fileIndex: Int?
)
