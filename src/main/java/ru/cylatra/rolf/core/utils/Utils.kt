/*
 * Stateless UI helpers shared across screens: price formatting, dp-to-pixel conversion, the soft
 * keyboard, toasts, HTML text with links, opening URLs and QR code bitmaps. Each function gets all
 * it needs from its arguments and keeps nothing between calls. The object's only field is the log
 * tag constant at its end.
 */
package ru.cylatra.rolf.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.cylatra.rolf.debug_menu.DebugPreferences
import timber.log.Timber

object Utils {

    /** A price with its thousands split by spaces, e.g. 1234567 gives "1 234 567". */
    fun formatPrice(price: Long): String =
        DecimalFormat("#,###", DecimalFormatSymbols(Locale("ru", "RU")).apply { groupingSeparator = ' ' })
            .format(price)

    /**
     * Multiplies dp by the display density from context's resources and truncates toward zero.
     * With density 2.75, 10 dp gives 27.5 and returns 27.
     */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    fun showKeyboard(view: View) {
        // Focus comes first, because the input method shows the keyboard for the focused view.
        view.requestFocus()
        // as? gives null when the service is missing or of another type, and then no keyboard is
        // requested.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A chat debugging toast: shown only while "chat toasts" is on in the debug menu. Safe to call
     * from any thread.
     */
    fun showChannelToast(message: String, context: Context) {
        // The preference is read on every call, so a change in the debug menu applies to the next
        // toast.
        val prefs = context.getSharedPreferences(DebugPreferences.APP_PREFS, Context.MODE_PRIVATE)
        if (!prefs.getBoolean(DebugPreferences.CHAT_TOASTS_ENABLED, false)) return
        // The posted toast keeps the application context rather than the caller's, and falls back
        // to the caller's context when that is null.
        val appContext = context.applicationContext ?: context
        // Posting to the main looper builds and shows the toast on the main thread, whichever
        // thread called.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike showChannelToast, this toast is not gated by a preference and is not posted, so it
     * must be called on the main thread.
     */
    fun showPromoAppliedToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Logs the outcome of a Mindbox operation. */
    fun logMindbox(message: String) {
        Timber.tag(MINDBOX_TAG).d(message)
    }

    /** Shows html in textView; its links open outside the app. */
    fun setHtmlOpenExternal(textView: TextView, html: String?) {
        // Null html shows as empty text.
        textView.text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without this movement method, links render but do not respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler activity is caught and logged; a malformed url that no app
            // accepts ends here too, and any other exception propagates.
            Timber.e(e)
        }
    }

    /** A black-on-white QR code of text, width by height pixels; null when text cannot be encoded. */
    fun generateQRCode(text: String, width: Int, height: Int): Bitmap? {
        val matrix = try {
            // Yields a bit matrix of exactly width by height cells; invalid text or sizes fall
            // into the catches below.
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        } catch (e: WriterException) {
            Timber.e(e)
            return null
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            return null
        }
        // The array is row-major: index i is column i % width and row i / width. With width 200, i
        // = 450 reads cell (50, 2).
        val pixels = IntArray(width * height) { i ->
            if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Tag under which the logging helper above writes its debug lines.
     */
    private const val MINDBOX_TAG = "Mindbox"
}
