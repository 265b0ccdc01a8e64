/*
 * Shows the AmountDkso entries passed in its arguments, using DksoAdapter with the injected
 * ImageHelper. newInstance stores an ArrayList copy of the list in the Bundle. The list is read
 * back lazily on first use in initViews and then submitted to the adapter.
 */
package ru.cylatra.rolf.profile.ui

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.DialogDksoListBinding
import ru.cylatra.rolf.main.model.AmountDkso

@AndroidEntryPoint
class DksoDialog : Hilt_DksoDialog(R.layout.dialog_dkso_list) {

    private val binding by viewBinding(DialogDksoListBinding::bind)

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * This is null when there are no arguments or the key is missing, and submitting null to
     * ListAdapter shows an empty list.
     */
    private val list by lazy { arguments?.getParcelableArrayList<AmountDkso>(ARG_DKSO_LIST) }

    override fun initViews() {
        with(binding) {
            val adapter = DksoAdapter(imageHelper) { }
            binding.items.adapter = adapter
            adapter.submitList(list)
        }
    }

    override fun bind() {
    }

    companion object {
        private const val ARG_DKSO_LIST = "arg_dkso_list"

        fun newInstance(list: List<AmountDkso>): DksoDialog {
            val dialog = DksoDialog()
            dialog.arguments = bundleOf(ARG_DKSO_LIST to ArrayList(list))
            return dialog
        }
    }
}
