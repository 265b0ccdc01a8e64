/*
 * Writes user entries into the device calendar through the calendar content provider and reads
 * their ids back. addServiceEntryCalendarEvent picks a calendar with getCalendar, inserts an event
 * at the entry's timestamp and stores the entry's document number in the "customAppUri" column.
 * readCalendarEvents reads that same column back as integer ids.
 */
package ru.cylatra.rolf.service.entry_list

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.NotificationViewGroup
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class CalendarHandler @Inject constructor(
    private val context: Context,
) {

    /**
     * Returns every customAppUri value that parses as an Int. Null or non-numeric values are
     * skipped, and a null cursor gives an empty list.
     */
    fun readCalendarEvents(): List<Int> {
        val projection = arrayOf("customAppUri")
        val uri = Uri.parse("content://com.android.calendar/events")
        val cursor = context.contentResolver.query(uri, projection, null, null, null)

        val entryIds = arrayListOf<Int>()
        cursor?.let {
            if (it.moveToFirst()) {
                val customAppUriIndex = it.getColumnIndex("customAppUri")
                do {
                    val idString = it.getString(customAppUriIndex)
                    idString?.toIntOrNull()?.let { entryId -> entryIds.add(entryId) }
                } while (it.moveToNext())
            }
        }
        cursor?.close()

        return entryIds
    }

    fun addServiceEntryCalendarEvent(activity: Activity?, entry: UserEntry): Uri? {
        val contentResolver: ContentResolver = context.contentResolver

        // The -1 from getCalendar becomes null here, so nothing is inserted. The same happens when
        // the entry has no timestamp.
        val calendarID = getCalendar().takeIf { it != -1L } ?: return null
        val startTime = entry.entryDateTimestamp() ?: return null
        // The end time equals the start time, so the event has zero length.
        val endTime = startTime

        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, startTime)
            put(CalendarContract.Events.DTEND, endTime)
            // The title resource depends on whether the entry type is a test drive, and the dealer
            // center name is appended directly after it.
            put(
                CalendarContract.Events.TITLE,
                context.getString(
                    if (Entry.from(entry.entryTypeId) is Entry.TestDrive) {
                        R.string.calendar_test_drive_title
                    } else {
                        R.string.calendar_service_title
                    },
                ) + entry.dealerCenterName,
            )
            put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.master) + entry.employee)
            put(CalendarContract.Events.CALENDAR_ID, calendarID)
            put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
            // The id tag is written only when the document number converts to an Int, so only such
            // events show up in readCalendarEvents.
            entry.getIntDocumentNumber()?.let { entryId ->
                put("customAppUri", "$entryId")
            }
        }

        val eventUri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

        // The confirmation shows only after a successful insert when the activity has a snackbar
        // view.
        eventUri?.let {
            activity?.findViewById<NotificationViewGroup>(R.id.snackbar)?.showMessage(context.getString(R.string.entry_add_calendar))
        }

        return eventUri
    }

    /**
     * Returns one calendar id, or -1 when there is no cursor or no rows. From API 30 the last
     * listed id is used, and the first one before that, so ids [1, 3] give 3 or 1.
     */
    private fun getCalendar(): Long {
        val projection = arrayOf("_id")
        val uri = Uri.parse("content://com.android.calendar/calendars")

        val cursor = context.contentResolver.query(uri, projection, null, null, null)

        var calendar: Long? = null

        cursor?.let {
            if (it.moveToFirst()) {
                val calendarIdIndex = it.getColumnIndex(projection[0])
                val calendarIds = mutableListOf<Long>()

                do {
                    val calendarId = it.getLong(calendarIdIndex)
                    calendarIds.add(calendarId)
                } while (it.moveToNext())

                calendar = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> calendarIds.lastOrNull()

                    else -> calendarIds.firstOrNull()
                }
            }
        }
        cursor?.close()
        return calendar ?: -1L
    }
}
