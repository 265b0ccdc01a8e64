/*
 * Opens the given string as a URI. It parses the string into an ACTION_VIEW intent and starts it
 * from the fragment, so the system picks an app to handle it.
 */
package ru.cylatra.rolf.main.ui

import android.content.Intent
import android.net.Uri

internal class OpenUriCallback(
    private val fragment: MainFragment
) : (String) -> Unit {
    override fun invoke(uri: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(uri)
        fragment.startActivity(browserIntent)
    }
}
