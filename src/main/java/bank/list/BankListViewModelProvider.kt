/*
 * Builds the fragment-scoped BankListViewModel through a factory given the fragment's URL
 * argument, or returns the instance already stored for the fragment; a missing URL argument
 * throws.
 */
package bank.list

import androidx.lifecycle.ViewModelProvider
import sbp.payments.sdk.presentation.BankListFragment

class BankListViewModelProvider(private val fragment: BankListFragment) : () -> BankListViewModel {

    override fun invoke(): BankListViewModel {
        val url: String = fragment.requireArguments().getString("sbp.payments.sdk.presentation.url")!!
        return ViewModelProvider(fragment, BankListViewModelFactory(url)).get(BankListViewModel::class.java)
    }
}
