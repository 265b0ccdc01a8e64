/*
 * Defines top-level string and number constants whose names mark them as argument, extra,
 * preference, push and route keys or fixed values shared with other code. Nothing here holds state
 * or runs logic. Each const val is a compile-time constant that Kotlin inlines at every use, so a
 * changed value only reaches code that is recompiled. Many keys are built from PREFIX by string
 * templates, and the rest are bare literals that ignore it. Two pairs of names resolve to the same
 * string, so each pair addresses one shared entry wherever it is used as a key.
 */
package ru.cylatra.rolf.core.args

/**
 * Every "$PREFIX." value in this file is built from this constant at compile time, and it is declared
 * above its users. Editing it renames all of those keys at once, including the preference
 * keys, and values stored under the old names are no longer found.
 */
const val PREFIX = "ru.cylatra.rolf"
/**
 * Resolves to ru.cylatra.rolf.argument_id; every prefixed key has the form PREFIX, a dot, then a
 * suffix that keeps whatever underscores or hyphens are written in it.
 */
const val ARGUMENT_ID = "$PREFIX.argument_id"
const val ARGUMENT_POSITION = "$PREFIX.argument_position"
const val ARGUMENT_TITLE = "$PREFIX.argument_title"
const val ARGUMENT_URL = "$PREFIX.argument_url"
const val ARGUMENT_ENTRY_ID = "$PREFIX.argument_entry_id"
const val ARGUMENT_NOTIFICATION_TRIGGER_SCREEN = "$PREFIX.argument_notification_trigger_screen"
/**
 * Has exactly the same value as ARGUMENT_PROMO_FROM_PUSH on the next line, so writing through one
 * name and reading through the other hits the same entry, and putting both into one key-value
 * container keeps only the last write.
 */
const val ARGUMENT_NOTIFICATION_FROM_PUSH = "$PREFIX.argument_from_push"
const val ARGUMENT_PROMO_FROM_PUSH = "$PREFIX.argument_from_push"
/**
 * Resolves to ru.cylatra.rolf.argument_promo_id, the same string as ARGUMENT_PROMO_ID, so its
 * suffix does not match its own name and the two names share one entry.
 */
const val ARGUMENT_NOTIFICATION_DATA = "$PREFIX.argument_promo_id"
const val ARGUMENT_PHOTO_PATH = "$PREFIX.argument_photo_path"
/**
 * The suffix uses a hyphen, giving ru.cylatra.rolf.last-open, while most prefixed keys above use
 * underscores; the value must be copied exactly as written.
 */
const val ARGUMENT_LAST_OPEN = "$PREFIX.last-open"
const val ARGUMENT_REGISTER_DATA = "$PREFIX.argument-register-data"
/**
 * Has no PREFIX, so this key and the other bare literals keep their values when PREFIX is edited.
 */
const val ARGUMENT_TYPE_ID = "argument-type-id"
const val ARGUMENT_DOCUMENT_TYPE = "argument-document-type"
const val ARGUMENT_DEALER_FILTER_SOURCE = "argument-dealer-filter-source"
const val ARGUMENT_RESTORE_DATA = "$PREFIX.argument-restore-data"
const val ARGUMENT_LOGIN = "$PREFIX.argument-login"
const val ARGUMENT_LOYALTY_INFO = "$PREFIX.argument_loyalty_info"
/**
 * Same string as ARGUMENT_NOTIFICATION_DATA; editing the suffix of only one of them splits them
 * into two separate keys.
 */
