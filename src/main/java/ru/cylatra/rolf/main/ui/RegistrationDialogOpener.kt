/*
 * Builds and shows the push-sourced RegistrationDialog. It wires the dialog's agree, close and
 * cancel callbacks to analytics and cleanup handlers. It also records the dialog in
 * fragment.registrationDialog before showing it.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.edm.ui.dialog.RegistrationDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity

internal class RegistrationDialogOpener(
    private val launcherActivity: LauncherActivity,
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        // Uses the Profile tab's child fragment manager when that tab is selected, and otherwise
        // falls back to the activity's own manager.
        val fragmentManager = ((launcherActivity.getSelectedTabFragment() as? ProfileTabFragment)?.childFragmentManager) ?: launcherActivity.supportFragmentManager
        val dialog = RegistrationDialog.newInstance("push").apply {
            onAgreeClick = PushAgreeTap(fragment)
            onClosed = PushCloseTap(fragment)
            // Cancel also runs onClosed, so a cancel logs the close event as well.
            onCancel = PushRegistrationCancel(this, fragment)
        }
        fragment.registrationDialog = dialog
        dialog.show(fragmentManager, "registration-dialog")
    }
}
