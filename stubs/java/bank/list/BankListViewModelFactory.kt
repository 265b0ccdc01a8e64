// Stand-in for the SBP bank-list SDK's bank.list.BankListViewModelFactory (that SDK is only partly in src/main/java; see stubs/README.md).
package bank.list

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import resolution.BankResolver
import utils.BankJsonUtils

/** Makes the BankListViewModel for a link from the SDK's own objects. */
class BankListViewModelFactory(private val url: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val koin = BankJsonUtils.getKoinApp().koin
        return BankListViewModel(url, koin.get(), koin.get(), BankResolver(koin.get<Context>())) as T
    }
}
