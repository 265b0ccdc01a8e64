/*
 * Shows the user's fines as a list and lets each one be opened or paid. The view model publishes
 * the fines, a loading flag, a payment-link resource and failures. bind subscribes to each of
 * these and drives the recycler, the empty-state view and the progress overlay. Tapping an item
 * routes to its detail screen. Tapping pay asks the view model for a link, and a successful result
 * opens the payment URL.
 */
package ru.cylatra.rolf.profile.features.fines.list

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.navigateCustomTabs
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenFinesBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class FinesFragment : Hilt_FinesFragment(R.layout.screen_fines) {

    override val title: String get() = getString(R.string.fine_title)

    private val viewModel: FinesViewModel by viewModels()

    /**
     * Tapping pay only starts the view model's link request. The outcome comes back later through
     * fineLink, not from this callback.
     */
    private val adapter: FineAdapter by lazy {
        FineAdapter(
            itemClick = { fine -> router.navigateTo(Screens.fine(fine)) },
            pay = { fine -> viewModel.getLink(fine) },
        )
    }

    private val binding: ScreenFinesBinding by viewBinding(ScreenFinesBinding::bind)

    override fun initViews(view: View) {
        binding.fineRecycle.adapter = adapter
    }

    override fun bind() {
        viewModel.profileFines.observe {
            // The recycler and the empty-state view are always shown exclusively, so an empty list
            // shows only emptyList.
            binding.fineRecycle.isVisible = it.isNotEmpty()
            binding.emptyList.isVisible = it.isEmpty()
            adapter.submitList(it)
        }
        viewModel.loading.observe {
            // Progress appears only while nothing is listed yet. For example, loading becomes true
            // while three items are shown, so fadeOutProgress runs and the refresh does not cover
            // existing rows.
            if (it && adapter.itemCount == 0) fadeInProgress() else fadeOutProgress()
        }
        viewModel.fineLink.observe {
            when (it) {
                is Resource.Loading -> {
                    fadeInProgress()
                }
                is Resource.Error -> {
                    fadeOutProgress()
                    handleFailure(it.failure)
                }
                is Resource.Success -> {
                    fadeOutProgress()
                    val paymentUrl = it.data?.paymentUrl
                    // A null or blank URL in a success result just hides progress and opens
                    // nothing.
                    if (!paymentUrl.isNullOrBlank()) {
                        tracker.logEvent(AnalyticsEvent.FinePayShown)
                        // The block passed here routes to the in-app pay screen with the same URL.
                        requireActivity().navigateCustomTabs(Uri.parse(paymentUrl)) {
                            router.navigateTo(Screens.finePay(paymentUrl))
                        }
                    }
                }
            }
        }
        failure(viewModel.failure) { f -> handleFailure(f) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        tracker.logEvent(AnalyticsEvent.FinesShown)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fine_setting, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.fine_setting -> router.navigateTo(Screens.fineSettings())
            android.R.id.home -> router.exit()
        }
        // Returns true for every item id, including ones neither branch matches.
        return true
    }

}
