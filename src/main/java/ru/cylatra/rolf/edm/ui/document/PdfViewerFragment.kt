/*
 * Downloads a PDF from the URL in the arguments, saves it to the app cache, renders every page to
 * a bitmap and shows the pages in a vertical list, with a share button that passes the cached file
 * to other apps. onViewCreated wires the buttons and an empty adapter, then loadPdfFile starts a
 * main-thread coroutine that downloads on the IO dispatcher and hands the file to
 * renderPdfFromFile, which swaps in a filled adapter. downloadedPdfFile links loading and sharing,
 * because sharing only works once a download has stored it. Every failure ends in errorText, using
 * the caller's message resource when one was given.
 */
package ru.cylatra.rolf.edm.ui.document

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.databinding.FragmentPdfViewerBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * Hides the base toolbar, title and bottom bar and draws its own back button, title and share
 * button from the layout binding.
 */
class PdfViewerFragment : BaseFragment2(R.layout.fragment_pdf_viewer) {

    private var _binding: FragmentPdfViewerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set in the first and
     * cleared in the second.
     */
    private val binding get() = _binding!!
    /**
     * Read once on first access, so changing the arguments later has no effect on this instance.
     */
    private val pdfUrl by lazy { arguments?.getString(ARG_PDF_URL) }
    private val pdfTitle: PdfTitleEnum? by lazy { arguments?.getParcelable(ARG_PDF_TITLE) }

    /**
     * Set only after a download that produced a non-empty file, and read by sharePdfFile.
     */
    private var downloadedPdfFile: File? = null
    private lateinit var pdfPageAdapter: PdfPageAdapter
    /**
     * Kept so onDestroyView can cancel a load that is still running.
     */
    private var loadJob: Job? = null

    private var needShowBack = false

    override val isNeedShowBack: Boolean get() = needShowBack

    /**
     * Drives isNeedShowBack and must be called before the base class reads that property.
     */
    fun setNeedShowBack(isNeedShowBack: Boolean) {
        this.needShowBack = isNeedShowBack
    }

    override fun bind() {}

    override val hasBottomBar: Boolean get() = false

    override val title: String get() = ""

    override val hasTitle: Boolean get() = false

    override fun initViews(view: View) {}

    companion object {

        private const val ARG_ERROR_MESSAGE_ID = "arg_error_message"
        private const val ARG_PDF_URL = "arg_pdf_url"
        private const val ARG_PDF_TITLE = "arg_pdf_title"
        private const val ARG_BACKGROUND_COLOR_ID = "arg_background_color"

        /**
         * Stores nullable message and colour ids through bundleOf, and no title is stored, so the
         * file name and share subject fall back to values taken from the URL.
         */
        fun newInstance(
            pdfUrl: String,
            @StringRes errorMessageId: Int?,
            @ColorRes colorRedId: Int?
        ) = PdfViewerFragment().apply {
            arguments = bundleOf(
                ARG_PDF_URL to pdfUrl,
                ARG_ERROR_MESSAGE_ID to errorMessageId,
                ARG_BACKGROUND_COLOR_ID to colorRedId
            )
        }

        /**
         * Stores a title but no error message, so getErrorString always uses its default resource
         * for fragments built here.
         */
        fun newInstance(
            pdfUrl: String,
            pdfTitleEnum: PdfTitleEnum
        ) = PdfViewerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PDF_URL, pdfUrl)
                putParcelable(ARG_PDF_TITLE, pdfTitleEnum)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter starts empty so the list has an adapter before the asynchronous load finishes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Устанавливаем заголовок
        pdfTitle?.stringId?.let { titleResId ->
            binding.tvToolbarTitle.text = getString(titleResId)
        }

