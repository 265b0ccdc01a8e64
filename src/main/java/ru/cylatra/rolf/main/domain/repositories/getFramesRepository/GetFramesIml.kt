/*
 * Implements GetFrames, with the download and the bitmap loading run on Dispatchers.IO. download
 * copies a URL's bytes into a file through NIO channels, and unzip hands the file to an Extentions
 * helper. getFromPath reads the auto subfolder of the given path, sorts its file names and decodes
 * each file into a bitmap.
 */
package ru.cylatra.rolf.main.domain.repositories.getFramesRepository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.core.ext.Extentions

class GetFramesIml : GetFrames {

    override suspend fun downloadZipFile(
        urlStr: String,
        destinationFilePath: String,
        fileName: String
    ) = withContext(Dispatchers.IO) {
        download(URL(urlStr), "$destinationFilePath/$fileName")
    }

    @Throws(FileNotFoundException::class)
    private fun download(url: URL, outputFileName: String) {
        // The nested use blocks close the file, the channel and the stream, even if the copy
        // throws.
        url.openStream().use { Channels.newChannel(it)
            .use { rbc -> FileOutputStream(outputFileName).use { fos -> fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE) } } }
    }

    override suspend fun unzip(zipFile: File) {
        with(Extentions) { zipFile.unzip() }
    }

    override suspend fun getFromPath(path: String): HashMap<Int, Bitmap> = withContext(Dispatchers.IO){
        val f = File("$path/auto")
        val listOfBitmaps = hashMapOf<Int, Bitmap>()
        // If there is no auto folder, the method returns an empty map.
        if (f.exists()) {
            val files = f.list()!!
            files.sortWith(object : Comparator<String> {
                // Names that match once their digits are removed, ignoring case, are ordered by
                // their digit value, so frame2 comes before frame10. Other pairs use plain
                // case-sensitive string order.
                override fun compare(s1: String, s2: String): Int {
                    val s1AfterReplace = s1.replace("\\d".toRegex(), "")
                    return if (s1AfterReplace.equals(
                            s2.replace("\\d".toRegex(), ""),
                            ignoreCase = true
                        )
                    ) {
                        extractInt(s1) - extractInt(s2)
                    } else s1.compareTo(s2)
                }

                fun extractInt(s: String): Int {
                    // All the digits in the name are joined into one number, so img1_v2 gives 12.
                    val num = s.replace("\\D".toRegex(), "")
                    // return 0 if no digits found
                    return if (num.isEmpty()) 0 else Integer.parseInt(num)
                }
            })

            // The key is the sorted position among the decodable files, not the number in the
            // filename, so the keys run from 0 to size - 1.
            for (i in files.indices) {
                val bitmap: Bitmap = BitmapFactory.decodeFile(f.path + "/" + files[i]) ?: continue
                listOfBitmaps[listOfBitmaps.size] = bitmap
            }
        }
        listOfBitmaps
    }
}
