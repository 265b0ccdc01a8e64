/*
 * Carries the tapped bank and its link resolution; toString labels it BankSelected, not the class
 * name.
 */
package bank.list

import resolution.ResolutionState
import sbp.payments.sdk.entity.BankDictionary

data class BankSelectedEvent(
    val bankDictionary: BankDictionary,
    val isResolved: ResolutionState
) : BankEvent {

    override fun toString(): String {
        return "BankSelected(bankDictionary=$bankDictionary, isResolved=$isResolved)"
    }
}
