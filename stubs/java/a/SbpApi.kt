// Stand-in for the SBP bank-list SDK's a.SbpApi (that SDK is only partly in src/main/java; see stubs/README.md).
package a

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Downloads the bank lists (JSON) from the full links the sync blocks name. The ETag of the last
 * download goes in If-None-Match, so an unchanged list comes back as 304.
 */
interface SbpApi {

    @GET
    suspend fun getQrMembers(@Url fullLink: String, @Header("If-None-Match") eTag: String?): Response<String>

    @GET
    suspend fun getSubMembers(@Url fullLink: String, @Header("If-None-Match") eTag: String?): Response<String>
}
