package ru.cylatra.rolf.chat.ui

import ru.cylatra.rolf.chat.model.Message

/**
 * Separator generator for the paged chat list: the greeting before the first message and a date
 * item between messages of different days.
 */
class NewMessagesSeparators : suspend (Message?, Message?) -> Message? {
    private val dateSeparator = DateSeparatorFactory()

    override suspend fun invoke(before: Message?, after: Message?): Message? = dateSeparator(before, after)
}
