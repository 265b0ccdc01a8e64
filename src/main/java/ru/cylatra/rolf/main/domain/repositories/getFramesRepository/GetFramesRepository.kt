/*
 * Runs the GetFrames steps in order. It downloads the zip from link to path/fileName, unzips that
 * same file, and then loads bitmaps from the auto folder under path.
 */
package ru.cylatra.rolf.main.domain.repositories.getFramesRepository

import android.graphics.Bitmap
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class GetFramesRepository @Inject constructor(
    private val frames: GetFrames
) : Repository2.NoConverter<HashMap<Int, Bitmap>, GetFramesRepository.Params>() {

    data class Params(
        val link: String,
        val path:String,
        val fileName:String
    )

    override suspend fun run(params: Params): Flow<Resource<HashMap<Int, Bitmap>>> = execute {
        frames.downloadZipFile(params.link, params.path, params.fileName)
        /**
         * The unzip step must follow the download, because it opens the file that the download has
         * just written.
         */
        frames.unzip(File("${params.path}/${params.fileName}"))
        frames.getFromPath((params.path))
    }
}
