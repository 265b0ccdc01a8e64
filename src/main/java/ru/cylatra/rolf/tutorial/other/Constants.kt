/*
 * Collects compile-time constants used as string keys and labels: result and argument keys,
 * preference keys, form field keys, event names with the MobileApp. prefix, and Russian status
 * messages. Each is a const val, so the compiler copies the value into every place that uses it,
 * and changing a value needs a rebuild of all code that reads it. Keys are matched as exact,
 * case-sensitive strings, so the value, not the constant name, is what must stay stable.
 */
package ru.cylatra.rolf.tutorial.other

object Constants {
    const val TUTORIAL_RESULT = "TutorialResult"

    /**
     * Value casing varies from key to key (hyphenated here, upper snake case on the next line), so
     * copy the exact string when matching it.
     */
    const val SHOW_TUTORIAL = "show-tutorial"
    const val IS_REGISTERED = "IS_REGISTERED"

    const val MAIN = "main"
    const val ARG_RESULT_KEY = "ARG_RESULT_KEY"
    const val COMPLECTATION = "complectation"
    /**
     * These eight texts form success and error pairs, in Russian, for registration, adding a car
     * to a list, sending changed profile data and sending a changed number.
     */
    const val SUCCESS_REGISTRATION_MESSAGE = "Успешная регистрация в Mindbox"
    const val ERROR_REGISTRATION_MESSAGE = "Ошибка регистрации в Mindbox"
    const val SUCCESS_ADD_AUTO_MESSAGE = "Успешное добавление авто в список Mindbox"
    const val ERROR_ADD_AUTO_MESSAGE = "Ошибка при добавлении авто в список Mindbox"
    const val SUCCESS_EDIT_PROFILE_EVENT_MINDBOX = "Успешная отправка изменения данных в Mindbox"
    const val ERROR_EDIT_PROFILE_EVENT_MINDBOX = "Ошибка отправки изменения данных в Mindbox"
    const val SUCCESS_EDIT_NUMBER_EVENT_MINDBOX = "Успешная отправка изменения номера в Mindbox"
    const val ERROR_EDIT_NUMBER_EVENT_MINDBOX = "Ошибка отправки изменения номера в Mindbox"

    // Preferences
    const val APP_PREFERENCES = "app_preferences"
    const val PREF_RATED = "pref_rated"

    /**
     * Most keys from here to MOBILE are the constant name lowercased with underscores removed;
     * exceptions include ORDER_TYPE and CREDIT_ASP, which keep mixed case, and CUSTOM_CITY, whose
     * value is just "city".
     */
    const val CUSTOM = "custom"
    const val CUSTOM_CITY = "city"
    const val DC_ID = "dcid"
    const val MARK_ID = "markid"
    const val MODIFICATION_ID = "modificationid"
    const val FOLDER_ID = "folderid"
    const val CONTACT_PHONE = "contactphone"
    const val ORDER_TYPE = "orderType"
    const val BODY_TYPE = "bodytype"
    const val ENGINE = "engine"
    const val DRIVE_TYPE = "drivetype"
    const val TRANSMISSION = "transmission"
    const val VERSION = "version"
    const val PRICE_RRC = "pricerrc"
    const val BRAND_COLOR = "brandcolor"
    const val METALLIC = "metallic"
    const val COLOR = "color"
    const val OWNERS_NUMBER = "ownersnumber"
    const val DISCOUNT_PRICE = "discountprice"
    const val NO_PREPAYMENT = "noprepayment"
    const val CREDIT_DISCOUNT = "creditdiscount"
    const val INSURANCE_DISCOUNT = "insurancediscount"
    const val MAX_DISCOUNT = "maxdiscount"
    const val CREDIT_ASP = "creditASP"
    const val TRADE_IN = "tradein"
    const val TRADE_IN_DISCOUNT = "tradeindiscount"
    const val PROP_ENGINE = "propengine"
    const val PROP_TRANSMISSION = "proptransmission"
    const val WHEEL = "wheel"
    const val YEAR = "year"
    const val MOBILE = "mobile"

    const val SERVICES = "services"

    const val M_PU_CHET_NA = "mPUchetNA"

    const val CLIENT_CARS = "clientcars"

    /**
     * Event names take the form MobileApp.<Operation>; the service form and the Vikup form each
     * have a Started event and a Send...Form event.
     */
    const val ORDER_SERVICE_CONFIRM_EVENT_MINDBOX = "MobileApp.SendServiceForm"
    const val SALE_CONFIRM_CAR_EVENT_MINDBOX = "MobileApp.SendVikupForm"
    const val ORDER_SERVICE_START_EVENT_MINDBOX = "MobileApp.StartedService"
    const val SALE_START_CAR_EVENT_MINDBOX = "MobileApp.StartedVikup"

