package ru.cylatra.rolf.main

import android.content.Intent
import android.os.Parcelable
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.about.ui.AboutAppFragment
import ru.cylatra.rolf.about_company.ui.AboutCompanyFragment
import ru.cylatra.rolf.bottom_nav_tabs.CatalogTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ChatTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.MainTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.feedback.features.ui.issue_types.ChooseIssueTypesFragment
import ru.cylatra.rolf.feedback.ui.FeedbackFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.IssueItem
import ru.cylatra.rolf.main.api.responses.data.ServiceError
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.main.ui.entries.MainEntriesFragment
import ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsFragment
import ru.cylatra.rolf.passcode.ui.PasscodeType
import ru.cylatra.rolf.passcode.ui.change.SettingsPasscodeChangeFragment
import ru.cylatra.rolf.passcode.ui.setup.SettingsPasscodeNewFragment
import ru.cylatra.rolf.passcode.ui.touch.SettingsPasscodeTouchFragment
import ru.cylatra.rolf.personal_offers.ui.PersonalOffersTabFragment
import ru.cylatra.rolf.promo.ui.PromoFragment
import ru.cylatra.rolf.promos.ui.PromosTabFragment
import ru.cylatra.rolf.promos.ui.filter.PromoFilterBrandsFragment
import ru.cylatra.rolf.promos.ui.filter.PromoFilterFragment
import ru.cylatra.rolf.rent.ui.cars.RentCarsFragment
import ru.cylatra.rolf.service.error.ServiceErrorFragment
import ru.cylatra.rolf.service.main.ServiceMainFragment
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelFragment
import ru.cylatra.rolf.service.request.ui.cars.CarsFragment
import ru.cylatra.rolf.service.request.ui.date.ServiceRequestDateFragment
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.service.request.ui.dealer.ServiceRequestDealerTabFragment
import ru.cylatra.rolf.service.request.ui.type.ServiceRequestTypeFragment
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterBrandsFragment
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterFragment
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import ru.cylatra.rolf.sts.ui.add.AddStsDocumentFragment
import ru.cylatra.rolf.sts.ui.change.ChangeStsDocumentFragment
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment

// Builds the navigation screens for fragments and activities.
object Screens {

    /**
     * The lambda runs each time the navigator applies the screen, so every navigation builds a new
     * fragment. The arguments captured from the call are reused on each run.
     */
    fun type() = FragmentScreen {
        ServiceRequestTypeFragment()
    }

    fun towTruckApplicationFragment(shortEntryDto: ShortEntryDto?) = FragmentScreen {
        ApplicationTowTruckFragment.newInstance(shortEntryDto)
    }

    fun toStsDocument(
        car: Car,
        withoutDocumentState: WithoutDocumentState? = null
    ) = FragmentScreen {
        // Adding a document needs a non-null car. The change screen below also accepts null.
        AddStsDocumentFragment.newInstance(car, withoutDocumentState)
    }

    fun changeStsDocument(
        car: Car?,
        withoutDocumentState: WithoutDocumentState? = null
    ) = FragmentScreen {
        ChangeStsDocumentFragment.newInstance(car, withoutDocumentState)
    }

    fun mainTab() =
        FragmentScreen {
            // Each tab fragment receives its own class name, which gives every tab a distinct
            // value. Renaming the class changes that value.
            MainTabFragment.newInstance(MainTabFragment::class.java.name)
        }

    fun catalogTab() =
        FragmentScreen {
            CatalogTabFragment.newInstance(CatalogTabFragment::class.java.name)
        }

    fun profileTab(
        openEditProfileChain: Boolean = false,
        openTireServiceChain: Boolean = false
    ) = FragmentScreen {
        // The two chain flags default to false. A plain profileTab() call therefore opens the tab
        // with neither chain.
        ProfileTabFragment.newInstance(
            ProfileTabFragment::class.java.name,
            openEditProfileChain,
            openTireServiceChain
        )
    }

    fun chatTab() =
        FragmentScreen {
            ChatTabFragment.newInstance(ChatTabFragment::class.java.name)
        }

    fun serviceTab(
        isSeasonService: Boolean = false
    ) =
        FragmentScreen {
            // isSeasonService defaults to false, so a plain serviceTab() call opens the regular
            // service tab.
            ServiceTabFragment.newInstance(
                ServiceTabFragment::class.java.name,
                isSeasonService
            )
        }

    fun myRolf(
        withEdmDialog: Boolean = false,
        hideOptionsMenu: Boolean = false,
        fromPushType: Int? = null,
        pushObjectId: Long? = null,
        pushMessage: String? = null,
        pushTitle: String? = null,
        pushDcId: Int? = null,
        pushHid: String? = null
    ) = FragmentScreen {
        // These arguments go in by position, and several share a type (Int?, String?). Keeping
        // this order identical to newInstance's parameter order avoids silently swapping push
        // fields.
        MainFragment.newInstance(
            withEdmDialog,
            hideOptionsMenu,
            fromPushType,
            pushObjectId,
            pushMessage,
            pushTitle,
            pushDcId,
            pushHid
        )
    }

