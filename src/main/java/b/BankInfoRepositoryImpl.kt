/*
 * Builds the bank list for a payment link from cached JSON. getBanksFlow checks the link type up
 * front and returns a flow that, once collected, reads the QR or subscription bank cache. It turns
 * each bank's schema into a deep link that carries the rest of the payment link, then moves
 * previously picked banks to the front. An empty cache surfaces as BanksCacheIsEmptyException. The
 * companion's verify functions do full-string pattern checks and rethrow after logging.
 */
package b

import android.util.Log
import com.google.gson.Gson
import d.BankDictionaryRepository
import d.CacheDataRepository
import d.SyncDataRepository
import h.isQrUrl
import h.isSubUrl
import h.parseBanks
import h.parseSelected
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sbp.payments.sdk.data.entity.BankInfoData
import sbp.payments.sdk.data.entity.CacheKey
import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.exception.BanksCacheIsEmptyException
import sbp.payments.sdk.exception.InvalidUrlStringException

internal class BankInfoRepositoryImpl(
    internal val cacheDataRepository: CacheDataRepository,
    private val syncDataRepository: SyncDataRepository,
    internal val gson: Gson
) : BankDictionaryRepository {

    /**
     * A null or unrecognised link throws here, at call time, not when the flow is collected; the
     * cache is only read once a collector starts the flow.
     */
    override fun getBanksFlow(sbpPayment: String?): Flow<List<BankDictionary>> = when {
        sbpPayment == null -> throw InvalidUrlStringException(null)
        sbpPayment.isQrUrl -> flow { emit(getQrBanks(sbpPayment)) }
        sbpPayment.isSubUrl -> flow { emit(getSubBanks(sbpPayment)) }
        else -> throw InvalidUrlStringException(sbpPayment)
    }

    private fun getQrBanks(sbpPayment: String): List<BankDictionary> {
        // A failing read, a null result and a blank file are all reported as
        // BanksCacheIsEmptyException instead of being parsed.
        val banks = runCatching {
            cacheDataRepository.readData(CacheKey.QR_BANKS)
        }.getOrNull()?.takeIf(String::isNotBlank) ?: throw BanksCacheIsEmptyException
        val parsedQrBanks: List<BankDictionary> = banks.parseBanks(gson)
            .map { bankInfoData ->
                BankDictionary(
                    bankName = bankInfoData.bankName,
                    logoURL = bankInfoData.logoURL,
                    dboLink = bankInfoData.buildDboLink(sbpPayment)
                )
            }
        // The saved selection holds schemes, matched against the part of dboLink before the first
        // colon (the bank's schema); unmatched entries are dropped, and the selection's order sets
        // the order at the top.
        val selected = cacheDataRepository.readData(CacheKey.LAST_QR_SELECTED).parseSelected(gson)
        val selectedBank = selected
            .mapNotNull { selectedDbo ->
                parsedQrBanks.find { bankDictionary ->
                    bankDictionary.dboLink.substringBefore(':') == selectedDbo
                }
            }
        // Previously selected banks first, then the remaining ones
        return selectedBank + parsedQrBanks.filterNot(selectedBank::contains)
    }

    /**
     * Same steps as getQrBanks, but over SUB_BANKS and LAST_SUB_SELECTED.
     */
    private fun getSubBanks(sbpPayment: String): List<BankDictionary> {
        val banks = runCatching {
            cacheDataRepository.readData(CacheKey.SUB_BANKS)
        }.getOrNull()?.takeIf(String::isNotBlank) ?: throw BanksCacheIsEmptyException
        val parsedSubBanks: List<BankDictionary> = banks.parseBanks(gson)
            .map { bankInfoData ->
                BankDictionary(
                    bankName = bankInfoData.bankName,
                    logoURL = bankInfoData.logoURL,
                    dboLink = bankInfoData.buildDboLink(sbpPayment)
                )
            }
        val selected = cacheDataRepository.readData(CacheKey.LAST_SUB_SELECTED).parseSelected(gson)
        val selectedBank = selected
            .mapNotNull { selectedDbo ->
                parsedSubBanks.find { bankDictionary ->
                    bankDictionary.dboLink.substringBefore(':') == selectedDbo
                }
            }
        // Previously selected banks first, then the remaining ones
        return selectedBank + parsedSubBanks.filterNot(selectedBank::contains)
    }

    private fun BankInfoData.buildDboLink(sbpPayment: String) = "$schema:" + sbpPayment.substringAfter(':')

    companion object {
        private val qrUrlPattern = Pattern.compile("https://qr\\.nspk\\.ru/.+", Pattern.CASE_INSENSITIVE)
        private val subUrlPattern = Pattern.compile("https://sub\\.nspk\\.ru/.+", Pattern.CASE_INSENSITIVE)

        @Throws
        fun verifySubUrl(url: String?) = runCatching {
            if (!subUrlPattern.matcher(url.orEmpty()).matches()) {
                throw InvalidUrlStringException(url)
            }
        }.onFailure { error ->
            Log.w("BankInfoRepository", "Failed to verifyUrl: $url", error)
        }.getOrThrow()

        @Throws
        fun verifyQrUrl(url: String?) = runCatching {
            if (!qrUrlPattern.matcher(url.orEmpty()).matches()) {
                throw InvalidUrlStringException(url)
            }
        }.onFailure { error ->
            Log.w("BankInfoRepository", "Failed to verifyUrl: $url", error)
        }.getOrThrow()
    }
}