const val ARGUMENT_PROMO_ID = "$PREFIX.argument_promo_id"
const val ARGUMENT_SELECTION_CODE = "$PREFIX.argument_selection_code"
const val ARGUMENT_PASSCODE_TYPE = "passcode_type"
const val ARGUMENT_CATALOGUE_CAR = "$PREFIX.argument_catalogue_car"
const val ARGUMENT_CATALOGUE_CAR_ID = "$PREFIX.argument_catalogue_car_id"
const val ARGUMENT_CATALOGUE_CAR_VIN = "$PREFIX.argument_catalogue_car_vin"
const val ARGUMENT_CATALOGUE_CAR_FILTER = "$PREFIX.argument_catalogue_car_filter"
const val ARGUMENT_CATALOGUE_CAR_FILTER_ID = "$PREFIX.argument_catalogue_car_filter_id"
const val ARGUMENT_CATALOGUE_CAR_BENEFIT = "$PREFIX.argument_catalogue_car_benefit"
const val ARGUMENT_CATALOGUE_CAR_TYPE = "$PREFIX.argument_catalogue_car_type"
const val ARGUMENT_CAR_BRAND_TYPE = "$PREFIX.argument_car_brand_type"
const val ARGUMENT_ENTRY = "$PREFIX.argument_entry"
const val ARGUMENT_INVOICE = "$PREFIX.argument_invoice"
const val ARGUMENT_ENTRY_TYPE = "$PREFIX.argument_entry_type"
const val ARGUMENT_TEST_DRIVE_CAR = "$PREFIX.argument_test_drive_car"
const val ARGUMENT_NOTIFICATION_INVOICE = "$PREFIX.argument_notification_invoice"
const val ARGUMENT_CAMPAIGN = "$PREFIX.argument_campaign"
const val ARGUMENT_COMPARE_PARAM = "$PREFIX.argument_compare_param"
const val ARGUMENT_SERVICE_HISTORY_ENTRY = "$PREFIX.argument_service_history_entry"
const val ARGUMENT_ERROR = "$PREFIX.argument_error"
const val ARGUMENT_TOW_TRUCK_FROM_PUSH = "$PREFIX.argument_tow_truck_from_push"
const val ARGUMENT_CLEAR_SEARCH_FILTER = "$PREFIX.argument_clear_search_filter"
const val ARGUMENT_PROMO_SEASONAL = "$PREFIX.argument_promo_seasonal"
const val ARGUMENT_NEED_SET_VISITED = "$PREFIX.argument_need_set_visited"
const val ARGUMENT_SPECIAL_ANNOUNCEMENT = "$PREFIX.argument_special_announcement"
const val ARGUMENT_SPECIAL_ANNOUNCEMENT_ID = "$PREFIX.argument_special_announcement_id"
/**
 * From here most keys are unprefixed literals with mixed separators, for example
 * argument-service-type next to argument_issue_types; the match is exact, so each separator must
 * be kept as written.
 */
const val ARGUMENT_SERVICE_TYPE = "argument-service-type"
const val ARGUMENT_SERVICE_TYPE_NAVIGATION = "argument-service-type-navigation"
const val ARGUMENT_TIRES_DESCRIPTION = "argument-tires-description"
const val ARGUMENT_TIRES_REQUEST = "tires_request"
const val ARGUMENT_UNIT_NAME = "argument-unit-name"
const val ARGUMENT_OSAGO = "arg_osago"
const val ARGUMENT_INSURANCE_SERVICE = "argument-insurance-service"
const val ARGUMENT_INSURANCE_CHAPTER = "argument-insurance-chapter"
const val ARGUMENT_ISSUE_TYPES = "argument_issue_types"
const val ARGUMENT_ORDER = "argument_order"
const val ARG_SERVICE_ORDER = "arg-service-order"
const val ARG_SERVICE_HISTORY = "arg_service_history"
const val ARG_OSAGO_PROLONGATION = "arg_osago_prolongation"
const val ARG_CALCULATE_RESULT = "arg_calculate_result"
const val ARGUMENT_WITHOUT_DOCUMENT_STATE = "without_document_state"
/**
 * Prefixed, while ARGUMENT_CAR_ID further down is the bare arg_car_id, so the two car keys follow
 * different schemes.
 */
