/*
 * Suspends while routing every view model event to a BankSelectedCollector for this fragment.
 */
package bank.list

import sbp.payments.sdk.presentation.BankListFragment

class BankListSearchCollector(private val fragment: BankListFragment) {

    suspend fun collect() {
        with(fragment.viewModel.value) {
            events.collect(BankSelectedCollector(fragment))
        }
    }
}
