/*
 * Turns the data of a push notification into the app screen it should open, choosing a Deeplink
 * from the payload's type string. A single function reads PayloadData and matches its type against
 * a fixed set of keys. For some keys it also copies extra payload fields, such as brand and
 * models, an id, a link or a car id, into the Deeplink it builds. The object holds no state, so
 * calls are independent and may come in any order.
 */
package ru.cylatra.rolf.notifications

import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.notifications.model.PayloadData

/**
 * The suppression silences the complexity rule that the single long when expression below would
 * otherwise trip, since every payload type adds one more branch.
 */
@Suppress("CyclomaticComplexMethod")
object DeeplinkFromPayloadDataParser {

    /**
     * defaultValue is returned both when there is no payload and when the type matches no key, so
     * with the default of null either case yields null. Otherwise the result is a Deeplink built
     * here. The exception is the three car-id branches described below, which can return null
     * regardless of defaultValue.
     */
    fun parseDeeplinkFromPayloadData(payloadData: PayloadData?, defaultValue: Deeplink? = null): Deeplink? {
        // A missing payload is not treated as an error: the fallback is returned before type is
        // read.
        if (payloadData == null) {
            return defaultValue
        }
        // Keys are compared exactly, so case and punctuation matter: "Chat" and "QR-code" match,
        // but "chat" would fall to else. Some keys share a target, such as "osago" and
        // "osago-calc", or "buyback" and "buyout". For "promo" and "magazine", an id that is
        // absent or not a whole number, like "12a", gives a Deeplink with a null id rather than
        // failing. In the three service_* branches, a null carId makes the let yield null. A carId
        // like "x7" hits the return null inside the lambda, which exits the whole function with
        // null, not defaultValue, while "42" gives the Deeplink with 42.
        return when (payloadData.type) {
            "main" -> Deeplink.Main
            "osago" -> Deeplink.Osago
            "osago-calc" -> Deeplink.Osago
            "Chat" -> Deeplink.Chat
            "safety" -> Deeplink.Safety
            "used_car" -> {
                // Brand and models are passed through unchanged, so a link from this key carries
                // whatever filter the payload holds, while "used_cars_filter" further down builds
                // UsedCar() with no arguments.
                val carBrand = payloadData.carBrandType
                val models = payloadData.availableModels
                Deeplink.UsedCar(carBrand, models)
            }
            "new_car" -> {
                // New-car links take the same shape as used_car, with brand and models copied
                // unchanged into NewCar.
                val carBrand = payloadData.carBrandType
                val models = payloadData.availableModels
                Deeplink.NewCar(carBrand, models)
            }
            "feedback" -> Deeplink.Feedback
            "birthday_rolf" -> Deeplink.MindboxPush(payloadData.type)
            "buyback" -> Deeplink.Buyout
            "buyout" -> Deeplink.Buyout
            "commission_request" -> Deeplink.CommissionRequest
            "test-drive" -> Deeplink.TestDrive
            "insurance" -> Deeplink.Insurance
            "service_requests" -> Deeplink.ServiceRequestList
            "new_service" -> Deeplink.ServiceRequestNew(payloadData.pType, payloadData.pMessage)
            "entrys-rent" -> Deeplink.EntriesRent
            "entrys-Test-drive" -> Deeplink.EntriesTestDrive
            "entrys-service" -> Deeplink.EntriesService
            "QR-code" -> Deeplink.QrCode
            "commission_type_rates" -> Deeplink.CommissionTypeRates
            "entrys-buyout" -> Deeplink.EntriesBuyout
            "my-appeals-inspection-requests" -> Deeplink.MyAppealsInspectionRequests
            "my-appeals-evacuation-requests" -> Deeplink.MyAppealsEvacuationRequest
            "eva-evacuation-call" -> Deeplink.EvaEvacuationCall
            "near-tech-evacuation-call" -> Deeplink.NearTechEvacuationCall
            "car_cost" -> Deeplink.CarCostFilter
            "services" -> Deeplink.Services
            "order-call-back" -> Deeplink.OrderCallback
            "near-tech-insurance-request" -> Deeplink.NearTechInsuranceRequest
            "near-eva-insurance-request" -> Deeplink.NearEvaInsuranceRequest
            "near-tech-document" -> Deeplink.NearTechDocument(payloadData.link)
            "near-eva-document" -> Deeplink.NearEvaDocument(payloadData.link)
            "kasko" -> Deeplink.Kasko
            "taxi_cars" -> Deeplink.TaxiCars
            "krossover_cars" -> Deeplink.KrossoverCars
            "coupe_cars" -> Deeplink.CoupeCars
            "city_cars" -> Deeplink.CityCars
            "sedan_cars" -> Deeplink.SedanCars
            "kabrio_cars" -> Deeplink.KabrioCars
            "hatchback_cars" -> Deeplink.HatchbackCars
            "wagon_cars" -> Deeplink.WagonCars
            "travel_cars" -> Deeplink.TravelCars
            "family_cars" -> Deeplink.FamilyCars
            "electro_cars_filter" -> Deeplink.ElectroCarsFilter
            "pickup_cars" -> Deeplink.PickupCars
            "ALLROAD_cars" -> Deeplink.AllRoadCars
            "auth" -> Deeplink.Auth
            "promo" -> Deeplink.Promo(payloadData.id?.toLongOrNull())
            "towtruck" -> Deeplink.TowTruck
            "error-reference" -> Deeplink.ErrorReference
            "personal_account" -> Deeplink.PersonalAccount
            "magazine" -> Deeplink.Magazine(payloadData.id?.toLongOrNull())
            "edm" -> Deeplink.Edm
            "near-choice-card-buy" -> Deeplink.NearChoiceCardBuy
            "near-choice-card-evacuation" -> Deeplink.NearChoiceCardEvacuation
            "score_service" -> Deeplink.ScoreService(payloadData.hid)
            "roadside_assistance" -> Deeplink.RoadsideAssistance
            "insurance-roadside-assistance" -> Deeplink.InsuranceRoadsideAssistance
            "guarantee-programs" -> Deeplink.GuaranteePrograms
            "about-the-application" -> Deeplink.AboutTheApplication
            "about-the-company" -> Deeplink.AboutTheCompany
            "cabinet" -> Deeplink.Cabinet
            "personal-data" -> Deeplink.PersonalData
            "notifications" -> Deeplink.Notifications
            "setting-up-notifications" -> Deeplink.SettingUpNotification
            "garage" -> Deeplink.Garage
            "shorts_open" -> Deeplink.RolfVideoOpen(payloadData.id)
            "wheel-catalog" -> Deeplink.WheelCatalog
            "catalog" -> Deeplink.Catalog
            "used_cars_filter" -> Deeplink.UsedCar()
            "favorites" -> Deeplink.Favorites
            "saved-searches" -> Deeplink.SavedSearches
            "GEnergy-service-request" -> Deeplink.GEnergyServiceRequest
            "profile_zabota" -> Deeplink.ProfileZabota
            "tire-fitting" -> Deeplink.TireFitting
            "tire_storage_contracts" -> Deeplink.TireStorageContracts
            "service-new-flow" -> Deeplink.ServiceNewFlow
            "service-insurance-property" -> Deeplink.ServiceInsuranceProperty
            "service-insurance-health" -> Deeplink.ServiceInsuranceHealth
            "service-insurance-polices" -> Deeplink.ServiceInsurancePolicies
            "inspection-information" -> Deeplink.InspectionInformation
            "inspection-request-services" -> Deeplink.InspectionRequestServices
            "inspection-request" -> Deeplink.InspectionRequest
            "my-appeals-inspection-reports" -> Deeplink.MyAppealsInspectionReports
            "my-appeals" -> Deeplink.MyAppeals
            "map_DC_AZS" -> Deeplink.MapDcAzs
            "documents" -> Deeplink.Documents
            "registration_EDM" -> Deeplink.RegistrationEdm
            "fines" -> Deeplink.Fines
            "shorts_open_all" -> Deeplink.RolfVideos
            "near-tech-information-card" -> Deeplink.NearTechInformationCard
            "buyout_types" -> Deeplink.BuyoutTypes
            "entrys-leasing" -> Deeplink.EntriesLeasing(payloadData.entryType)
            "entrys-buy" -> Deeplink.EntriesBuy(payloadData.entryType)
            "add_car" -> Deeplink.AddCar
            "add-document" -> Deeplink.AddDocument
            "near-registration-ult" -> Deeplink.NearRegistrationUlt
            "near-registration-eva" -> Deeplink.NearRegistrationEva
            "near-registration-opti" -> Deeplink.NearRegistrationOpti
            "near-registration-tech" -> Deeplink.NearRegistrationTech
            "registration-loyalty-program" -> Deeplink.RegistrationLoyalityProgram
            "service" -> Deeplink.Service
            "service_invitations" -> payloadData.carId?.let { Deeplink.ServiceInvitations(it.toIntOrNull() ?: return null) }
            "service_recommendations" -> payloadData.carId?.let { Deeplink.ServiceRecommendations(it.toIntOrNull() ?: return null) }
            "service_campaigns" -> payloadData.carId?.let { Deeplink.ServiceCampaigns(it.toIntOrNull() ?: return null) }
            else -> defaultValue
        }
    }
}