const val ARGUMENT_CAR = "$PREFIX.argument_car"
const val ARG_FINE = "arg-fine"
const val ARG_AGREEMENT = "arg_agreement"
const val ARG_BUY = "arg_buy"
const val ARG_OSAGO_PROLONGATION_FROM_NOTIFICATION = "arg_osago_prolongation_from_notification"
const val ARG_WARRANTY = "arg-warranty"
const val ARG_RECOMMENDATION = "$PREFIX.argument-recommendation"
const val ARG_PHONE_CHANGE = "arg-phone-change"
const val ARG_CALCULATE_REQUEST_ID = "arg_calculate_request_id"
const val ARG_DOCUMENT = "arg_document"
/**
 * The value equals the name in upper case, as with ENTRY_ID, TARIFF and the other upper-case keys
 * below; Kotlin string equality is case-sensitive, so service_car would not match.
 */
const val SERVICE_CAR = "SERVICE_CAR"
//Лояльность
const val ARGUMENT_LOYALTY_LEVELS_ACTION = "argument_loyalty_levels_action"
const val ENTRY_ID = "ENTRY_ID"
const val SHORT_ENTRY_DTO = "SHORT_ENTRY_DTO"
const val TARIFF = "TARIFF"
const val SELECTED_TYPE = "SELECTED_TYPE"
const val ARGUMENT_CAR_ID = "arg_car_id"
const val ARGUMENT_CAR_DESCRIPTION_CATEGORY = "arg_car_descr_category"

const val GARAGE_CARS = "GARAGE_CARS"
const val TITLE_VALUE = "TITLE_VALUE"
const val EXTRA_FIELDS = "EXTRA_FIELDS"

const val SWITCH_STATE = "SWITCH_STATE"

//Media
const val ARG_INSURANCE_TITLE = "arg-insurance-title"
const val ARG_DESCRIPTION_IMAGE = "arg-description-image"

//Safety
const val ARG_INSURANCE_TYPE = "arg-insurance-type"
const val ARG_INSURANCE_POLICY_CATEGORY = "argument-insurance-policy-category"

const val ARG_MESSAGE = "argument-message"

//Первоначальный взнос
const val CAR_COST = "car_cost"
const val DELIVERY_TYPE_DESCRIPTION = "DELIVERY_TYPE_DESCRIPTION"

const val ARG_ENTRIES_SALE = "arg-entries-sale"
const val ARG_ALERT_TYPE = "arg_alert_type"

//Регистрация
const val ARG_SOURCE = "argument-source"

//Логин/Пин-код
const val PIN_INTERVAL = 5 * 60 * 1_000
/**
 * This one is a Long, 1 * 60 * 1_000L = 60_000. PIN_INTERVAL just above multiplies plain Ints into
 * 300_000 of type Int. Adding or comparing that with a Long such as System.currentTimeMillis()
 * widens it, but it cannot be passed where a Long parameter is expected without conversion.
 */
const val CODE_TTL_MILLIS = 1 * 60 * 1_000L // 1 минута перезагрузка запроса с кода
const val ARG_LOYALTY_LEVEL = "arg-loyalty-level"

//Деталировка
const val CAR_DETAILS = "car_details"

//Сервис старт
const val ERROR_REFERENCE = "error-reference"
const val IS_FROM_CAR_HISTORY = "is_from_car_history"
const val IS_FROM_HELP_ON_ROAD = "is_from_help_on_road"
const val IS_FROM_NEW_SERVICE = "is_from_new_service"
const val IS_FROM_NEW_SERVICE_ACTION = "is_from_new_service_action"
const val IS_FROM_ORDER_REQUEST = "is_from_order_request"
const val IS_FROM_STORY = "is_from_story"
/**
 * The value reverses the name's word order, dealer_is_from_service, so search by value when
 * tracing its readers.
 */
const val IS_FROM_SERVICE_DEALER = "dealer_is_from_service"
const val IS_FROM_PROMO = "is_from_promo"
/**
 * IS_DEFAULT_BACK and IS_LOYALTY_SERVICE_REQUEST hold upper-case values, while the neighbouring
 * IS_FROM_ keys are lower case; each must be matched with its own spelling.
 */
const val IS_DEFAULT_BACK = "IS_DEFAULT_BACK"
const val IS_LOYALTY_SERVICE_REQUEST = "IS_LOYALTY_SERVICE_REQUEST"
const val IS_FROM_NOTIFICATION = "is_from_notification"
const val DEEP_LINK_SUB1 = "deep_link_sub1"

