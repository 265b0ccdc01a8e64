/*
 * A WebView built on a configuration context created from a new Configuration(), which installs a
 * RolfWebViewClient as its client.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView : WebView {
    var levelOverrideUrl = -1

    /**
     * Delegates with null attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context.createConfigurationContext(
            Configuration()
        ), attrs
    ) {
        val rolfWebViewClient = RolfWebViewClient()
        rolfWebViewClient.shouldOverrideUrlLoading(this, this.url)
        webViewClient = rolfWebViewClient
    }
}
