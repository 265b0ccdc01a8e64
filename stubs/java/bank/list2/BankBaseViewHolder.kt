// Stand-in for the SBP bank-list SDK's bank.list2.BankBaseViewHolder (that SDK is only partly in src/main/java; see stubs/README.md).
package bank.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the bank list's view holders. */
abstract class BankBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