const val IS_FROM_PROFILE = "is_from_profile"

//Забота
const val PROFILE_ZABOTA = "profile_zabota"

const val ARG_DKSO_LIST = "arg_dkso_list"
const val MESSAGE = "message"
const val SOURCE = "source"
const val ERROR = "error"
const val CONTENT = "content"

/**
 * The stored key ends in loyalty_push_enabled although the name says PROMO_PUSH, so look for the
 * value, not the name, in saved preferences.
 */
const val PREFERENCE_PROMO_PUSH_ENABLED = "$PREFIX.loyalty_push_enabled"
const val USED_CAR = "used_car"

const val TYPE = "type"
/**
 * The only value here containing a slash, service/invoices, so it cannot be split on hyphens or
 * underscores like the others.
 */
const val INVOICES = "service/invoices"
const val OBJECT_ID = "objectId"
const val INTERNAL_USER_ID = "internalUserId"
const val CAR_ID = "carId"
const val CAR_BRAND_ID = "carBrandId"
const val CAR_BRAND_NAME = "carBrandName"
const val CAR_MODEL_NAME = "carModelName"
const val CAR_YEAR = "carYear"

//Страхование и финансы
const val BUY_OUT_FLOW = "BUY_OUT_FLOW"

//События доабвления/удаления авто в гараж из профиля
const val PROFILE_NEW_CAR_1_ID = "PROFILE_NEW_CAR_1_ID"
const val PROFILE_NEW_CAR_1_DC = "PROFILE_NEW_CAR_1_DC"
const val PROFILE_NEW_CAR_2_ID = "PROFILE_NEW_CAR_2_ID"
const val PROFILE_NEW_CAR_2_DC = "PROFILE_NEW_CAR_2_DC"
const val PROFILE_NEW_CAR_3_ID = "PROFILE_NEW_CAR_3_ID"
const val PROFILE_NEW_CAR_3_DC = "PROFILE_NEW_CAR_3_DC"
const val PROFILE_PROBEG_CAR_1_ID = "PROFILE_PROBEG_CAR_1_ID"
const val PROFILE_PROBEG_CAR_1_DC = "PROFILE_PROBEG_CAR_1_DC"
const val PROFILE_PROBEG_CAR_2_ID = "PROFILE_PROBEG_CAR_2_ID"
const val PROFILE_PROBEG_CAR_2_DC = "PROFILE_PROBEG_CAR_2_DC"
const val PROFILE_PROBEG_CAR_3_ID = "PROFILE_PROBEG_CAR_3_ID"
const val PROFILE_PROBEG_CAR_3_DC = "PROFILE_PROBEG_CAR_3_DC"

const val CAR_TAXI_ORDER_REQUEST = "CAR_TAXI_ORDER_REQUEST"
/**
 * Upper-case HYBRID and ELECTRO; a plain == against a lower-case engine type string fails unless
 * compared with ignoreCase.
 */
const val ENGINE_TYPE_HYBRID = "HYBRID"
const val ENGINE_TYPE_ELECTRO = "ELECTRO"
/**
 * Capitalised All, unlike the lower-case category filters below, so an exact check against all
 * would be false.
 */
const val ALL_CARS = "All"

const val ARG_DC_NAME = "ARG_DC_NAME"
const val QR_CODE = "QR-code"

/**
 * A plain Int limit of 260 rather than a key, the only length bound declared in this file.
 */
const val SERVICE_REQUEST_COMMENT_MAX_LENGTH = 260

const val IS_PROFILE_BRAND = "isProfileBrand"
const val PAYMENT_INVOICE_ID = "invoice-id"

const val ARG_RECOVERY = "arg-recovery"

//Автомобильные категории
const val USED_CARS_FILTER = "used_cars_filter"
const val ELECTRO_CARS_FILTER = "electro_cars_filter"
/**
 * ALLROAD_cars mixes an upper-case word with a lower-case suffix, the only mixed-case value among
 * these category filters.
 */
