/*
 * Suspends while routing every view model state value to a BankListCollector for this fragment.
 */
package bank.list

import sbp.payments.sdk.presentation.BankListFragment

class BankListStateCollector(private val fragment: BankListFragment) {

    suspend fun collect() {
        with(fragment.viewModel.value) {
            state.collect(BankListCollector(fragment))
        }
    }
}
