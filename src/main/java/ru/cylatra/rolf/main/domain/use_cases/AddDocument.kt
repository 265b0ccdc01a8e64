/*
 * Uploads a vehicle document to the server and then caches it in the local database. run builds a
 * multipart request with up to two scan images, read from content URIs, plus text fields taken
 * from Params. It sends this to the edit endpoint when the document already has an id, and to the
 * add endpoint otherwise, and yields the returned document id. doOnSuccess then rebuilds the same
 * fields, with the same series/number split, into a DocumentDb row and inserts it through the DAO.
 */
package ru.cylatra.rolf.main.domain.use_cases

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.image_loading.ContentUriRequestBody
import ru.cylatra.rolf.main.api.DocumentsApi
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentFile
import ru.cylatra.rolf.main.persistance.documents.DocumentDb
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao

/**
 * The Context is used only for its contentResolver, which streams the scan images straight from
 * their URIs when the request is written.
 */
class AddDocument @Inject constructor(
    val context: Context,
    val api: DocumentsApi,
    private val dao: DocumentsDao
) : Repository2.NoConverter<Int?, AddDocument.Params>() {

    /**
     * Form field names for the text parts of the multipart request.
     */
    companion object {
        const val DOCUMENT_TYPE = "documentTypeId"
        const val ISSUE_DATE = "issueDate"
        const val EXPIRE_DATE = "expirationDate"
        const val NUMBER = "number"
        const val SERIES = "series"
        const val ISSUED_BY = "issuedBy"
        const val BILLING_ID = "billId"
        const val CAR_ID = "carId"
        const val OWNERS_NUMBER = "OWNERS_NUMBER"
    }

    /**
     * The id produced here is handed to doOnSuccess together with the same params, so both must
     * agree on how fields are derived.
     */
    override suspend fun run(params: Params): Flow<Resource<Int?>> =

        execute {

            // The map collects the text parts keyed by form field name; the API call is the last
            // expression of run, so its response is what .data?.documentId is read from.
            LinkedHashMap<String, RequestBody>().run {


                // A missing front scan gives a null part, so that side is left out of the upload.
                val file1 = params.scan1?.let {
                    MultipartBody.Part.createFormData(
                        "scanFrontSide",
                        "scan1",
                        ContentUriRequestBody(
                            context.contentResolver,
                            "image/*".toMediaTypeOrNull(),
                            it
                        )
                    )
                }

                // The back scan is handled the same way as the front, under its own field name.
                val file2 = params.scan2?.let {
                    MultipartBody.Part.createFormData(
                        "scanBackSide",
                        "scan2",
                        ContentUriRequestBody(
                            context.contentResolver,
                            "image/*".toMediaTypeOrNull(),
                            it
                        )
                    )
                }

                // The type id is sent whenever a document is present, without a blank check.
                params.document?.type?.documentId()?.let {
                    put(DOCUMENT_TYPE, it.toString().textRequestBody())
                }

                // Blank dates are skipped rather than sent as empty fields; the same rule holds
                // for the bill id and the issuer.
                params.issueDate?.let {
                    if (it.isNotBlank()) put(ISSUE_DATE, it.textRequestBody())
                }

                params.expireDate?.let {
                    if (it.isNotBlank()) put(EXPIRE_DATE, it.textRequestBody())
                }

                // The number of space-separated tokens decides the split: "AB 123456" gives series
                // AB and number 123456. Any other token count, such as one token or five, sends
                // the whole string as the number with no series.
                params.seriesNumber?.let {
                    if (it.isNotBlank()) {
                        val splitted = it.split(" ")
                        when (splitted.size) {
                            2 -> {
                                put(SERIES, splitted[0].textRequestBody())
                                put(NUMBER, splitted[1].textRequestBody())
                            }
                            // Three tokens join the first two into the series: "12 34 567890"
                            // gives series 1234 and number 567890.
                            3 -> {
                                put(SERIES, ("" + splitted[0] + splitted[1]).textRequestBody())
                                put(NUMBER, splitted[2].textRequestBody())
                            }
                            // Four tokens drop all spaces and cut after seven characters: "12 AB
                            // 345 678" becomes 12AB345678, giving series 12AB345 and number 678.
                            4 -> {
                                val oldNoSpaces = it.replace(" ", "")
                                val seriesNo = oldNoSpaces.take(7)
                                val numberNo = oldNoSpaces.drop(7)
                                put(SERIES, seriesNo.textRequestBody())
                                put(NUMBER, numberNo.textRequestBody())
                            }
                            else -> put(NUMBER, it.textRequestBody())
                        }
                    }
                }

                params.billingId?.let {
                    if (it.isNotBlank()) put(BILLING_ID, it.textRequestBody())
                }

                params.issuedBy?.let {
                    if (it.isNotBlank()) put(ISSUED_BY, it.textRequestBody())
                }

                // The car id is sent only when it exists on the document data, so new documents
                // can still be linked to a car.
                params.document?.documentData?.carId?.let {
                    put(CAR_ID, it.toString().textRequestBody())
                }



                // An existing server id selects the edit call and keeps that id; otherwise a new
                // document is added.
                params.document?.documentData?.id?.let {
                    api.editDocument(it, file1, file2, this)
                } ?: api.addDocument(file1, file2, this)

            }.data?.documentId


        }

    /**
     * The local row is saved only when a document was passed and the server returned an id.
     */
    override val doOnSuccess: suspend (Int?, Params) -> Unit =
        { addedDocument, params ->

            if (params.document != null && addedDocument != null) { // saving the added document locally
                val saveDocument = DocumentDb(
                    id = addedDocument.toInt(),
                    documentTypeId = params.document.type.documentId(),
                    carId = params.document.documentData?.carId,
                    gosnomer = params.document.documentData?.gosnomer,
                    documentSeries = params.seriesNumber?.let {
                        // This repeats the series rule from run so the cached series matches what
                        // was sent; for one token or five or more there is no series.
                        if (it.isNotBlank()) {
                            val splitted = it.split(" ")
                            when (splitted.size) {
                                2 -> splitted[0]
                                3 -> "" + splitted[0] + splitted[1]
                                4 -> it.replace(" ", "").take(7)
                                else -> null
                            }
                        } else null
                    },
                    documentNumber = params.seriesNumber?.let {
                        // The number mirrors run: with an unusual token count the whole input
                        // becomes the number.
                        if (it.isNotBlank()) {
                            val splitted = it.split(" ")
                            when (splitted.size) {
                                2 -> splitted[1]
                                3 -> splitted[2]
                                4 -> it.replace(" ", "").drop(7)
                                else -> it
                            }
                        } else null
                    },
                    documentIssuedDate = params.issueDate,
                    documentExpireDate = params.expireDate,
                    documentIssuer = params.issuedBy,
                    billId = params.billingId,
                    files = if (params.scan1 == null && params.scan2 == null) null else {
                        // Each entry records the media type "image" and a position. A lone back
                        // scan gets position 1, and with both scans present the back scan gets 2.
                        mutableListOf<DocumentFile>().apply {

                            if (params.scan1 != null)
                                add(
                                    DocumentFile(
                                        "image/*".toMediaTypeOrNull()?.type,
                                        1
                                    )
                                )
                            if (params.scan2 != null)
                                add(
                                    DocumentFile(
                                        "image/*".toMediaTypeOrNull()?.type,
                                        if (params.scan1 != null) 2 else 1
                                    )
                                )
                        }.toList()
                    },
                    carName = params.document.documentData?.carName
                )
                // Inserted only after the upload succeeds, so the cache holds only documents the
                // server accepted.
                dao.insert(saveDocument)

            }
        }

    /**
     * Wraps a value as a text/plain part for the multipart form.
     */
    fun String.textRequestBody() =
        toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Every field is optional. A null document means no type or car id is sent, the add endpoint
     * is used, and nothing is cached locally.
     */
    class Params(
        val document: Document?,
        val scan1: Uri?,
        val scan2: Uri?,
        val seriesNumber: String?,
        val issueDate: String?,
        val expireDate: String?,
        val billingId: String?,
        val issuedBy: String?,
    )
}