    const val VIKUP_CAR = "vikupCar"
    /**
     * Vikup keys are camelCase except VIKUP_MODEL, whose value "vikupmodel" is all lowercase.
     */
    const val VIKUP_MODEL = "vikupmodel"
    const val VIKUP_GENERATION = "vikupGeneration"
    const val VIKUP_COLOR = "vikupColor"
    const val VIKUP_MANUFACTURE_YEAR = "vikupManufactureYear"
    const val VIKUP_GOS_NOMER = "vikupGosNomer"
    const val VIKUP_HORSE_POWER = "vikupHorsepower"
    const val VIKUP_OWNERS = "vikupOwners"
    const val VIKUP_PROBEG = "vikupProbeg"
    const val VIKUP_BODY_TYPE = "vikupBodyType"
    const val VIKUP_DRIVE_TYPE = "vikupDriveType"
    const val VIKUP_ENGINE_TYPE = "vikupEngineType"
    const val VIKUP_ENGINE_CAPACITY = "vikupEngineCapacity"
    const val VIKUP_TRANSMISSION = "vikupTransmission"
    const val ID_VEH = "idveh"
    const val EVENT_MINDBOX = "event_mindbox"
    const val PREFERED_CHANNEL = "preferedChannel"

    const val ADD_AUTO_PRODUCT_EVENT_MINDBOX = "MobileApp.AddClientAutoAsProduct"
    const val ADD_AUTO_TO_GARAGE_EVENT_MINDBOX = "MobileApp.AddAutoToGarage"
    const val EDIT_PROFILE_EVENT_MINDBOX = "MobileApp.EditClient"
    const val EDIT_NUMBER_EVENT_MINDBOX = "MobileApp.CheckCustomer"

    const val CAR_TYPE_OFFER_REQUEST = "carTypeOfferRequest"

    const val CARS_FOR_SALE = "carsforsale"
    const val SERVICE_CAR = "servicecar"

    const val AUTH_EVENT_MINDBOX = "MobileApp.AuthorizeClient"
    const val REGISTER_EVENT_MINDBOX = "MobileApp.RegisterClient"

    const val APP_ID_MINDBOX = "appID"

    const val LOYALTY_DIALOG_TAG = "loyalty-dialog"
    const val ESOPD_RESULT_CODE = "ESOPD_RESULT_CODE"
    /**
     * The value ends in _RESULT_KEY although the constant name does not, so search for the value
     * when tracing this key.
     */
    const val CONFIRM_EDM = "CONFIRM_EDM_RESULT_KEY"

    const val REQUEST_OFFER_ASP_EVENT_MINDBOX = "MobileApp.RequestOfferASP"
    const val REQUEST_OFFER_NA_EVENT_MINDBOX = "MobileApp.RequestOfferNA"
    const val SERVICE_CENTER_ID = "serviceCenterID"
    const val MOBILE_APP_ORDER_ID = "MobileAppOrderID"
    const val DHSH_QUANTITY = "dhshQuantity"
    const val DHSH_START_DATE = "dhshStartDate"
    const val DHSH_END_DATE = "dhshEndDate"
    const val SHOW_CAR_EVENT_MINDBOX = "MobileApp.ViewCar"
    const val SET_WISH_LIST_EVENT_MINDBOX = "MobileApp.SetWishList"
    const val SET_COMPARE_LIST_EVENT_MINDBOX = "MobileApp.SetCompareList"

    const val CONTACT_NAME = "contactName"
    const val DHSH_TIRES = "dhshTires"
    const val SERVICE_CENTER = "serviceCenter"
    const val SERVICE_GOS_NOMER = "serviceGosNomer"
    const val SERVICE_PROBEG = "serviceProbeg"
    const val SERVICE_CITY = "serviceCity"
    /**
     * Unlike the camelCase service keys around it, this value is all lowercase.
     */
    const val SERVICE_DATE_TIME = "servicedatetime"
    const val PREFERED_TIME = "preferedTime"

    const val NEW_SERVICE_TIRE = "new_service_tire"

    const val VALIDATE_NAME = "validate_name"
    const val VALIDATE_SURNAME = "validate_surname"

    /**
     * PHONE has an upper-case value while CODE is lower-case.
     */
    const val PHONE = "PHONE"
    const val CODE = "code"
    /**
     * The only Int here; every other constant is a String.
     */
    const val FAB_CALL = 1
}
