/*
 * Each outcome of a document operation (deleted, edited, added) is a singleton that carries the
 * string resource naming it, so callers pass an outcome rather than raw text.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.R

sealed class DocumentProcessResult {

    /**
     * A string resource id, not text; it is resolved when used, as in the result dialog's title.
     */
    abstract val description: Int

    object Deleted : DocumentProcessResult() {
        override val description: Int
            get() = R.string.document_deleted
    }

    object Edited : DocumentProcessResult() {
        override val description: Int
            get() = R.string.document_edited
    }

    object Added : DocumentProcessResult() {
        override val description: Int
            get() = R.string.document_added
    }
}
