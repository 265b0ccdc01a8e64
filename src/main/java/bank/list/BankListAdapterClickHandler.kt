/*
 * Handles a tap on a bank row by resolving the bank's dboLink inside the view model's coroutine
 * scope, then posting a BankSelectedEvent with that result to its eventChannel; trySend does not
 * suspend, and its result is not checked.
 */
package bank.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.presentation.BankListFragment

class BankListAdapterClickHandler(
    private val fragment: BankListFragment
) : (BankDictionary) -> Unit {

    override fun invoke(banks: BankDictionary) {
        with(fragment.viewModel.value) {
            viewModelScope.launch {
                eventChannel.trySend(
                    BankSelectedEvent(
                        bankDictionary = banks,
                        isResolved = bankResolver.resolve(banks.dboLink)
                    )
                )
            }

        }
    }
}
