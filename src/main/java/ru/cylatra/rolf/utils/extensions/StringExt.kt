/*
 * Provides String extensions that turn notification payloads, entry keys and URLs into PayloadData
 * or Deeplink values, and that format prices. toPayloadData pulls quoted key/value pairs out of a
 * JSON-like string and feeds them by name into PayloadData's primary constructor through
 * reflection. toPayloadDataFromUrl builds the same type positionally from a URI's host and query
 * parameters. toDeeplink maps a key string to a Deeplink and uses the optional id only for some
 * targets. The functions share no state, so they can be called in any order.
 */
package ru.cylatra.rolf.utils.extensions

import android.net.Uri
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.reflect.full.primaryConstructor
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.notifications.model.PayloadData

object StringExt {

    /**
     * Парсит строковое представление payload в объект PayloadData
     */
    fun String.toPayloadData(): PayloadData {
        // Matches only "key":"value" pairs whose value is a quoted string with no inner double
        // quote, so unquoted numbers, booleans and nested objects are skipped; for
        // {"id":"5","n":3} only id is captured.
        val regex = Regex("\\\"(\\w+)\\\":\\\"([^\\\"]*)\\\"")
        val data = mutableMapOf<String, String>()

        regex.findAll(this).forEach { matchResult ->
            val (key, value) = matchResult.destructured
            // When a key repeats, the later match overwrites the earlier one.
            data[key] = value
        }

        val constructor = PayloadData::class.primaryConstructor!!
        // Every constructor parameter gets an entry, so a key absent from the input is passed as
        // an explicit null instead of leaving the parameter to its default.
        val parameterMap = constructor.parameters.associateWith { parameter ->
            val value = data[parameter.name]
            // The classifier is Int::class for both Int and Int?, so "12" becomes 12, while "12a"
            // or a missing value becomes null; every other type receives the raw string.
            when (parameter.type.classifier) {
                Int::class -> value?.toIntOrNull()
                else -> value
            }
        }

        return constructor.callBy(parameterMap)
    }

