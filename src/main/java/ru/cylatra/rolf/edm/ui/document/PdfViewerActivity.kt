/*
 * Hosts the PDF viewer screen. It reads the document URL and a title key from the launching intent
 * and sets up the toolbar with an up arrow that acts as back. On first creation it places the
 * viewer fragment in its container.
 */
package ru.cylatra.rolf.edm.ui.document

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ActivityPdfViewerBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum

class PdfViewerActivity : AppCompatActivity() {

    /**
     * The binding is bound to the activity's content view, so it is first read only after
     * setContentView has set the layout.
     */
    val binding: ActivityPdfViewerBinding by viewBinding(ActivityPdfViewerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)

        setSupportActionBar(binding.toolbarPdfViewer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbarPdfViewer.setNavigationOnClickListener {
            onBackPressed()
        }

        val urlPdf = intent.getStringExtra("URL_PDF") ?: ""
        val urlTitle = intent.getStringExtra("URL_TITLE")
        // A missing extra falls back to OTHER. valueOf throws IllegalArgumentException for any
        // string that names no constant.
        val pdfTitleEnum = PdfTitleEnum.valueOf(urlTitle ?: "OTHER")
        pdfTitleEnum.stringId?.let {
            binding.tvToolbarTitle.text = getString(it)
        }
        binding.toolbarPdfViewer.setContentInsetsRelative(0, 0)
        binding.toolbarPdfViewer.setContentInsetsAbsolute(0, 0)

        // After recreation the fragment manager restores the fragment, so adding it only when
        // there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerPdfViewer, PdfViewerFragment.newInstance(urlPdf, pdfTitleEnum))
                .commitNow()
        }
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }
}
