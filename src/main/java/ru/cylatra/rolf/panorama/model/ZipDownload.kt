/*
 * Plain value holding a download link plus the target directory and file name.
 */
package ru.cylatra.rolf.panorama.model

data class ZipDownload(
        val link: String,
        val path: String,
        val fileName: String
)
