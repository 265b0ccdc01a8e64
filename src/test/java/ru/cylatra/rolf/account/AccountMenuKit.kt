package ru.cylatra.rolf.account

import android.view.View
import androidx.fragment.app.Fragment
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.profile.main.ProfileMainFragment
import ru.cylatra.rolf.profile.ui.ProfileFragment

/** The Profile tab, from the bottom navigation. */
fun toProfileTab(activity: LauncherActivity): Fragment {
    JobKit.tab(activity, JobKit.PROFILE_TAB)
    return JobKit.waitTop<ProfileFragment>(activity)
}

/** The account menu, opened from the toolbar avatar the Profile tab shows. */
fun accountMenu(activity: LauncherActivity): Fragment {
    toProfileTab(activity)
    val avatar = activity.findViewById<View>(R.id.ivAvatar)
    JobKit.waitFor("toolbar avatar") { avatar.isShown }
    JobKit.click(avatar)
    return JobKit.waitTop<ProfileMainFragment>(activity)
}