const val ALLROAD_CARS = "ALLROAD_cars"
const val COUPE_CARS = "coupe_cars"
const val CITY_CARS = "city_cars"
const val FAMILY_CARS = "family_cars"
const val TAXI_CARS = "taxi_cars"
const val SEDAN_CARS = "sedan_cars"
const val KROSSOVER_CARS = "krossover_cars"
const val KABRIO_CARS = "kabrio_cars"
const val TRAVEL_CARS = "travel_cars"
const val PICKUP_CARS = "pickup_cars"
const val HATCHBACK_CARS = "hatchback_cars"
const val WAGON_CARS = "wagon_cars"

//Авторизация и пуши
const val EDM = "edm"
/**
 * GEnergy-service-request keeps its capitals as part of the value, since the match is exact.
 */
const val GENERGY_SERVICE_REQUEST = "GEnergy-service-request"
const val PAYMENT = "payment"
const val PAYMENT_TYPE = "payment-type"
const val PAYMENT_OBJECT_TYPE = "object-type"
const val PAYMENT_OBJECT_ID = "object-id"
const val CITY_ID = "cityId"
const val BRAND_ID = "brandId"
const val MODEL_ID = "modelId"
const val PUSH_PAYLOAD_EXTRA = "push_payload"
const val PUSH_URL_EXTRA = "push_url"
const val YEAR = "year"
const val BRAND = "brand"
const val MODEL = "model"
const val SERIES = "series"
const val NUMBER = "number"

/**
 * pTitle, pMessage and pType are camelCase field names, unlike the snake_case push_payload and
 * push_url above.
 */
const val P_TITLE = "pTitle"
const val P_MESSAGE = "pMessage"
const val P_TYPE = "pType"

/**
 * The three REACTION_ values end with a hyphen, so text appended to one needs no extra separator:
 * REACTION_PROMO followed by 42 gives promo-42.
 */
const val REACTION_ROLF_EXPERT = "rolf.expert-"
const val REACTION_PROMO = "promo-"
const val REACTION_PERSONAL_PROP = "pers.proposal-"

const val NOTIFICATIONS = "notifications"

const val IMAGE_URL = "imageUrl"
const val DC_ID = "dcId"
const val DC_NAME = "dcName"

const val SERVICE_NAME = "serviceName"
const val SERVICE_DEPARTMENT_ID = "serviceDepartmentId"
/**
 * Prefixed, with hyphens in the suffix: ru.cylatra.rolf.enable-notification-timestamp.
 */
const val ENABLE_NOTIFICATION_TIMESTAMP = "$PREFIX.enable-notification-timestamp"

const val FEEDBACK = "feedback"
/**
 * The stored key ends in app_rated, not about_version, so its value and its name describe
 * different things.
 */
const val PREF_APP_ABOUT_VERSION = "$PREFIX.app_rated"
/**
 * The eight rating keys share the form PREFIX.rating_process_<kind>_version; each is a separate
 * entry, so a new kind needs its own constant.
 */
const val PREF_RATING_PROCESS_SERVICE_VERSION = "$PREFIX.rating_process_service_version"
const val PREF_RATING_PROCESS_LEASING_CAR_VERSION = "$PREFIX.rating_process_leasing_car_version"
const val PREF_RATING_PROCESS_NEW_CAR_REQUEST_VERSION = "$PREFIX.rating_process_new_car_request_version"
const val PREF_RATING_PROCESS_RENT_VERSION = "$PREFIX.rating_process_rent_version"
const val PREF_RATING_PROCESS_RESERVE_CAR_VERSION = "$PREFIX.rating_process_reserve_car_version"
const val PREF_RATING_PROCESS_SALE_OFFER_VERSION = "$PREFIX.rating_process_sale_offer_version"
const val PREF_RATING_PROCESS_TEST_DRIVE_VERSION = "$PREFIX.rating_process_test_drive_version"
const val PREF_RATING_PROCESS_USED_CAR_REQUEST_VERSION = "$PREFIX.rating_process_used_car_request_version"

