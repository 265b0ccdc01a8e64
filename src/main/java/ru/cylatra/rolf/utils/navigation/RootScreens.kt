/*
 * Builds Cicerone navigation screens for the app's router: each function returns either a
 * FragmentScreen wrapping one of the app's fragments or an ActivityScreen whose lambda receives a
 * Context and returns an Intent. Most intents hand off to other apps, such as the dialer, share
 * sheet, contact editor, mail, WhatsApp, app market and system settings. Arguments are captured by
 * the lambdas, so the Intent or fragment is built only when the lambda is invoked.
 */
package ru.cylatra.rolf.utils.navigation

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import java.net.URLEncoder
import ru.cylatra.rolf.chat.ui.ContactData
import ru.cylatra.rolf.edm.ui.document.PdfViewerFragment
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.main.api.responses.data.QrData
import ru.cylatra.rolf.main.api.responses.data.Shareable
import ru.cylatra.rolf.main.ui.WebviewUrlFragment
import ru.cylatra.rolf.passcode.ui.PasscodeFragment
import ru.cylatra.rolf.qr.ui.QrActivity

object RootScreens {

    fun qr(qrData: QrData?) = ActivityScreen { context ->
        Intent(context, QrActivity::class.java).apply {
            // QrData is serialized to JSON under "screen-data"; with null data the activity is
            // started with no extra at all.
            qrData?.let {
                putExtra("screen-data", Gson().toJson(it))
            }
        }
    }

    /**
     * @param afterPinCallback колбэк вызываемый после ввода правильного пинкода,
     * в виде разной логики на стороне пинкода
     */
    fun passcode(afterPinCallback: () -> Unit = {}) = FragmentScreen {
        // The callback is handed to the fragment's constructor; the default is a no-op.
        PasscodeFragment(afterPinCallback)
    }

    fun viewUrl(url: String) = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    fun webviewUrl(
        url: String?,
        title: String?,
        urlToExport: String? = null,
        isError: Boolean = false,
    ) = FragmentScreen {
        WebviewUrlFragment.newInstance(
            url = url,
            title = title,
            urlToExport = urlToExport,
            hasExport = !urlToExport.isNullOrBlank(),
            shouldEmitJsVariables = isError
        )
    }

    fun phoneCall(phone: String?) = ActivityScreen {
        Intent(
            Intent.ACTION_DIAL,
            Uri.parse(
                "tel:" + if (phone?.isNotEmpty() == true &&
                    phone.startsWith("7")
                ) "+$phone" else phone
            )
        )
    }

    fun shareLink(link: String?) = ActivityScreen {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
    }

    fun share(data: Shareable?) = ActivityScreen {
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, data?.description())
            type = "text/plain"
        }
    }

    fun createContact(contact: ContactData?) = ActivityScreen {
        Intent(Intent.ACTION_INSERT).apply {
            // The RawContacts content type opens the contact editor with name, phone, company and
            // job title prefilled from ContactData.
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, contact?.name)
            putExtra(ContactsContract.Intents.Insert.PHONE, contact?.phone)
            putExtra(ContactsContract.Intents.Insert.COMPANY, contact?.company)
            putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contact?.title)
        }
    }

    fun sendEmail(address: String?) = ActivityScreen {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // EXTRA_EMAIL takes a String array, so the single address is wrapped.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        }
    }

    fun whatsApp(phone: String?, message: String? = null) = ActivityScreen {
        // An encoding failure yields null, the same as no message, so the text parameter is left
        // out instead of throwing.
        val encodedMessage = message?.let {
            runCatching { URLEncoder.encode(it, "UTF-8") }.getOrNull()
        }
        val urlBuilder = StringBuilder("https://api.whatsapp.com/send").apply {
            val promptForContact = phone.isNullOrBlank()
            // '?' is added only if some parameter follows, and '&' only when both are present:
            // phone "7900" with "hi" gives "send?phone=7900&text=hi", a blank phone with "hi"
            // gives "send?text=hi", and neither gives the bare "send".
            if (!promptForContact || !encodedMessage.isNullOrBlank()) {
                append('?')
            }
            if (!promptForContact) {
                append("phone=").append(phone)
            }
            if (!encodedMessage.isNullOrBlank()) {
                if (!promptForContact) {
                    append('&')
                }
                append("text=").append(encodedMessage)
            }
        }
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(urlBuilder.toString())
        }
    }

    fun marketMe() = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.cylatra.rolf"))
    }

    fun appNotificationSettings() = ActivityScreen {
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // it is the Context passed to the lambda, so settings open for the calling app's
            // package.
            putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
        }
    }

    /**
    @param urlTitle заголовок на тулбаре
    */
    fun pdfViewer(
        urlPdf: String,
        urlTitle: PdfTitleEnum = PdfTitleEnum.OTHER
    ) = FragmentScreen {
        // This overload sets the toolbar title from the enum, defaulting to OTHER.
        PdfViewerFragment.newInstance(
            pdfUrl = urlPdf,
            pdfTitleEnum = urlTitle
        )
    }

    fun pdfViewer(
        urlPdf: String,
        @StringRes errorMessageId: Int? = null,
        @DrawableRes backgroundColorId: Int? = null,
    ) = FragmentScreen {
        // backgroundColorId is passed on as colorRedId; both ids may be null.
        PdfViewerFragment.newInstance(
            pdfUrl = urlPdf,
            errorMessageId = errorMessageId,
            colorRedId = backgroundColorId
        )
    }
}
