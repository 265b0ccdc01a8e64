/*
 * Suspends while collecting the view model's invoiceHaveLink flow and hands each value to an
 * InvoiceHaveLinkCollector bound to the activity.
 */
package ru.cylatra.rolf.launcher.ui

import ru.cylatra.rolf.notification.ui.NotificationViewModel

internal suspend fun observeInvoiceHaveLink(
    model: NotificationViewModel,
    activity: LauncherActivity
) {
    model.invoiceHaveLink.collect(
        collector = InvoiceHaveLinkCollector(
            activity = activity
        )
    )
}
