/*
 * Suspends while collecting invoicePaid and routes each emitted entry through an
 * InvoicePaidCollector for the activity.
 */
package ru.cylatra.rolf.launcher.ui

import ru.cylatra.rolf.notification.ui.NotificationViewModel

internal suspend fun observeInvoicePaid(
    model: NotificationViewModel,
    activity: LauncherActivity
) {
    model.invoicePaid.collect(
        collector = InvoicePaidCollector(
            activity = activity
        )
    )
}
