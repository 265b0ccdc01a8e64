package ru.cylatra.rolf.chat.ui

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import ru.cylatra.rolf.chat.model.Message

// Вставляет сообщения в начало ленты в порядке сортировки по дате
fun insertHeaders(
    data: PagingData<Message>,
    toInsert: List<Message>,
): PagingData<Message> {
    var rez = data
    // Each header goes in front of the earlier ones, so the latest date ends up first. An empty
    // list returns data unchanged.
    toInsert.sortedBy { it.date }.forEach {
        rez = rez.insertHeaderItem(item = it)
    }
    return rez
}
