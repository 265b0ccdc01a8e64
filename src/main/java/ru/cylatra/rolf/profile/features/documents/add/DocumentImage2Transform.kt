/*
 * Turns one DocumentData into the image resources for its file with index 2. It asks the viewmodel
 * for the image only when such a file exists, and otherwise completes without emitting.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.domain.use_cases.GetDocumentImage

public class DocumentImage2Transform internal constructor(private val viewmodel: DocumentAddViewmodel) {

    public suspend fun transform(collector: FlowCollector<Resource<Uri?>>, data: DocumentData) {
        // A null files list makes the safe call give null, and == true turns that into false.
        val isN2 = data.files?.any { it.fileIndex == 2 } == true
        val flow = if (isN2) {
            // mDocument.value is read at call time, so the request uses whatever value is current
            // when transform runs.
            val params = GetDocumentImage.Params(data.id, viewmodel.mDocument.value, 2)
            viewmodel.getDocumentImage(params)
        } else null

        // The empty flowOf() makes emitAll return at once when there is no file 2.
        return collector.emitAll(flow ?: flowOf())
    }
}
