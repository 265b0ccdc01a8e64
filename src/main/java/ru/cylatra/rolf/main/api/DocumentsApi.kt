/*
 * Declares the REST calls for the user's documents: listing, deleting, creating and editing them,
 * and downloading one stored file. Create and edit send multipart bodies with up to two file parts
 * plus text parts taken from a map. Results except the download arrive wrapped in BaseResponse.
 */
package ru.cylatra.rolf.main.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.main.api.responses.CreateDocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentData

// Retrofit refuses the wildcard Kotlin writes for Map<String, RequestBody> (@PartMap) without this
@JvmSuppressWildcards
interface DocumentsApi {

    @GET("user-documents")
    suspend fun getUserDocuments(
        @Query("isService") isService: Boolean? = true
    ): BaseResponse<List<DocumentData>>

    /**
     * Retrofit rejects a null path value when the call is made, so documentId must be set.
     */
    @DELETE("user-documents/{docId}")
    suspend fun deleteDocument(
        @Path("docId") documentId: Int?
    ): BaseResponse<CreateDocumentData>

    /**
     * Creation is a PUT on the collection. The server requires file1; a null file is left out of
     * the request.
     */
    @Multipart
    @PUT("user-documents")
    suspend fun addDocument(
        @Part file1: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @PartMap params: Map<String, RequestBody>
    ): BaseResponse<CreateDocumentData>

    /**
     * Edits POST to the document's own path, while creation uses PUT. Null file parts are left out
     * here too.
     */
    @Multipart
    @POST("user-documents/{docId}")
    suspend fun editDocument(
        @Path("docId") documentId: Int?,
        @Part file1: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @PartMap params: Map<String, RequestBody>
    ): BaseResponse<CreateDocumentData>

    /**
     * Returns the raw body stream, which the caller must read and close.
     */
    @GET("user-documents/{docId}/files/{fileIndex}")
    suspend fun getDocumentImage(
        @Path("docId") documentId: Int?,
        @Path("fileIndex") fileIndex: Int?
    ): ResponseBody
}
