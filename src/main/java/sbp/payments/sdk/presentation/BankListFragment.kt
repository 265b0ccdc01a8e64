/*
 * Screen that lists banks for a payment URL passed in its arguments. newInstance stores the URL;
 * onViewCreated sets the title from the URL type, attaches the adapter whose clicks go to
 * BankListAdapterClickHandler, restores the search text from the view model, and starts the state
 * and search collectors. The view model comes lazily from BankListViewModelProvider, so it is
 * created on the first read of viewModel.value.
 */
package sbp.payments.sdk.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bank.list.BankListAdapterClickHandler
import bank.list.BankListSearchCollector
import bank.list.BankListStateCollector
import bank.list.BankListViewModel
import bank.list.BankListViewModelProvider
import bank.list.SearchTextWatcher
import bank.list2.BankAdapter
import utils.BankJsonUtils
import sbp.payments.sdk.R

class BankListFragment : Fragment(R.layout.fragment_bank_list) {

    val viewModel: Lazy<BankListViewModel> = lazy(BankListViewModelProvider(this))
    @JvmField
    internal val adapter = BankAdapter(BankListAdapterClickHandler(this))

    companion object {
        @JvmStatic
        fun newInstance(url: String) = BankListFragment().apply {
            arguments = bundleOf("sbp.payments.sdk.presentation.url" to url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getView()?.findViewById<TextView>(R.id.title)?.let { textView ->
            requireArguments().getString("sbp.payments.sdk.presentation.url")?.let { url ->
                if (BankJsonUtils.isQrUrl(url)) {
                    textView.text = getString(R.string.sbp_qr_dialog_title)
                }
            }
            // This check runs after the QR test, so a URL matching both ends with the subscription
            // title, and a URL matching neither keeps the layout's text.
            requireArguments().getString("sbp.payments.sdk.presentation.url")?.let {
                url -> if (BankJsonUtils.isSubUrl(url)) {
                    textView.text = getString(R.string.sbp_sub_dialog_title)
                }
            }
        }

        getView()?.findViewById<RecyclerView>(R.id.banks)?.let {
            it.adapter = adapter
        }

        // Restoring the text before the watcher is added at the end means this setText does not
        // reach SearchTextWatcher.
        viewModel.value.searchText.value?.let { text ->
            getView()?.findViewById<EditText>(R.id.search)?.setText(text)
        }

        // launchWhenResumed suspends each collector while the fragment is below the resumed state,
        // and lifecycleScope cancels it when the lifecycle is destroyed.
        lifecycleScope.launchWhenResumed { BankListStateCollector(this@BankListFragment).collect() }
        lifecycleScope.launchWhenResumed { BankListSearchCollector(this@BankListFragment).collect() }

        getView()?.findViewById<EditText>(R.id.search)?.addTextChangedListener(SearchTextWatcher(this))

    }
}