    /**
     * Конвертирует строку entryKey с ID/параметрами в Deeplink
     * 
     * @param id Опциональный ID
     * @param serviceNewMessage Опциональное сообщение для ServiceRequestNew
     * @param entryType Тип для вложенных точек входа (Buy, Leasing)
     */
    fun String.toDeeplink(
        id: Int? = null,
        serviceNewMessage: String? = null,
        entryType: String? = null,
    ): Deeplink? {
        // Matching is exact and case-sensitive, and an unknown key yields null. Some keys share a
        // target: "osago-calc" and "osago", "buyout" and "buyback", "used_car" and
        // "used_cars_filter". Magazine, Promo, ServiceRecommendations, ServiceCampaigns and
        // ServiceInvitations need id and return null without it. ScoreService and RolfVideoOpen
        // take id as a string, and ServiceRequestNew accepts a null id.
        return when (this) {
            "sedan_cars" -> Deeplink.SedanCars
            "entrys-buy" -> Deeplink.EntriesBuy(entryType)
            "personal_account" -> Deeplink.PersonalAccount
            "favorites" -> Deeplink.Favorites
            "error-reference" -> Deeplink.ErrorReference
            "inspection-information" -> Deeplink.InspectionInformation
            "buyout" -> Deeplink.Buyout
            "garage" -> Deeplink.Garage
            "service-insurance-property" -> Deeplink.ServiceInsuranceProperty
            "entrys-leasing" -> Deeplink.EntriesLeasing(entryType)
            "add_car" -> Deeplink.AddCar
            "order-call-back" -> Deeplink.OrderCallback
            "map_DC_AZS" -> Deeplink.MapDcAzs
            "city_cars" -> Deeplink.CityCars
            "hatchback_cars" -> Deeplink.HatchbackCars
            "used_cars_filter" -> Deeplink.UsedCar()
            "add-document" -> Deeplink.AddDocument
            "family_cars" -> Deeplink.FamilyCars
            "safety" -> Deeplink.Safety
            "service-new-flow" -> Deeplink.ServiceNewFlow
            "saved-searches" -> Deeplink.SavedSearches
            "towtruck" -> Deeplink.TowTruck
            "electro_cars_filter" -> Deeplink.ElectroCarsFilter
            "profile_zabota" -> Deeplink.ProfileZabota
            "tire-fitting" -> Deeplink.TireFitting
            "osago-calc", "osago" -> Deeplink.Osago
            "travel_cars" -> Deeplink.TravelCars
            "entrys-rent" -> Deeplink.EntriesRent
            "used_car" -> Deeplink.UsedCar()
            "guarantee-programs" -> Deeplink.GuaranteePrograms
            "about-the-application" -> Deeplink.AboutTheApplication
            "eva-evacuation-call" -> Deeplink.EvaEvacuationCall
            "feedback" -> Deeplink.Feedback
            "score_service" -> Deeplink.ScoreService(id?.toString())
            "inspection-request" -> Deeplink.InspectionRequest
            "magazine" -> id?.let { Deeplink.Magazine(it.toLong()) }
            "near-tech-evacuation-call" -> Deeplink.NearTechEvacuationCall
            "car_cost" -> Deeplink.CarCostFilter
            "edm" -> Deeplink.Edm
            "Chat" -> Deeplink.Chat
            "main" -> Deeplink.Main
            "my-appeals-inspection-reports" -> Deeplink.MyAppealsInspectionReports
            "insurance" -> Deeplink.Insurance
            "entrys-Test-drive" -> Deeplink.EntriesTestDrive
            "registration_EDM" -> Deeplink.RegistrationEdm
            "fines" -> Deeplink.Fines
            "kasko" -> Deeplink.Kasko
            "promo" -> id?.let { Deeplink.Promo(it.toLong()) }
            "pickup_cars" -> Deeplink.PickupCars
            "buyback" -> Deeplink.Buyout
            "wheel-catalog" -> Deeplink.WheelCatalog
            "taxi_cars" -> Deeplink.TaxiCars
            "coupe_cars" -> Deeplink.CoupeCars
            "shorts_open_all" -> Deeplink.RolfVideos
            "tire_storage_contracts" -> Deeplink.TireStorageContracts
            "personal-data" -> Deeplink.PersonalData
            "cabinet" -> Deeplink.Cabinet
            "catalog" -> Deeplink.Catalog
            "service-insurance-polices" -> Deeplink.ServiceInsurancePolicies
            "ALLROAD_cars" -> Deeplink.AllRoadCars
            "test-drive" -> Deeplink.TestDrive
            "my-appeals" -> Deeplink.MyAppeals
            "entrys-service" -> Deeplink.EntriesService
            "near-tech-information-card" -> Deeplink.NearTechInformationCard
            "setting-up-notifications" -> Deeplink.SettingUpNotification
            "service-insurance-health" -> Deeplink.ServiceInsuranceHealth
            "about-the-company" -> Deeplink.AboutTheCompany
            "documents" -> Deeplink.Documents
            "wagon_cars" -> Deeplink.WagonCars
            "service_recommendations" -> id?.let { Deeplink.ServiceRecommendations(it) }
            "kabrio_cars" -> Deeplink.KabrioCars
            "roadside_assistance" -> Deeplink.RoadsideAssistance
            "new_service" -> Deeplink.ServiceRequestNew(
                id,
                serviceNewMessage
            )
            "QR-code" -> Deeplink.QrCode
            "notifications" -> Deeplink.Notifications
            "services" -> Deeplink.Services
            "service_requests" -> Deeplink.ServiceRequestList
            "inspection-request-services" -> Deeplink.InspectionRequestServices
            "entrys-buyout" -> Deeplink.EntriesBuyout
            "krossover_cars" -> Deeplink.KrossoverCars
            "new_car" -> Deeplink.NewCar()
            "my-appeals-inspection-requests" -> Deeplink.MyAppealsInspectionRequests
            "registration-loyalty-program" -> Deeplink.RegistrationLoyalityProgram
            "service" -> Deeplink.Service
            "service_campaigns" -> id?.let { Deeplink.ServiceCampaigns(it) }
            "service_invitations" -> id?.let { Deeplink.ServiceInvitations(it) }
            "shorts_open" -> Deeplink.RolfVideoOpen(id?.toString())
            else -> null
        }
    }