        binding.btnBack.setOnClickListener {
            router.exit()
        }
        binding.btnShare.setOnClickListener { sharePdfFile() }
        binding.pdfRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        pdfPageAdapter = PdfPageAdapter(emptyList())
        binding.pdfRecyclerView.adapter = pdfPageAdapter
        loadPdfFile(pdfUrl)
    }

    /**
     * Hides the activity toolbar while this fragment is visible and shows it again when it is
     * hidden, because this screen draws its own toolbar.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        val activity = activity as? LauncherActivity ?: return
        if (isVisible) {
            activity.hideToolbar()
        } else {
            activity.showToolbar()
        }
    }

    private val userAgentHeader =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"

    /**
     * A null or empty URL shows an error straight away, without a spinner or a coroutine.
     */
    private fun loadPdfFile(url: String?) {
        if (url.isNullOrEmpty()) {
            binding.errorText.isVisible = true
            binding.errorText.text = getErrorString(R.string.error_pdf_url_not_provided)
            return
        }
        this.progressVisibility(true)
        // The scope is created per call and is not tied to the view, so cancellation relies on
        // loadJob being cancelled in onDestroyView.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        loadJob = coroutineScope.launch {
            try {
                // The URL arrives percent-encoded; for example "a%2Fb.pdf" decodes to "a/b.pdf"
                // before the request is built.
                val decodeUrl = URLDecoder.decode(url, "UTF-8")
                val file = withContext(Dispatchers.IO) { downloadPdfFile(decodeUrl) }
                // A null, missing or zero-length file counts as a failed download rather than a
                // render error.
                if (file != null && file.exists() && file.length() > 0) {
                    downloadedPdfFile = file
                    renderPdfFromFile(file)
                } else {
                    binding.errorText.isVisible = true
                    binding.errorText.text = getErrorString(R.string.error_unable_to_download_pdf)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                binding.errorText.isVisible = true
                binding.errorText.text = getErrorString(R.string.error_unable_to_open_pdf)
            } finally {
                // Runs on success, failure and cancellation, so the spinner is always hidden.
                this@PdfViewerFragment.progressVisibility(false)
            }
        }
    }

    /**
     * Collects every page into memory before updating the UI, so the list is either fully filled
     * or an error is shown.
     */
    private suspend fun renderPdfFromFile(file: File) {
        val allPages = mutableListOf<Bitmap>()
        try {
            withContext(Dispatchers.IO) {
                if (!file.exists() || file.length() <= 0) {
                    throw Exception(getString(R.string.error_invalid_pdf_file))
                }
                val fileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                // If the renderer cannot be built the descriptor is closed here, because the outer
                // finally only closes the renderer.
                val pdfRenderer = try {
                    PdfRenderer(fileDescriptor)
                } catch (e: Exception) {
                    fileDescriptor.close()
                    throw e
                }
                try {
                    val pageCount = pdfRenderer.pageCount
                    // Pages are opened one at a time and each is closed before the next, which
                    // PdfRenderer requires.
                    repeat(pageCount) { pageIndex ->
                        val page = pdfRenderer.openPage(pageIndex)
                        try {
                            // Bitmaps are twice the page size; a 612x792 page gives 1224x1584
                            // pixels at 4 bytes each, about 7.4 MiB per page.
                            val bitmap = Bitmap.createBitmap(
                                page.width * 2,
                                page.height * 2,
                                Bitmap.Config.ARGB_8888
                            )
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            allPages.add(bitmap)
                        } finally {
                            page.close()
                        }
                    }
                } finally {
                    pdfRenderer.close()
                }
            }
            // Replaces the adapter rather than updating the empty one, which the RecyclerView
            // picks up on assignment.
            withContext(Dispatchers.Main) {
                if (allPages.isNotEmpty()) {
                    pdfPageAdapter = PdfPageAdapter(allPages)
                    binding.pdfRecyclerView.adapter = pdfPageAdapter
                } else {
                    binding.errorText.isVisible = true
                    binding.errorText.text = getErrorString(R.string.error_unable_to_render_pdf)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                binding.errorText.isVisible = true
                binding.errorText.text = getErrorString(R.string.error_unable_to_render_pdf)
            }
        }
    }

    /**
     * Blocking call that the caller runs on the IO dispatcher; it returns null for a non-success
     * status, a missing body or a non-PDF type.
     */
    private fun downloadPdfFile(urlString: String): File? {
        val client = OkHttpClient.Builder().followRedirects(true)
            .followSslRedirects(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url(urlString)
            .addHeader("User-Agent", userAgentHeader)
            .build()
        return try {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return null
            }
            val body = response.body ?: return null
            val contentType = body.contentType()
            // A substring match, so "application/pdf; charset=binary" is accepted, while a PDF
            // served as another type is rejected.
            if (contentType == null || !contentType.toString().contains("application/pdf")) {
                response.close()
                return null
            }
            // Формируем имя файла на основе заголовка или URL
            val fileName = pdfTitle
                ?.stringId?.let { titleResId ->
                    "${getString(titleResId).replace("[^a-zA-Zа-яА-Я0-9\\s-_]".toRegex(), "")}.pdf"
                } ?: run {
                if (urlString.contains("autoteka")) {
                    "Autoteka_Report.pdf"
                } else {
                    val fileNameFromUrl = urlString.substringAfterLast('/')
                    if (!fileNameFromUrl.endsWith(".pdf", ignoreCase = true)) {
                        "$fileNameFromUrl.pdf"
                    } else {
                        fileNameFromUrl
                    }
                }
            }
            // The same name overwrites any earlier download of the same document in the cache
            // directory.
            val file = File(requireContext().cacheDir, fileName)
            val outputStream = FileOutputStream(file)
            body.byteStream().use { inputStream ->
                outputStream.use { output ->
                    inputStream.copyTo(output)
                }
            }
            file
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Shares only a file from a finished download, and both a missing and an empty file show the
     * same message.
     */
    private fun sharePdfFile() {
        downloadedPdfFile?.let { file ->
            if (file.exists() && file.length() > 0) {
                // The authority must match a FileProvider declared with the package name plus
                // ".provider", or getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    file
                )
                val subject = pdfTitle?.stringId?.let { titleResId ->
                    getString(titleResId)
                } ?: run {
                    // Without a title the subject depends on the cached file name, so it matches
                    // the fixed name chosen in downloadPdfFile.
                    when {
                        file.name.contains("Autoteka") -> getString(R.string.autoteka_report_title)

                        else -> getString(R.string.share_pdf_document)
                    }
                }
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    // Lets the receiving app read the content URI without access to the cache
                    // directory.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent, subject))
            } else {
                binding.errorText.isVisible = true
                binding.errorText.text =
                    getErrorString(R.string.error_pdf_not_ready_for_sharing)
            }
        } ?: run {
            binding.errorText.isVisible = true
            binding.errorText.text = getErrorString(R.string.error_pdf_not_ready_for_sharing)
        }
    }

    /**
     * Cancels the load before clearing the binding so a running coroutine does not write to
     * released views.
     */
    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Bundle.getInt returns 0 when the key is missing or stored as null, so 0 means no override
     * and the given default resource is used.
     */
    private fun getErrorString(@StringRes defaultErrorResId: Int) = getString(
        this.arguments?.getInt(ARG_ERROR_MESSAGE_ID)?.takeIf { it != 0 } ?: defaultErrorResId
    )

}
