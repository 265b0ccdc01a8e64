/*
 * Shows the view model's entries in a list, along with its loading and failure states, and routes
 * a tapped entry to the destination it returns. bind connects the view model's streams to the
 * adapter, while initViews sets up the list and toolbar. While the fragment is started it hides
 * the launcher activity's bottom bar and toolbar, and onStop shows them again.
 */
package ru.cylatra.rolf.main.ui.entries

import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMainEntriesBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.components.active_entries.ActiveEntriesAdapter

@AndroidEntryPoint
class MainEntriesFragment : Hilt_MainEntriesFragment(R.layout.screen_main_entries) {

    private val binding by viewBinding(ScreenMainEntriesBinding::bind)

    private val viewModel by viewModels<MainEntriesViewmodel>()

    private val adapter by lazy {
        // A tap navigates only when navigateTo() returns non-null; otherwise it does nothing.
        ActiveEntriesAdapter { entry ->
            entry.navigateTo()?.let { router.navigateTo(it) }
        }
    }

    override fun bind() {
        observe(viewModel.entries) { adapter.submitList(it) }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.list.adapter = adapter
        // Without an item animator, list updates appear without change animations.
        binding.list.itemAnimator = null

        val divider = NoLastDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_16)?.let { divider.setDrawable(it) }
        binding.list.addItemDecoration(divider)

        binding.toolbar.setNavigationOnClickListener { router.exit() }
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
        (activity as? LauncherActivity)?.showToolbar()
    }
}
