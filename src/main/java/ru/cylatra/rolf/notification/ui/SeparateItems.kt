/*
 * Returns null when prevItem or its item is null, else that item's separator for currItem.
 */
package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

internal suspend fun NotificationViewModel.separateItems(
        currItem: Notifications.Item?,
        prevItem: Notifications.Item?
): Notifications? {
    return prevItem?.item?.separator(currItem, dateUtils)
}
