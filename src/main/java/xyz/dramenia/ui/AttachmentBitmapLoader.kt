/*
 * Opens each picked content URI, decodes it into a bitmap and wraps it as a screenshot attachment.
 * The new attachments are appended to the controller's list, the dialog is refreshed with the
 * whole list, and the controller is re-attached to its host. URIs that fail to open or decode are
 * dropped silently.
 */
package xyz.dramenia.ui

import android.graphics.BitmapFactory
import android.net.Uri

import java.io.FileNotFoundException
import java.io.InputStream

class AttachmentBitmapLoader(
    val state: ScreenshotController,
    val contextProvider: ContextHolder
) : (List<Uri>) -> Unit {
    override operator fun invoke(uris: List<Uri>) {
        val bitmaps = uris.mapNotNull { uri ->
            val resolver = contextProvider.context().getContentResolver()
            val inputStream: InputStream?
            try {
                inputStream = resolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                // unreadable entries are skipped
                return@mapNotNull null
            }

            // decodeStream yields null for undecodable data, so that URI is skipped; use closes
            // the stream in either case.
            val rawBitmap = inputStream?.use { BitmapFactory.decodeStream(it) } ?: run {
                return@mapNotNull null
            }

            rawBitmap
        }

        val sources = bitmaps.map { Screenshot2.fromBitmap(it) }

        state.attachments().addAll(sources)
        state.dialog.update(state.attachments())
        state.host().attach(state)
    }
}
