/*
 * Returns the banks whose name contains the query, ignoring case; for example, "ank" keeps "My
 * Bank". A null or blank query returns the list unchanged.
 */
package bank.list

import sbp.payments.sdk.entity.BankDictionary

class BankNameFilter(
    private val banks: List<BankDictionary>,
    private val query: String?
) {

    fun filter(): List<BankDictionary> {
        var result: List<BankDictionary> = banks
        if (query != null && !query.isBlank()) {
            result = result.filter { it.bankName.contains(query, true) }
        }
        return result
    }
}
