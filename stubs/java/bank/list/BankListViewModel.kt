// Stand-in for the SBP bank-list SDK's bank.list.BankListViewModel (that SDK is only partly in src/main/java; see stubs/README.md).
package bank.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b.QrSyncBlock
import b.SubSyncBlock
import b.SyncDataRepositoryImpl
import d.BankDictionaryRepository
import h.isQrUrl
import h.isSubUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resolution.BankResolver
import sbp.payments.sdk.entity.BankDictionary

/**
 * The bank list for one SBP link: syncs the list for the link's kind (QR or subscription), then
 * offers the banks filtered by the search text. state is null while loading.
 */
class BankListViewModel internal constructor(
    val url: String?,
    val bankDictionaryRepository: BankDictionaryRepository,
    private val syncDataRepository: SyncDataRepositoryImpl,
    val bankResolver: BankResolver,
) : ViewModel() {

    val eventChannel = Channel<BankEvent>(Channel.BUFFERED)
    val events: Flow<BankEvent> = eventChannel.receiveAsFlow()

    val queryFlow = MutableStateFlow<String?>(null)
    val searchText: StateFlow<String?> = queryFlow

    private val banks = MutableStateFlow<List<BankDictionary>?>(null)

    val state: Flow<List<BankDictionary>?> = combine(banks, queryFlow) { list, query ->
        list?.let { BankNameFilter(it, query).filter() }
    }

    init {
        viewModelScope.launch { load() }
    }

    /** A failed sync still shows the list cached before; no list at all shows as empty. */
    private suspend fun load() {
        val link = url
        banks.value = withContext(Dispatchers.IO) {
            when {
                link == null -> Unit
                link.isQrUrl -> QrSyncBlock(syncDataRepository).sync()
                link.isSubUrl -> SubSyncBlock(syncDataRepository).sync()
            }
            runCatching { bankDictionaryRepository.getBanksFlow(link).first() }.getOrDefault(emptyList())
        }
    }
}
