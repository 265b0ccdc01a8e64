/*
 * Intercepts link taps inside a LollipopFixedWebView and hands them to other apps, while any other
 * WebView gets the default behaviour. tel: links open the dialer and mailto: links open an email
 * app. Every other non-null link is opened with an ACTION_VIEW intent, with levelLinks and
 * currentUrl deciding which address is sent.
 */
package ru.cylatra.rolf.core.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat

class RolfWebViewClient : WebViewClient() {
    private var levelLinks = 0
    private var currentUrl: String? = null

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (view is LollipopFixedWebView) {
            if (url?.startsWith(TEL) == true) {
                val callPhoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                ContextCompat.startActivity(view.context, callPhoneIntent, Bundle())
                view.reload()
                // Returning true stops the WebView from loading the tel: URL itself.
                true
            } else if (url?.startsWith(EMAIL) == true) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    ContextCompat.startActivity(view.context, intent, Bundle())
                } catch (e: ActivityNotFoundException) {
                    // No app on this device handles mailto: links.
                }
                view.reload()
                true
            } else {
                // levelLinks counts every other link passed through this client and is never
                // reset; with levelOverrideUrl 2, the third tap on a link other than currentUrl
                // opens currentUrl instead, and -1 turns this check off.
                levelLinks++

                fun openUrl(url: String?) {
                    if (url != null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        view.context.startActivity(intent)
                    }
                }

                if (url.equals(currentUrl).not() && levelLinks > view.levelOverrideUrl
                    && view.levelOverrideUrl != -1
                ) {
                    openUrl(currentUrl ?: url)
                } else {
                    // A null url makes contains return null, which is not false, so it falls into
                    // the branch below, clears currentUrl and opens nothing.
                    if (url?.contains(MAIN_SITE) == false) {
                        openUrl(currentUrl ?: url)
                    } else {
                        currentUrl = url
                        openUrl(currentUrl)
                    }
                }
                true
            }
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }


    private companion object {
        const val EMAIL = "mailto:"
        const val TEL = "tel:"
        const val MAIN_SITE = "autodealer.example/"
    }

}
