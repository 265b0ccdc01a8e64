/*
 * A custom Android view that prompts the user to rate either a test drive or rent entry, or a
 * service history entry. Callers register click callbacks through the setters and push data
 * through the two submit methods. Each submit stores its list under a shared mutex on the main
 * dispatcher and then redraws. Redrawing shows the first user entry if there is one, otherwise the
 * first service entry, and binds the stored callbacks to that entry.
 */
package ru.cylatra.rolf.main.ui.components.rate_entries

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ViewRateEntriesBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

@AndroidEntryPoint
class RateEntries @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_RateEntries(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Inflating with this view as parent attaches the layout's children directly to RateEntries.
     */
    private val binding = ViewRateEntriesBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Every callback defaults to a no-op, so clicks that arrive before a setter is called do
     * nothing.
     */
    private var onUserEntryItemClick: (UserEntry) -> Unit = {}
    private var onUserItemCloseClick: (UserEntry) -> Unit = {}
    private var onServiceHistoryEntryClick: (ServiceHistoryEntry) -> Unit = {}
    private var onServiceHistoryEntryCloseClick: (ServiceHistoryEntry) -> Unit = {}

    /**
     * Both submit methods take this lock, so each updateView call runs with no other submit
     * updating the lists at the same time.
     */
    private val mutex = Mutex()
    private var userEntries: List<UserEntry> = listOf()
    private var serviceEntries: List<ServiceHistoryEntry> = listOf()

    /**
     * Children may draw outside this view's bounds and padding.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    fun setOnUserEntryItemClick(func: (UserEntry) -> Unit) {
        onUserEntryItemClick = func
    }

    fun setOnUserItemCloseClick(func: (UserEntry) -> Unit) {
        onUserItemCloseClick = func
    }

    fun setOnServiceHistoryEntryClick(func: (ServiceHistoryEntry) -> Unit) {
        onServiceHistoryEntryClick = func
    }

    fun setOnServiceHistoryEntryCloseClick(func: (ServiceHistoryEntry) -> Unit) {
        onServiceHistoryEntryCloseClick = func
    }

    /**
     * A null list is stored as empty. The update runs in a newly created main-thread coroutine, so
     * it happens after this call returns, not inside it.
     */
    fun submitUserEntries(entries: List<UserEntry>?) {
        CoroutineScope(Dispatchers.Main).launch {
            mutex.withLock {
                this@RateEntries.userEntries = entries.orEmpty()
                updateView()
            }
        }
    }

    fun submitServiceHistoryEntries(entries: List<ServiceHistoryEntry>?) {
        CoroutineScope(Dispatchers.Main).launch {
            mutex.withLock {
                this@RateEntries.serviceEntries = entries.orEmpty()
                updateView()
            }
        }
    }

    private fun updateView() {
        // Counts both lists together. For example, 1 user entry and 2 service entries give 3,
        // which shows all three entry rows in the user branch.
        val totalCount = userEntries.size + serviceEntries.size
        val testDriveEntry = userEntries.firstOrNull()
        val serviceEntry = serviceEntries.firstOrNull()

        // There is no else branch, so when both lists are empty the views keep whatever state they
        // last had.
        when {
            testDriveEntry != null -> {
                binding.groupOldRateEntries.isVisible = true
                binding.cardServiceEntry.isGone = true
                binding.tvTestDrive1.text = context.getString(
                    if (Entry.from(testDriveEntry.entryTypeId) is Entry.Rent) {
                        R.string.main_please_rate_rent
                    } else {
                        R.string.main_please_rate_test_drive
                    },
                    testDriveEntry.carName()
                )

                binding.firstEntry.setThrottleOnClickListener {
                    onUserEntryItemClick(testDriveEntry)
                }
                binding.ivCloseTestDrive1.setThrottleOnClickListener {
                    onUserItemCloseClick(testDriveEntry)
                }

                // For a count of 2, only the first and second rows are visible. Any count from 3
                // up shows all three rows.
                binding.firstEntry.isVisible = totalCount >= 1
                binding.secondEntry.isVisible = totalCount >= 2
                binding.thirdEntry.isVisible = totalCount >= 3
            }

            // Reached only when there are no user entries, so user entries always take priority
            // over service entries.
            serviceEntry != null -> {
                binding.groupOldRateEntries.isGone = true
                binding.cardServiceEntry.isVisible = true

                // The text and listeners of the old group are still rebound here, even though that
                // group is hidden in this branch.
                binding.tvTestDrive1.text =
                    context.getString(R.string.main_please_rate_service_history_entry, serviceEntry.carName())

                binding.firstEntry.setThrottleOnClickListener {
                    onServiceHistoryEntryClick(serviceEntry)
                }
                binding.ivCloseTestDrive1.setThrottleOnClickListener {
                    onServiceHistoryEntryCloseClick(serviceEntry)
                }
                binding.rateDescription.text =
                    context.getString(R.string.rate_service_entry_description_pattern, serviceEntry.carName())

                // Logs an analytics event before forwarding the click. The close button below does
                // the same with its own event.
                binding.cardServiceEntry.setThrottleOnClickListener {
                    tracker.logEvent(AnalyticsEvent.ServiceMaintenanceAssessmentTapButtonEvaluateOnTheMain)
                    onServiceHistoryEntryClick(serviceEntry)
                }
                binding.ivCloseServiceEntry.setThrottleOnClickListener {
                    tracker.logEvent(AnalyticsEvent.ServiceMaintenanceAssessmentTapButtonX)
                    onServiceHistoryEntryCloseClick(serviceEntry)
                }
            }
        }
    }
}
