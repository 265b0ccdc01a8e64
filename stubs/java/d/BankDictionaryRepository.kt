// Stand-in for the SBP bank-list SDK's d.BankDictionaryRepository (that SDK is only partly in src/main/java; see stubs/README.md).
package d

import kotlinx.coroutines.flow.Flow
import sbp.payments.sdk.entity.BankDictionary

/** The banks that can pay a given SBP link, with the link each bank app opens. */
interface BankDictionaryRepository {
    fun getBanksFlow(sbpPayment: String?): Flow<List<BankDictionary>>
}
