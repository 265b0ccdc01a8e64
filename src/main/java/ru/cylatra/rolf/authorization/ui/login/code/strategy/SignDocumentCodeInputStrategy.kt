/*
 * Passes a user-entered code to the interactor's document signing, together with the fixed
 * document and file ids, and asks the interactor for a phone callback on resend.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.edm.interactor.ModifyDocumentInteractor

class SignDocumentCodeInputStrategy @Inject constructor(
    private val dcId: Int,
    private val fileId: Int,
    private val modifyDocumentInteractor: ModifyDocumentInteractor
) : CodeInputStrategy<String, String> {

    /**
     * Argument order is dcId, code, fileId, which differs from the field order.
     */
    override suspend fun sendCode(code: String): Result<String> =
        modifyDocumentInteractor.sign(dcId, code, fileId)

    override suspend fun resend() =
        modifyDocumentInteractor.requestPhoneCallbackSignDocuments()

    /**
     * Supplies the injected interactor, so callers pass only the two ids.
     */
    class Factory @Inject constructor(
        private val modifyDocumentInteractor: ModifyDocumentInteractor
    ) {
        fun create(dcId: Int, fileId: Int) =
            SignDocumentCodeInputStrategy(
                dcId = dcId,
                fileId = fileId,
                modifyDocumentInteractor = modifyDocumentInteractor
            )
    }
}
