/*
 * Picks the separator, if any, to show between two neighbouring messages.
 */
package ru.cylatra.rolf.chat.ui

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

import ru.cylatra.rolf.chat.model.Message

internal class DateSeparatorFactory {
    operator fun invoke(old: Message?, new: Message?): Message? {
        return if (old == null) {
            // A greeting stamped in current seconds appears only when the newer message is absent
            // or has closed its session.
            if (new == null || new.isSessionClosed) Message.helloMessage(DateTime().millis / 1000) else null
        } else {
            // A date separator goes between messages that fall on different days
            val day = old.date?.let { it.millis / DateTimeConstants.MILLIS_PER_DAY }
            // These are whole UTC days since the epoch; a missing newer message also yields a
            // separator.
            val oldDay = new?.date?.let { it.millis / DateTimeConstants.MILLIS_PER_DAY }
            if (day != oldDay) old.date?.let { Message.Date(it) } else null
        }
    }
}
