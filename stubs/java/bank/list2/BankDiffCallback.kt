// Stand-in for the SBP bank-list SDK's bank.list2.BankDiffCallback (that SDK is only partly in src/main/java; see stubs/README.md).
package bank.list2

import androidx.recyclerview.widget.DiffUtil
import sbp.payments.sdk.entity.BankDictionary

/** A bank is the same item when its app link is; its content when all fields are equal. */
class BankDiffCallback : DiffUtil.ItemCallback<BankDictionary>() {
    override fun areItemsTheSame(oldItem: BankDictionary, newItem: BankDictionary) = oldItem.dboLink == newItem.dboLink

    override fun areContentsTheSame(oldItem: BankDictionary, newItem: BankDictionary) = oldItem == newItem
}
