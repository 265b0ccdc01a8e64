/*
 * Builds a navigation screen that opens PdfViewerActivity, passing the URL and the enum's name
 * under the two extra keys that activity reads. The title defaults to OTHER.
 */
package ru.cylatra.rolf.edm.ui.document

import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen

import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum

object PdfViewerActivityScreen {
    fun create(urlPdf: String, urlTitle: PdfTitleEnum = PdfTitleEnum.OTHER): ActivityScreen {
        return ActivityScreen(key = "PdfViewerActivityScreen") { context ->
            Intent(context, PdfViewerActivity::class.java).apply {
                putExtra("URL_PDF", urlPdf)
                putExtra("URL_TITLE", urlTitle.name)
            }
        }
    }
}