    fun mainEntries() = FragmentScreen {
        MainEntriesFragment()
    }

    fun passcodeNew(type: PasscodeType?) = FragmentScreen {
        SettingsPasscodeNewFragment.newInstance(type)
    }

    fun passcodeChange() = FragmentScreen {
        SettingsPasscodeChangeFragment()
    }

    fun passcodeTouch() = FragmentScreen {
        SettingsPasscodeTouchFragment()
    }

    fun serviceMain() = FragmentScreen {
        ServiceMainFragment()
    }

    fun serviceSeasonFilter() = FragmentScreen {
        SeasonSuggestionFilterFragment()
    }

    fun serviceSeasonFilterBrands() = FragmentScreen {
        SeasonSuggestionFilterBrandsFragment()
    }

    fun serviceErrors() = FragmentScreen {
        ServiceErrorsFragment()
    }

    fun serviceError(
        error: ServiceError
    ) = FragmentScreen {
        // error is non-null here, so a screen for this fragment always carries an error.
        ServiceErrorFragment.newInstance(error)
    }

    fun cars(
        serviceTypeNavigation: ServiceTypeNavigation?,
        serviceType: ServiceType? = null,
        car: Car? = null,
        isLoyaltyServiceRequest: Boolean = false,
        isTiresRequest: Boolean = false,
        isFromStory: Boolean = false,
        isFromHelpOnRoad: Boolean = false,
        isFromPromo: Boolean = false
    ) = FragmentScreen {
        // Only the navigation, type and flag values are forwarded. The fragment is created from
        // these alone.
        CarsFragment.newInstance(
            serviceTypeNavigation,
            serviceType,
            isLoyaltyServiceRequest,
            isTiresRequest,
            isFromStory,
            isFromHelpOnRoad,
            isFromPromo
        )
    }

    fun carsRent() = FragmentScreen {
        RentCarsFragment()
    }

    /**
     * entryId defaults to 0, not null. A caller that omits it passes 0, and only an explicit null
     * reaches the fragment as null.
     */
    fun date(isEnabled: Boolean? = null, entryId: Long? = 0, carRegNumber: String? = null) =
        FragmentScreen {
            ServiceRequestDateFragment.newInstance(isEnabled, entryId, carRegNumber)
        }

    fun serviceRequest(deeplink: Deeplink.ServiceRequest) =
        ActivityScreen {
            // The cast to Parcelable selects the Parcelable overload of putExtra. LauncherActivity
            // has to read the value back under the same "deeplink" key.
            Intent(it, LauncherActivity::class.java).apply {
                putExtra("deeplink", deeplink as Parcelable)
            }
        }

    fun serviceRequestCancel(
        entry: UserEntry?,
        orderId: String? = null,
        dealerCenterId: Int? = null
    ) =
        FragmentScreen {
            ServiceRequestCancelFragment.newInstance(entry, orderId, dealerCenterId)
        }

    fun dealer() = FragmentScreen {
        ServiceRequestDealerTabFragment()
    }

    fun feedback(issueType: IssueItem) = FragmentScreen {
        FeedbackFragment.newInstance(issueType)
    }

    fun issueType() = FragmentScreen {
        ChooseIssueTypesFragment()
    }

    fun feedbackDealer(code: String) = FragmentScreen {
        TestDriveDealerTabFragment.newInstance(code)
    }

    fun about() = FragmentScreen {
        AboutAppFragment()
    }

    fun aboutCompany() = FragmentScreen {
        AboutCompanyFragment()
    }

    fun promos(personBrandId: Int? = null) =
        FragmentScreen {
            // The brand id is given to the constructor rather than through newInstance. Null, the
            // default, means no brand is passed.
            PromosTabFragment(personBrandId)
        }

    fun promoFilter(selectedDc: List<DealersData>? = null) =
        FragmentScreen {
            PromoFilterFragment(selectedDc)
        }

    fun promoFilterBrands() =
        FragmentScreen {
            PromoFilterBrandsFragment()
        }

    fun promoDetails(id: Long, seasonal: Boolean = false, fromPush: Boolean = false) =
        FragmentScreen {
            // Args takes fromPush before seasonal, the reverse of this function's parameter order.
            // The values go in by position, so keep them matched when reordering either list.
            PromoFragment.newInstance(
                PromoFragment.Args(id, fromPush, seasonal)
            )
        }

    fun personalOffers() =
        FragmentScreen {
            PersonalOffersTabFragment()
        }
}
