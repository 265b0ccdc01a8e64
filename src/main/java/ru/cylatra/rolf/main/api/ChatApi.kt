/*
 * Declares the Retrofit endpoints for chat and CRM contacts: reading message history, sending a
 * text or a file, and adding, updating and finding a contact. Every call is a suspend POST
 * relative to the base URL. The request classes from chat_requests are serialized by the converter
 * configured on the Retrofit instance.
 */
package ru.cylatra.rolf.main.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.cylatra.rolf.main.api.chat_requests.AddContactRequest
import ru.cylatra.rolf.main.api.chat_requests.ChatHistoryRequest
import ru.cylatra.rolf.main.api.chat_requests.FindContactRequest
import ru.cylatra.rolf.main.api.chat_requests.SendTextRequest
import ru.cylatra.rolf.main.api.chat_requests.UpdateContactRequest
import ru.cylatra.rolf.main.api.responses.AddContactResponse
import ru.cylatra.rolf.main.api.responses.ChatHistoryResponse
import ru.cylatra.rolf.main.api.responses.FindContactResponse
import ru.cylatra.rolf.main.api.responses.MessageFileResponse
import ru.cylatra.rolf.main.api.responses.MessageTextResponse
import ru.cylatra.rolf.main.api.responses.UpdateContactResponse

interface ChatApi {

    @POST("rolf.getMessageHistory")
    suspend fun getHistory(
        @Body chatHistoryBody: ChatHistoryRequest
    ): ChatHistoryResponse

    @POST("rolf.sendMessage")
    suspend fun sendText(
        @Body sendTextRequest: SendTextRequest
    ): MessageTextResponse

    /**
     * Each text field goes as its own named form part beside the attachment part. The comment
     * parameter travels under the part name message, and none of these parts may be null.
     */
    @Multipart
    @POST("rolf.sendFile")
    suspend fun sendFile(
        @Part attach: MultipartBody.Part,
        @Part("userId") userId: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("firstName") firstName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part("middleName") middleName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("message") comment: RequestBody,
        @Part("messageId") messageId: RequestBody
    ): MessageFileResponse

    @POST("crm.contact.add")
    suspend fun addContact(@Body addContactRequest: AddContactRequest): AddContactResponse

    @POST("crm.contact.update")
    suspend fun updateContact(
        @Body updateContactRequest: UpdateContactRequest
    ): UpdateContactResponse

    /**
     * Wrapped in Response, so an error status returns normally with its code. The other methods
     * here throw HttpException instead.
     */
    @POST("rolf.duplicate.findbycomm")
    suspend fun findContact(
        @Body findContactRequest: FindContactRequest
    ): Response<FindContactResponse>

}
