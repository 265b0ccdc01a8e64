/*
 * Retrofit contract for documents: fetch a document's URL by fileId and dcId, send a sign or
 * decline request with a one-time code, and ask for that code.
 */
package ru.cylatra.rolf.edm.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.edm.api.model.DocumentUrlResponse
import ru.cylatra.rolf.edm.api.model.ModifyDocumentRequest

interface DocumentsApi {

    @GET("/api/v4/service/get-document")
    suspend fun getDocument(
        @Query("fileId") fileId: Int,
        @Query("dcId") dcId: Int,
    ): BaseResponse<DocumentUrlResponse>

    /**
     * Takes bodies built by ModifyDocumentRequest.sign or discard, and the two are told apart only
     * by signAction.
     */
    @POST("/api/v4/sopep/confirm-otp-code-sign-denial-documents")
    suspend fun modifyDocument(
        @Body modifyDocumentRequest: ModifyDocumentRequest
    ): BaseResponse<String>

    @POST("/api/v4/sopep/request-otp-code-sign-documents")
    suspend fun requestPhoneCallbackSignDocuments(): BaseResponse<String>
}
