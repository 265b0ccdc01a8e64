/*
 * Request body for modifyDocument, where the companion factories fix signAction at 0 for signing
 * and 1 for discarding.
 */
package ru.cylatra.rolf.edm.api.model

data class ModifyDocumentRequest(
    val dcId: Int,
    val code: String,
    val signAction: Int,
    val fileId: Int
) {
    companion object {
        fun sign(dcId: Int, code: String, fileId: Int): ModifyDocumentRequest {
            return ModifyDocumentRequest(dcId, code, 0, fileId)
        }

        /**
         * Discard takes no code from the caller and sends a fixed one.
         */
        fun discard(dcId: Int, fileId: Int): ModifyDocumentRequest {
            return ModifyDocumentRequest(dcId, "1234", 1, fileId)
        }
    }
}