    /**
     * Парсит URL query параметры в объект PayloadData
     * Извлекает все известные параметры, остальные игнорируются
     */
    fun String.toPayloadDataFromUrl(): PayloadData {
        // Заменяем "_" на временный placeholder, чтобы host корректно распознался
        val tempUrl = this.replace("_", "___UNDERSCORE___")
        // The host is read from the copy with underscores replaced by the placeholder, then the
        // placeholder is turned back into "_".
        val tempUri = Uri.parse(tempUrl)
        // Query parameters come from the unmodified URI, so keys such as entry_type keep their
        // underscores.
        val uri = Uri.parse(this)
        val host = (tempUri.host ?: tempUri.pathSegments.firstOrNull() ?: "")
            .replace("___UNDERSCORE___", "_")
            .trim()
            .lowercase()

        // Извлекаем все query параметры в Map
        val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }

        // Извлекаем id из параметра "id", иначе из любого параметра, который заканчивается на "id"
        val idParam = (queryParams.entries.firstOrNull { it.key.equals("id", ignoreCase = true) }
            ?: queryParams.entries.firstOrNull { it.key.lowercase().endsWith("id") })
            ?.value

        // Arguments are positional, so their order must follow PayloadData's constructor parameter
        // order. The id slot prefers a key equal to "id" in any case, or else the first key ending
        // in "id". With "?carId=7" alone, both id and carId are "7". pType, pCarId, pDcId and
        // internalUserId become null when they are not integers.
        return PayloadData(
            host,
            idParam,
            queryParams["carId"],
            queryParams["brandId"],
            queryParams["brand"],
            queryParams["model"],
            queryParams["year"],
            queryParams["serviceId"],
            queryParams["service"],
            queryParams["serviceDepartmentId"],
            queryParams["dcId"],
            queryParams["dcName"],
            queryParams["isProfileBrand"],
            queryParams["company"],
            queryParams["series"],
            queryParams["number"],
            queryParams["date"],
            queryParams["cityId"],
            queryParams["link"],
            queryParams["carBrandType"],
            queryParams["availableModels"],
            queryParams["availableBrands"],
            queryParams["pType"]?.toIntOrNull(),
            queryParams["pTitle"],
            queryParams["pMessage"],
            queryParams["pCarId"]?.toIntOrNull(),
            queryParams["pOrderId"],
            queryParams["pDcId"]?.toIntOrNull(),
            queryParams["hid"],
            queryParams["internalUserId"]?.toIntOrNull(),
            queryParams["content"],
            queryParams["title"],
            // Video
            queryParams["objectId"],
            queryParams["imageUrl"],
            queryParams["clickedUrl"],
            // Entry Type
            queryParams["entry_type"]
        )
    }

    /**
     * Разделяет тысячи в цене символом пробел "1 000 000"
     */
    fun String.formatPriceThousands(): String = try {
        // A comma is treated as the decimal separator. "1500,5" parses, but "1,000,000" becomes
        // "1.000.000", fails to parse, and is returned unchanged.
        this.replace(",", ".").toDoubleOrNull()?.let {
            // The "#,###" pattern groups digits with the ru-RU grouping separator and shows no
            // fraction digits, so "1234567" gives "1 234 567" and any fractional part is rounded
            // away.
            DecimalFormat("#,###", DecimalFormatSymbols(Locale("ru", "RU"))).format(it)
        } ?: this
    } catch (_: Exception) {
        // If formatting throws, the original string is returned, which keeps the function total
        // for any input.
        this
    }

}