const val PREF_APP_VERSION = "$PREFIX.app_version"
const val SHORTS_OPEN = "shorts_open"
const val SHORTS_OPEN_ALL = "shorts_open_all"

//key шэрд преференсов
const val PREF_CITY = "$PREFIX.user_location"
/**
 * PREF_CITY above stores under user_location, a suffix unlike its name, while this key's suffix
 * follows its name.
 */
const val PREF_IS_NEW_USER = "$PREFIX.is_new_user"
const val AUTH = "auth"

/**
 * RolfPrefs carries no PREFIX, so editing PREFIX leaves it unchanged while the PREF_ keys move.
 */
const val ROLF_PREFERNCES = "RolfPrefs"

const val ARTICLE_ID = "articleId"
const val ORDER_CALLBACK = "order-call-back"

//Ссылки на страницы
const val DATE = "date"
const val SELECTED_TRUCK_CITY = "select_truck_city_action"
const val DEALER_SERVICE_ACTION = "dealer_service_action"
const val TESTDRIVE = "testdrive"
const val ENTRIES_TEST_DRIVE = "entrys-Test-drive"
const val HTTP = "http"
const val SERVICE_ID = "serviceId"
/**
 * Unlike the short route names around it, this value is a full https address, not a single path
 * word.
 */
const val URI_SUBSCRIPTION_CAR = "https://drive.dealer.example"
const val INSIDER = "Insider"

const val MY_APPEALS = "my-appeals"
/**
 * Built from MY_APPEALS by template, so it resolves to my-appeals-inspection-requests; editing
 * MY_APPEALS renames all three derived values together.
 */
const val MY_APPEALS_INSPECTION_REQUESTS = "$MY_APPEALS-inspection-requests"
const val MY_APPEALS_INSPECTION_REPORTS = "$MY_APPEALS-inspection-reports"
/**
 * The name is singular but the value ends in -evacuation-requests, plural.
 */
const val MY_APPEALS_EVACUATION_REQUEST = "$MY_APPEALS-evacuation-requests"
const val NEAR_TECH_INFORMATION_CARD = "near-tech-information-card"
const val NEAR_TECH_INSURANCE_REQUEST = "near-tech-insurance-request"
const val NEAR_TECH_EVACUATION_CALL = "near-tech-evacuation-call"
const val NEAR_TECH_DOCUMENT = "near-tech-document"
const val NEAR_EVA_INSURANCE_REQUEST = "near-eva-insurance-request"
const val NEAR_EVA_DOCUMENT = "near-eva-document"
const val NEAR_CHOICE_CARD_BUY = "near-choice-card-buy"
const val NEAR_CHOICE_CARD_EVACUATION = "near-choice-card-evacuation"
const val EVA_EVACUATION_CALL = "eva-evacuation-call"
const val NEAR_REGISTRATION_TECH = "near-registration-tech"
const val NEAR_REGISTRATION_ULT = "near-registration-ult"
const val NEAR_REGISTRATION_OPTI = "near-registration-opti"
const val NEAR_REGISTRATION_EVA = "near-registration-eva"

const val MYROLF = "myrolf"
const val REGISTRATION_EDM = "registration_EDM"
const val DOCUMENTS = "documents"
const val HID = "hid"

const val SUCCESS = "success"
const val FAILED = "failed"

const val SETTING_UP_NOTIFICATION = "setting-up-notifications"
/**
 * osago differs from ARGUMENT_OSAGO's arg_osago, so the two constants are not interchangeable.
 */
const val OSAGO = "osago"
const val OSAGO_AVTO = "osago-avto"
const val OSAGO_CALC = "osago-calc"
const val KASKO = "kasko"
const val ROADSIDE_ASSISTANCE = "roadside_assistance"
const val GUARANTEE_PROGRAMS = "guarantee-programs"
const val RENT = "rent"
const val SAFETY = "safety"
const val PROMO = "promo"
const val TEST_DRIVE = "test-drive"
const val REGISTRATION_LOYALTY_PROGRAM = "registration-loyalty-program"
const val NEW_SERVICE = "new_service"
const val SERVICE_INSURANCE_HEALTH = "service-insurance-health"
const val SERVICE_INSURANCE_POLICES = "service-insurance-polices"
const val SERVICE_INSURANCE_PROPERTY = "service-insurance-property"
const val ABOUT_THE_APPLICATION = "about-the-application"
const val BUYBACK = "buyback"
const val FAVORITES = "favorites"
const val COMPANY = "company"

