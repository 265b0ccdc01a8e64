package ru.cylatra.rolf.main

import android.net.Uri
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.insurance.eosago.ui.pay.EOsagoPayFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.buy.OsagoBuyDetailFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.code.OsagoCodeFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.owner.OsagoAddOwnerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedFragment
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.driver.OsagoAddDriverFragment
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.insurer.OsagoAddInsurerFragment
import ru.cylatra.rolf.profile.features.car_description.campaigns.campaign.CampaignFragment
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment
import ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditFragment
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment
import ru.cylatra.rolf.profile.features.documents.cars.DocumentCarsData
import ru.cylatra.rolf.profile.features.documents.list.DocumentsFragment
import ru.cylatra.rolf.profile.features.documents.photo.DocumentPhotoFragment
import ru.cylatra.rolf.profile.features.documents.type.DocumentTypeFragment
import ru.cylatra.rolf.profile.features.edit.ProfileEditFragment
import ru.cylatra.rolf.profile.features.entries.features.buy.EntriesRansomFragment
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryFragment
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckFragment
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.EntryEvaTowTruckFragment
import ru.cylatra.rolf.profile.features.entries.features.leasing.EntriesLeasingFragment
import ru.cylatra.rolf.profile.features.entries.features.rent.EntriesRentListFragment
import ru.cylatra.rolf.profile.features.entries.features.reserve.EntriesReserveFragment
import ru.cylatra.rolf.profile.features.entries.features.sale.EntriesBuyingCarFragment
import ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveFragment
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesFragment
import ru.cylatra.rolf.profile.features.recommendations.recommendation.RecommendationFragment
import ru.cylatra.rolf.profile.main.ProfileMainFragment
import ru.cylatra.rolf.profile.main.delete_account.DeleteAccountFragment
import ru.cylatra.rolf.profile.ui.ProfileFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.EntriesAutoGarantFragment
import ru.cylatra.rolf.sts.model.WithoutDocumentState

// Factory functions that build navigation screens for the insurance (EOSAGO),
// profile, documents and entries flows.
// Each function wraps a fragment creation call in a FragmentScreen.
class Screens {

    /**
     * The lambda captures the arguments, and the fragment is built only when the navigator runs
     * the command. Each navigation with a returned screen therefore creates a new fragment
     * instance.
     */
    fun eosagoPay(link: String?) = FragmentScreen { EOsagoPayFragment.newInstance(link) }

    fun eosagoInsurer() = FragmentScreen { OsagoAddInsurerFragment() }

    fun eosagoBuy(data: Agreement?) = FragmentScreen { OsagoBuyDetailFragment.newInstance(data) }

    fun eosagoDrivers() = FragmentScreen { OsagoAddDriverFragment() }

    fun eosagoOwner() = FragmentScreen { OsagoAddOwnerFragment() }

    fun eosagoCode(data: Agreement) = FragmentScreen { OsagoCodeFragment.newInstance(data) }

    fun eosagoCalculateResult(result: EOsagoCalculatedResult) =
        FragmentScreen { OsagoCalculatedFragment.newInstance(result) }

    fun eosagoCalculateResult(requestId: String?) =
        FragmentScreen { OsagoCalculatedFragment.newInstance(requestId) }

    /**
     * Opens the same DocumentTypeFragment as documentSelectType, but through the Pair overload of
     * newInstance. With no argument it passes a null pair.
     */
    fun eosagoSelectDocumentType(pair: Pair<Boolean, Int?>? = null) =
        FragmentScreen { DocumentTypeFragment.newInstance(pair) }

    fun recommendation(
        recommendation: Recommendation?,
        car: Car?,
        needSetVisited: Boolean = true,
        withoutDocumentState: WithoutDocumentState? = null
    ) =
        FragmentScreen { RecommendationFragment.newInstance(recommendation, car, needSetVisited, withoutDocumentState) }

    fun campaign(item: Campaign, car: Car?, needSetVisited: Boolean = true) =
        FragmentScreen { CampaignFragment.newInstance(item, car, needSetVisited) }

    fun profileMain() = FragmentScreen {
        ProfileMainFragment()
    }

