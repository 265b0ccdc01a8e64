/*
 * Forwards each finished edit of the search field to the view model's queryFlow; only
 * afterTextChanged does any work.
 */
package bank.list

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sbp.payments.sdk.presentation.BankListFragment

class SearchTextWatcher(private val fragment: BankListFragment) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        with(fragment.viewModel.value) {
            val query = editable?.toString()
            // emit suspends, so it is launched in the view model scope; a null editable sends a
            // null query.
            viewModelScope.launch {
                queryFlow.emit(query)
            }
        }
    }
}
