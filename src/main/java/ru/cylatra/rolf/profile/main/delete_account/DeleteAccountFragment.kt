/*
 * Runs the screen where the user picks a reason for deleting the account, may add a comment,
 * confirms in a dialog and is then logged out. The view model holds the reasons, the selection and
 * the comment text. The fragment copies that state into the list, the comment label and the delete
 * button, and sends row clicks and typed text back to the view model. Once deletion reports true,
 * logout runs and the launcher activity resets its fragment.
 */
package ru.cylatra.rolf.profile.main.delete_account

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.repositories.Logout
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenDeleteAccountBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment(R.layout.screen_delete_account) {

    private val viewModel: DeleteAccountViewModel by viewModels()
    private val binding by viewBinding(ScreenDeleteAccountBinding::bind)
    /**
     * Set in initViews, before the delete button's click handler can read it.
     */
    lateinit var commentComposer: ValidatorsComposer

    @Inject
    lateinit var logout: Logout
    /**
     * Row clicks go straight to viewModel.setSelectedItem, so the selection lives only in the view
     * model.
     */
    val adapter: ReasonsAdapter by lazy { ReasonsAdapter(viewModel::setSelectedItem) }

    override val title: String get() = getString(R.string.account_delete_reason)

    override fun bind() {
        observeNullable(viewModel.reasons) { list -> list?.let { adapter.submitList(it) } }
        observeNullable(viewModel.selectedItemId) { reason ->
            adapter.setSelectedReason(reason)
            // A null selection hides the label and disables delete; a reason without required
            // comments only hides the label.
            binding.commentLabel.isVisible = reason?.commentsRequired == true
            binding.btnDelete.isEnabled = reason != null
        }
        observe(viewModel.reasonCommentChanged) {
            // Text is set only when it differs, because setText fires the watcher below, which
            // would push the same value back and reset the cursor.
            if (it != binding.etComment.text.toString()) binding.etComment.setText(it)
        }
        // Only a true event starts logout; false is ignored.
        observeEvent(viewModel.deleteAccountEvent) { if (it) processLogout() }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) = with(binding) {
        commentComposer = ValidatorsComposer(arrayOf<Rule>(EmptyRule(requireContext())), binding.etComment, binding.commentLabel, lifecycle)
        btnDelete.setThrottleOnClickListener {
            // An empty comment blocks deletion only for reasons that require comments.
            if (viewModel.selectedItemId.value?.commentsRequired == true && !ValidatorsComposer.isValid(commentComposer)) return@setThrottleOnClickListener
            DeleteDialog { viewModel.deleteAccount() }.show(childFragmentManager, null)
        }
        // The divider drawable is applied only if the resource resolves.
        rvReasons.addItemDecoration(NoLastDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply { ContextCompat.getDrawable(requireContext(), R.drawable.delete_account_reasons_divider)?.let { setDrawable(it) } })
        rvReasons.adapter = adapter
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setReasonComment(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Hidden while this screen is resumed and shown again in onPause, only when hosted by
     * LauncherActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    private fun processLogout() {
        lifecycleScope.launch {
            // resetFragment runs only after logout() returns, inside the fragment's lifecycle
            // scope.
            logout()
            (activity as? LauncherActivity)?.resetFragment()
        }
    }
}