const val MAIN = "main"

//Финансы и страхование
const val CABINET = "cabinet"
const val BUYOUT = "buyout"
const val TIRE_STORAGE_CONTRACTS = "tire_storage_contracts"
const val BUYOUT_TYPES = "buyout_types"
const val COMMISSION_REQUEST = "commission_request"
const val COMMISSION_TYPES_RATES = "commission_type_rates"
/**
 * tire-fitting uses a hyphen while tire_storage_contracts above uses underscores.
 */
const val TIRE_FITTING = "tire-fitting"

//Сервис
const val SERVICE = "service"
const val SERVICES = "services"
const val SERVICE_NEW_FLOW = "service-new-flow"
const val CALCULATOR_TO = "calculator_TO"
const val INSPECTION_INFORMATION = "inspection-information"
const val WHEEL_CATALOG = "wheel-catalog"
const val INSPECTION_REQUEST = "inspection-request"
const val INSPECTION_REQUEST_SERVICES = "inspection-request-services"
const val GARAGE = "garage"
const val ADD_CAR = "add_car"
/**
 * ADD_CARD is addcard with no separator, while ADD_CAR above is add_car; they differ by more than
 * one letter.
 */
const val ADD_CARD = "addcard"
const val ADD_DOCUMENT = "add-document"
const val ABOUT_THE_COMPANY = "about-the-company"

//Перечисления
const val ENTRIES_SERVICE = "entrys-service"
/**
 * The ENTRIES_ values and ENTRIES_TEST_DRIVE are spelled entrys-, so a lookup built with entries-
 * would not match any of them.
 */
const val ENTRIES_RENT = "entrys-rent"
const val ENTRIES_BUY = "entrys-buy"
const val ENTRIES_BUYOUT = "entrys-buyout"
const val ENTRIES_LEASING = "entrys-leasing"

const val NEW_CAR = "new_car"

const val CATALOG = "catalog"
const val TOWTRUCK = "towtruck"
const val INSURANCE = "insurance"
const val INSURANCE_ROADSIDE_ASSISTANCE = "insurance-roadside-assistance"
const val DEALER = "DEALER"
const val PERSONAL_DATA = "personal-data"
const val PERSONAL_ACCOUNT = "personal_account"
/**
 * FAST_EDM is the two-character string 32, not a number, and FAVORITE_SERVICE further down is the
 * string 36 in the same way; both must be compared as text.
 */
const val FAST_EDM = "32"
/**
 * Capitalised Chat, while most route values nearby are lower case, so it must be matched with that
 * exact spelling.
 */
const val CHAT = "Chat"

const val BIRTHDAY_ROLF = "birthday_rolf"

const val MAP_DC_AZS = "map_DC_AZS"

const val MAGAZINE = "magazine"
const val NEWCARS = "newcars"

const val PROMO_ID = "promoId"

const val SCORE_SERVICE = "score_service"

//PUSH
const val FAVORITE_SERVICE = "36"

//Инвайты
const val SERVICE_INVITATIONS = "service_invitations"
const val SERVICE_REQUESTS = "service_requests"
const val SERVICE_RECOMMENDATIONS = "service_recommendations"

/**
 * saved-searches uses a hyphen while story_service and service_campaigns beside it use
 * underscores; copy each value as written.
 */
const val SAVED_SEARCHES = "saved-searches"
const val STORY_SERVICE = "story_service"
const val FINES = "fines"
const val SERVICE_CAMPAIGNS = "service_campaigns"
/**
 * arg-result-code is a hyphenated key without PREFIX, so it stays the same when PREFIX is edited.
 */
const val RESULT_CODE = "arg-result-code"