    fun profile() = FragmentScreen { ProfileFragment() }

    fun profileEdit() = FragmentScreen { ProfileEditFragment() }

    /**
     * The fixed key "CarDescriptionFragment" is shared with the two-argument overload below, so
     * both register under one screen key. A return to this screen by key finds it whichever
     * overload opened it. Without an explicit key, Cicerone derives the key from the creator
     * lambda's class, which differs per overload.
     */
    fun profileCar(id: Int? = null) =
        FragmentScreen("CarDescriptionFragment") { ProfileCarDescriptionFragment.newInstance(id) }

    /**
     * Uses the same screen key as the one-argument overload, so both count as one screen for
     * key-based navigation.
     */
    fun profileCar(id: Int? = null, categories: String? = null) =
        FragmentScreen("CarDescriptionFragment") { ProfileCarDescriptionFragment.newInstance(id, categories) }

    /**
     * isFromRolfData and isFillDataTo are nullable, so a caller may pass null explicitly instead
     * of the false default.
     */
    fun profileCarEdit(
        id: Int,
        isFromRolfData: Boolean? = false,
        isFillDataTo: Boolean? = false,
        isPriceProposalFlow: Boolean = false
    ) = FragmentScreen {
        CarEditFragment.newInstance(id, isFromRolfData, isFillDataTo, isPriceProposalFlow)
    }

    fun profileDelete() = FragmentScreen {
        DeleteAccountFragment()
    }

    fun documents() = FragmentScreen { DocumentsFragment() }

    fun documentAddEdit(document: Document?, withoutDocumentState: WithoutDocumentState? = null) =
        FragmentScreen { DocumentAddFragment.newInstance(document, withoutDocumentState) }

    fun documentPhoto(uri: Uri?, photoPath: String? = null) =
        FragmentScreen { DocumentPhotoFragment.newInstance(uri, photoPath) }

    /**
     * Goes through the Int overload of DocumentTypeFragment.newInstance. Without an argument it
     * passes a null id.
     */
    fun documentSelectType(id: Int? = null) =
        FragmentScreen { DocumentTypeFragment.newInstance(id) }

    fun documentCars(data: DocumentCarsData?) =
        FragmentScreen { ru.cylatra.rolf.profile.features.documents.cars.CarsFragment.newInstance(data) }


    fun myEntries() = FragmentScreen { MyEntriesFragment() }

    fun myEntriesRent() = FragmentScreen { EntriesRentListFragment() }

    fun myEntriesTestDrive() = FragmentScreen { EntriesTestDriveFragment() }

    fun myEntriesLeasing(entryType: String? = null) = FragmentScreen { EntriesLeasingFragment.newInstance(entryType) }

    /**
     * Only the entry's id and Entry.Leasing reach the fragment. A null entry passes a null id
     * instead of failing here.
     */
    fun leasingEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.Leasing) }

    fun myEntriesReserve() = FragmentScreen { EntriesReserveFragment() }

    /**
     * Same as leasingEntry: only the id is passed, typed Entry.Reserve, and a null entry gives a
     * null id.
     */
    fun reserveEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.Reserve) }

    fun myEntriesBuyingCar(
        isUsed: Boolean? = null,
        isFromNotification: Boolean = false,
        entryType: String? = null
    ) =
        FragmentScreen { EntriesBuyingCarFragment.newInstance(isUsed, isFromNotification, entryType) }

    /**
     * Same as leasingEntry: only the id is passed, typed Entry.BuyingCar, and a null entry gives a
     * null id.
     */
    fun buyingCarEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.BuyingCar) }

    fun myEntriesRansom() = FragmentScreen { EntriesRansomFragment() }

    fun myEntriesAutoGarant(tab: Int = 0) = FragmentScreen { EntriesAutoGarantFragment.newInstance(tab) }

    fun myEntriesEvaTowTruck() = FragmentScreen { EntriesEvaTowTruckFragment() }

    fun entryEvaTowTruck(entryId: Long?) = FragmentScreen { EntryEvaTowTruckFragment.newInstance(entryId) }
}
