/*
 * Declares the steps to download a zip of images, unpack it and load its images as bitmaps keyed
 * by integer.
 */
package ru.cylatra.rolf.main.domain.repositories.getFramesRepository

import android.graphics.Bitmap
import java.io.File

interface GetFrames {
    suspend fun downloadZipFile(urlStr: String, destinationFilePath: String, fileName: String)

    suspend fun unzip(zipFile: File)

    suspend fun getFromPath(path:String): HashMap<Int, Bitmap>

}
