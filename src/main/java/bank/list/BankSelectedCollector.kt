/*
 * Reacts to a selected bank by showing an error dialog when its link could not be resolved or the
 * app fails to start, and otherwise opening the link. After a successful launch it records the
 * link's scheme in a cached recent list under a QR or sub key. It then notifies an SBPResult host
 * activity and posts the opened result that dismisses the bottom sheet. Events other than
 * BankSelectedEvent are ignored.
 */
package bank.list

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import b.BankInfoRepositoryImpl
import b.CacheDataRepositoryImpl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import resolution.ResolutionState
import utils.BankJsonUtils
import kotlinx.coroutines.flow.FlowCollector
import sbp.payments.sdk.R
import sbp.payments.sdk.SBPResult
import sbp.payments.sdk.data.entity.CacheKey
import sbp.payments.sdk.exception.InvalidUrlStringException
import sbp.payments.sdk.presentation.BankListFragment

class BankSelectedCollector(
    private val fragment: BankListFragment
) : FlowCollector<BankEvent> {

    override suspend fun emit(value: BankEvent) {
        when (value) {
            is BankSelectedEvent -> {
                val bankDictionary = value.bankDictionary
                // Any resolution state other than NOT_RESOLVED still attempts the launch.
                if (value.isResolved == ResolutionState.NOT_RESOLVED) {
                    MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(R.string.sbp_error_title)
                        .setMessage(R.string.sbp_not_resolved).setPositiveButton(android.R.string.ok, null)
                        .setCancelable(true).show()
                } else {
                    // A failure to start the activity, such as no installed app handling the link,
                    // is caught and shown with the same error dialog.
                    runCatching {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bankDictionary.dboLink)))
                    }.onFailure {
                        MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(R.string.sbp_error_title)
                            .setMessage(R.string.sbp_not_resolved).setPositiveButton(android.R.string.ok, null)
                            .setCancelable(true).show()
                    }.onSuccess {
                        with(fragment.viewModel.value) {
                            // Assumes the repository and its cache are the concrete
                            // implementations; any other type throws ClassCastException.
                            val repository = bankDictionaryRepository as BankInfoRepositoryImpl
                            val selectedUrl = url ?: throw InvalidUrlStringException(null)
                            // The QR tag is checked first; a URL with neither tag throws, after
                            // the bank app has already been started.
                            val key = when {
                                BankJsonUtils.hasQrTag(selectedUrl) -> CacheKey.LAST_QR_SELECTED
                                BankJsonUtils.hasSubTag(selectedUrl) -> CacheKey.LAST_SUB_SELECTED
                                else -> throw InvalidUrlStringException(selectedUrl)
                            }
                            // Move the opened app's scheme to the front of the recent list, keeping at most three
                            val recentPrefixes = ArrayList<String>()
                            recentPrefixes.addAll(
                                BankJsonUtils.parseStringList(
                                    (repository.cacheDataRepository as CacheDataRepositoryImpl).readData(key),
                                    repository.gson
                                )
                            )
                            val prefix = bankDictionary.dboLink.substringBefore(':')
                            recentPrefixes.remove(prefix)
                            recentPrefixes.add(0, prefix)
                            (repository.cacheDataRepository as CacheDataRepositoryImpl)
                                .saveData(key, repository.gson.toJson(recentPrefixes.take(3)))
                            // The host callback is skipped if the fragment has detached by this
                            // point.
                            if (fragment.isAdded) {
                                ((fragment.activity as? SBPResult)?.onBankSelected())
                            }
                            // Notify the parent
                            fragment.parentFragmentManager
                                .setFragmentResult(
                                    "sbp.payments.sdk.request.key",
                                    bundleOf("sbp.payments.sdk.opened" to true)
                                )
                        }
                    }
                }
            }
        }
    }

}
