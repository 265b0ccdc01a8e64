/*
 * Turns an AppsFlyer deep link result into a Deeplink value. The link's deep link value string
 * selects the case. For the car details, catalog, service and new service request cases, further
 * named parameters from the same link fill that case's fields. Any value not listed falls back to
 * Main. The private constants hold the accepted value strings and the parameter keys. The parser
 * keeps no state.
 */
package ru.cylatra.rolf.deeplink.model

import com.appsflyer.deeplink.DeepLinkResult

object DeepLinkParser {

    fun parseDeepLinkValue(result: DeepLinkResult): Deeplink {
        // Matching is exact string equality, so case and separators must agree. For example,
        // "Catalog" or "near_registration_opti" matches no branch and yields Main.
        return when (result.deepLink.deepLinkValue) {
            MAIN -> Deeplink.Main
            // deep_link_sub1 carries the catalogue id of the car here; a non-numeric one becomes null.
            CARS_DETAILS -> Deeplink.NewCarDetails(
                carId = result.deepLink.getStringValue(DEEP_LINK_SUB_1)?.toLongOrNull(),
                vin = null
            )
            // deep_link_sub1 is read here as a catalogue type, the same key the car details case
            // reads as an id. brandId and modelId pass through as strings, and only dcId is
            // parsed, so a dcId of "12a" becomes null.
            CATALOG -> Deeplink.CatalogCars(
                type = result.deepLink.getStringValue(DEEP_LINK_SUB_1),
                brandId = result.deepLink.getStringValue(BRAND_ID),
                modelId = result.deepLink.getStringValue(MODEL_ID),
                dcId = result.deepLink.getStringValue(DC_ID)?.toIntOrNull()
            )

            PROFILE -> Deeplink.Profile
            NOTIFICATIONS -> Deeplink.Notifications
            // Every numeric field uses toIntOrNull, so absent or non-numeric values become null.
            SERVICE -> Deeplink.ServiceRequest(
               brandId = result.deepLink.getStringValue(CAR_BRAND_ID)?.toIntOrNull(),
               brand = result.deepLink.getStringValue(CAR_BRAND_NAME),
               model = result.deepLink.getStringValue(CAR_MODEL_NAME),
               year = result.deepLink.getStringValue(CAR_YEAR),
               carId = result.deepLink.getStringValue(CAR_ID)?.toIntOrNull(),
               service = result.deepLink.getStringValue(SERVICE_NAME),
               serviceDepartmentId = result.deepLink.getStringValue(SERVICE_DEPARTMENT_ID)?.toIntOrNull()

            )
            // From here to the new service request case, each value maps to a case that carries no
            // parameters.
            INSURANCE -> Deeplink.Insurance
            NEAR_CHOICE_CARD_BUY -> Deeplink.NearChoiceCardBuy
            NEAR_CHOICE_CARD_EVACUATION -> Deeplink.NearChoiceCardEvacuation
            NEAR_TECH_INFORMATION_CARD -> Deeplink.NearTechInformationCard
            NEAR_TECH_EVACUATION_CALL -> Deeplink.NearTechEvacuationCall
            NEAR_REGISTRATION_OPTI -> Deeplink.NearRegistrationOpti
            NEAR_REGISTRATION_TECH -> Deeplink.NearRegistrationTech
            NEAR_REGISTRATION_EVA -> Deeplink.NearRegistrationEva
            NEAR_REGISTRATION_ULT -> Deeplink.NearRegistrationUlt
            INSPECTION_REQUEST -> Deeplink.InspectionRequest
            INSURANCE_ROADSIDE_ASSISTANCE -> Deeplink.InsuranceRoadsideAssistance
            INSPECTION_REQUEST_SERVICES -> Deeplink.InspectionRequestServices
            EVA_EVACUATION_CALL -> Deeplink.EvaEvacuationCall
            MY_APPEALS_EVACUATION_REQUEST -> Deeplink.MyAppealsEvacuationRequest
            // The value that selects this case and the parameter read for mType are both "type". A
            // link whose value is "type" with type=3 gives ServiceRequestNew(mType = 3, message =
            // null). message is always null from this parser.
            SERVICE_REQUEST_NEW -> Deeplink.ServiceRequestNew(
                mType = result.deepLink.getStringValue(SERVICE_REQUEST_KEY)?.toIntOrNull(),
                message = null,
            )

            else -> Deeplink.Main
        }
    }

    // Deep link values
    private const val MAIN = "main"
    private const val CATALOG = "catalog"
    private const val CARS_DETAILS = "car_details"
    private const val PROFILE = "personal_account"
    private const val NOTIFICATIONS = "notifications"
    private const val INSURANCE = "insurance"
    private const val SERVICE = "service"
    private const val NEAR_CHOICE_CARD_BUY = "near-choice-card-buy"
    private const val NEAR_CHOICE_CARD_EVACUATION = "near-choice-card-evacuation"
    private const val NEAR_TECH_INFORMATION_CARD = "near-tech-information-card"
    private const val NEAR_TECH_EVACUATION_CALL = "near-tech-evacuation-call"
    private const val NEAR_REGISTRATION_OPTI = "near-registration-opti"
    private const val NEAR_REGISTRATION_TECH = "near-registration-tech"
    private const val NEAR_REGISTRATION_EVA = "near-registration-eva"
    private const val NEAR_REGISTRATION_ULT = "near-registration-ult"
    private const val INSPECTION_REQUEST = "inspection-request"
    private const val INSURANCE_ROADSIDE_ASSISTANCE = "insurance-roadside-assistance"
    private const val INSPECTION_REQUEST_SERVICES = "inspection-request-services"
    private const val EVA_EVACUATION_CALL = "eva-evacuation-call"
    private const val MY_APPEALS_EVACUATION_REQUEST = "my-appeals-evacuation-requests"
    /**
     * The accepted values mix underscores and hyphens, and incoming links must use exactly these
     * spellings.
     */
    private const val SERVICE_REQUEST_NEW = "type"
    // CatalogCars
    private const val DEEP_LINK_SUB_1 = "deep_link_sub1"
    /**
     * These keys are read only by the catalog case.
     */
    private const val MODEL_ID = "modelId"
    private const val BRAND_ID = "brandId"
    private const val DC_ID = "dcId"

    // ServiceRequest
    private const val SERVICE_NAME = "serviceName"
    /**
     * These keys are read only by the service case. Everything except carYear and the two name
     * fields is parsed to Int there.
     */
    private const val SERVICE_DEPARTMENT_ID = "serviceDepartmentId"
    private const val CAR_BRAND_ID = "carBrandId"
    private const val CAR_BRAND_NAME = "carBrandName"
    private const val CAR_MODEL_NAME = "carModelName"
    private const val CAR_YEAR = "carYear"
    private const val CAR_ID = "carId"
    /**
     * This is the same text as SERVICE_REQUEST_NEW, but it is used as a parameter key rather than
     * a deep link value.
     */
    private const val SERVICE_REQUEST_KEY = "type"
}
