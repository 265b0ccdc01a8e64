// Stand-in for the device's PDF renderer (android.graphics.pdf.PdfRenderer and its Page), which the
// host cannot run: on SDK 35 it goes through PdfProcessor to native pdfium, absent here. Robolectric
// shadows (registered in robolectric.properties) read the page objects of the given PDF file for the
// page count and each page's /MediaBox size, and render a page as a white sheet (no content drawn).
package ru.cylatra.rolf.host

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject private lateinit var renderer: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    /** Width and height in points of each page, in file order. */
    var pages: List<Pair<Int, Int>> = emptyList()
        private set

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        val box = Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""")
        // a page without its own /MediaBox inherits one from the page tree: the file's first
        val first = box.find(text)
        pages = Regex("""\d+\s+\d+\s+obj\b(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .map { it.groupValues[1] }.filter { Regex("""/Type\s*/Page(?![A-Za-z])""").containsMatchIn(it) }
            .map { page ->
                val n = (box.find(page) ?: first)?.groupValues?.drop(1)?.map { it.toDouble() } ?: listOf(0.0, 0.0, 612.0, 792.0)
                Math.round(n[2] - n[0]).toInt() to Math.round(n[3] - n[1]).toInt()
            }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        require(index in pages.indices) { "Invalid page index" }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, renderer),
            ClassParameter.from(Int::class.javaPrimitiveType, index))
    }

    @Implementation
    protected fun close() = input.close()
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private var size = 0 to 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        size = Shadow.extract<ShadowPdfRenderer>(renderer).pages[index]
    }

    @Implementation
    protected fun getWidth(): Int = size.first

    @Implementation
    protected fun getHeight(): Int = size.second

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) =
        destination.eraseColor(Color.WHITE)

    @Implementation
    protected fun close() {}
}
