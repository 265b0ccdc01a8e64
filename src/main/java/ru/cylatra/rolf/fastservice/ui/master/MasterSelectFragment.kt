/*
 * Shows the masters handed in through the constructor as a list and lets the user pick one. A tap
 * logs an analytics event, passes the chosen master to onClick, then closes the screen. The screen
 * also closes when it pauses or when the back key is pressed. isFillDataToFlow only chooses which
 * analytics event a tap logs.
 */
package ru.cylatra.rolf.fastservice.ui.master

import android.view.KeyEvent

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.ScreenMasterSelectBinding
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo
import ru.cylatra.rolf.fastservice.ui.master.adapter.MasterAdapter

@AndroidEntryPoint
class MasterSelectFragment(
    private val mastersList: List<SelectableMasterInfo> = emptyList(),
    private val onClick: (SelectableMasterInfo) -> Unit,
    private val isFillDataToFlow: Boolean = false
) : Hilt_MasterSelectFragment(R.layout.screen_master_select) {

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding by viewBinding(ScreenMasterSelectBinding::bind)

    /**
     * Built lazily because imageHelper is a lateinit injected field, so it can be read only after
     * Hilt has injected it, not while the fragment is being constructed.
     */
    private val masterAdapter by lazy {
        MasterAdapter(imageHelper)
    }

    private val masterCompositeAdapter by lazy {
        CompositeAdapter(masterAdapter)
    }

    override fun initViews() {
        setupBackPressListener()
        // The handler is set before the adapter is attached, so every tap on a row already reaches
        // it.
        masterAdapter.onClick = {
            if (isFillDataToFlow) {
                // Taps coming from the fill-in-details banner flow are logged under their own
                // event, with the master's full name.
                tracker.logEvent(
                    AnalyticsEvent.CalculatorToBannerFillInDetailsTapWhenChoosingAMaster(
                        mkName = it.fullName
                    )
                )
            } else {
                tracker.logEvent(
                    AnalyticsEvent.CalculatorToTapWhenChoosingAMaster(
                        mkName = it.fullName
                    )
                )
            }
            onClick.invoke(it)
            dismiss()
        }
        binding.mastersList.adapter = masterCompositeAdapter
        binding.mastersList.layoutManager = LinearLayoutManager(requireContext())
        // The list is given once at construction, and no other code here replaces it.
        masterCompositeAdapter.data = mastersList
    }

    override fun bind() {

    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as going to the background, closes the screen instead of keeping it
        // open.
        dismiss()
    }

    private fun setupBackPressListener() {
        // Key events reach a view only when it can take focus and holds it. Without these two
        // steps the back key listener below would never fire.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.dismiss()
                // Returning true consumes the back key, so only this screen closes and the event
                // goes no further.
                true
            } else {
                false
            }
        }
    }
}
