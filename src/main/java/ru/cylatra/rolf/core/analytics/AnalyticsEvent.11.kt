package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.entitiy.ServiceDate
import ru.cylatra.rolf.main.model.ArticleCategory
import ru.cylatra.rolf.main.model.ExpertArticle

/**
 * Each subtype's toString() is the event name that gets sent, so renaming a class is harmless but
 * editing a returned string changes the event. Subtypes with a payload override params().
 */
sealed class AnalyticsEvent {
	class SearchSave(
		private val isSuccessful: Boolean,
		private val car: CatalogueCarFilter?,
	) : AnalyticsEvent() {
		/**
		 * A failed outcome sends a separate event name with a "_failed" suffix, not a flag in
		 * params.
		 */
		override fun toString(): String = if (isSuccessful) "search_save" else "search_save_failed"
		/**
		 * Every key is always present. When car is null, each value is null rather than the key
		 * being dropped.
		 */
		override fun params(): Map<String, Any?> =
			mapOf(
				"id" to car?.id,
				"cities" to car?.cities,
				"dealers" to car?.dc,
				"brands" to car?.selectedBrand?.mapNotNull { it.brand?.id },
				"models" to car?.selectedModelsId(),
				"submodels" to car?.selectedSubmodelsId(),
				"transmissions" to car?.transmissions,
				"bodyTypes" to car?.body,
				"wheelDriveTypes" to car?.drive,
				"engine" to car?.engine,
				"warrantyPrograms" to car?.importerProgram,
				"minYear" to car?.years?.from,
				"maxYear" to car?.years?.to,
				"minPrice" to car?.prices?.from,
				"maxPrice" to car?.prices?.to,
				"minMileage" to car?.mileage?.from,
				"maxMileage" to car?.mileage?.to,
				"minEngineVolume" to car?.engineSize?.from,
				"maxEngineVolume" to car?.engineSize?.to,
				"minEnginePower" to car?.horsePower?.from,
				"maxEnginePower" to car?.horsePower?.to,
				"minOwnersCount" to car?.ownersCount?.from,
				"maxOwnersCount" to car?.ownersCount?.to,
				"carType" to car?.selectedCarBrandTypes(),
				"type" to car?.selectedIsNewType(),
			)
	}

	class SearchDelete(
		private val isSuccessful: Boolean,
		private val id: String?,
	) : AnalyticsEvent() {
		override fun toString(): String = if (isSuccessful) "search_remove" else "search_remove_failed"
		override fun params(): Map<String, String?> = mapOf("id" to id)
	}

	object SearchInProfile : AnalyticsEvent() {
		override fun toString(): String = "search_office"
	}

	object SearchNavigation : AnalyticsEvent() {
		override fun toString(): String = "pust_auto_filters"
	}

	object SavePersonalDataInProfile : AnalyticsEvent() {
		override fun toString(): String = "save_personal_date_vk_fb"
	}

	object SecurityInProfile : AnalyticsEvent() {
		override fun toString(): String = "security_profile"
	}

	object RentCarShown : AnalyticsEvent() {
		override fun toString(): String = "rental_list"
	}

	object RentDateShown : AnalyticsEvent() {
		override fun toString(): String = "time_slot_rental"
	}

	class RepairRequest(
		private val success: Boolean,
	) :
		AnalyticsEvent() {
		override fun toString(): String = when (success) {
			true -> "repair"
			false -> "repair_failed"
		}
	}

	object RoadsideAssistance : AnalyticsEvent() {
		override fun toString(): String = "roadside_assistance"
	}

	class Rent(
		private val dateUtils: DateUtils,
		private val isSuccessful: Boolean,
		private val params: Params,
	) : AnalyticsEvent() {
		override fun toString(): String = when (isSuccessful) {
			true -> "rent_request"
			false -> "rent_request_failed"
		}

		override fun params(): Map<String, Any?> {
			return mapOf(
				"userFullName" to "${params.profile.firstName} ${params.profile.lastName}",
				"phone" to params.profile.phone,
				"carId" to params.car.carId,
				"year" to params.car.carYear,
				"color" to params.car.color,
				"brand" to params.car.brandName,
				"brandId" to params.car.brandId,
				"model" to params.car.modelName,
				"engineType" to params.car.engineName,
				"enginePower" to params.car.enginePower,
				"engineVolume" to params.car.engineSize,
				"driveType" to params.car.carDriveTypedD,
				"transmissionType" to params.car.carTransmissionName,
				"dcId" to params.car.dcId,
				"dc" to params.car.dcName,
				"datetime" to dateUtils.formatDate(params.time),
				"price" to params.car.dayRentPrice,
			)
		}

		class Params(
			val car: RentCar,
			val time: ServiceDate,
			val profile: Profile,
		)
	}

	object RentRequestSent : AnalyticsEvent() {
		/**
		 * This is the same name Rent sends on success, but without any params.
		 */
		override fun toString(): String = "rent_request"
	}

	object RentACarFromService : AnalyticsEvent() {
		override fun toString(): String = "rental_service"
	}

	object RegistrationFromAuthorization : AnalyticsEvent() {
		override fun toString(): String = "registration_from_authorization"
	}

	object RegistrationCertificateTs : AnalyticsEvent() {
		override fun toString(): String = "registration_certificate_ts"
	}

	object RegisterClick : AnalyticsEvent() {
		override fun toString(): String = "registr_sign_up"
	}

	object RegisterSuccessSms : AnalyticsEvent() {
		override fun toString(): String = "registr_sms"
	}

	object RegisterFailedSms : AnalyticsEvent() {
		override fun toString(): String = "registr_sms_failed"
	}

	object RegisterGetNewCodeSms : AnalyticsEvent() {
		override fun toString(): String = "registr_sms_get_new_code"
	}

	class RegistrationFraud(
		private val deviceId: String,
		private val phone: String?,
	) : AnalyticsEvent() {
		override fun toString(): String = "registration_fraud"
		override fun params(): Map<String, String?> {
			return mapOf(
				"deviceId" to deviceId,
				"phone" to phone,
			)
		}
	}

	class RolfExpert(
		private val article: ExpertArticle,
	) : AnalyticsEvent() {
		override fun toString(): String = "rolf_expert_open"
		override fun params(): Map<String, Any?> {
			return mapOf(
				"id" to article.id,
				"title" to article.title,
				"type" to article.categories.mapNotNull(ArticleCategory::name).joinToString(","),
			)
		}
	}

	object RolfMagazine : AnalyticsEvent() {
		/**
		 * The capital R is part of the name as sent.
		 */
		override fun toString(): String = "Rolf_magazine"
	}

	class RolfMagazineType(
		private val magazineType: Long?,
	) : AnalyticsEvent() {
		override fun toString(): String = "rolf_magazines_type"
		override fun params(): Map<String, Long?> {
			return mapOf(
				"type" to magazineType,
			)
		}
	}

	object RolfStock : AnalyticsEvent() {
		override fun toString(): String = "rolf_sto\u0441k"
	}

	class RouteDc(
		private val internalDcId: Int,
		private val displayName: String?,
		val app: String,
	) : AnalyticsEvent() {
		override fun toString(): String = "dc_route"
		override fun params(): Map<String, Any?> {
			return mapOf(
				"dcId" to internalDcId,
				"dc" to displayName,
				"routeApp" to app,
			)
		}
	}

	class Screen(
		private val screen: String,
	) : AnalyticsEvent() {
		override fun toString(): String = "screen_open"
		override fun params(): Map<String, String> = mapOf("screen" to screen)
	}
}
