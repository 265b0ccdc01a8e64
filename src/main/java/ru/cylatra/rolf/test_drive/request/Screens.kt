/*
 * Builds Cicerone FragmentScreen destinations for the test-drive request flow. Each function
 * returns a screen whose lambda creates a new fragment instance whenever the router opens it.
 */
package ru.cylatra.rolf.test_drive.request

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.entry.ui.TestDriveEntryFragment
import ru.cylatra.rolf.test_drive.request.ui.car.TestDriveCarFragment
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveConfirmFragment
import ru.cylatra.rolf.test_drive.request.ui.date.NewTestDriveDateFragment
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment

object Screens {
    fun car(): FragmentScreen = FragmentScreen {
        TestDriveCarFragment()
    }

    fun dealer(): FragmentScreen = FragmentScreen {
        TestDriveDealerTabFragment()
    }

    fun date(): FragmentScreen = FragmentScreen {
        NewTestDriveDateFragment()
    }

    fun confirm(): FragmentScreen = FragmentScreen {
        TestDriveConfirmFragment()
    }

    /**
     * The id, which may be null, is passed unchanged to TestDriveEntryFragment.newInstance; what a
     * null id means is left to that factory.
     */
    fun testDriveEntryId(id: Long?): FragmentScreen = FragmentScreen {
        TestDriveEntryFragment.newInstance(id)
    }
}
