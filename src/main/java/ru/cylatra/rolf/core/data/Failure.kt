/*
 * Models request failures as a closed set of Failure types, each giving its display text through
 * message(), and turns raised exceptions into them. handle() is the entry point: it maps network
 * exceptions to fixed texts and, for HTTP errors, parses the error body into BaseResponse and
 * picks a type by the response code. When that code matches none of its cases but the body carries
 * an error object, handle() defers to fromError(), which chooses by the error's own code, document
 * id and message text. Many types return an empty message, so callers can only tell them apart by
 * type.
 */
package ru.cylatra.rolf.core.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

/**
 * Because the class is sealed, a when over Failure can list every subtype without an else branch.
 */
sealed class Failure {
    /**
     * Gives the text for the user. An empty string means the failure carries no text and is known
     * only by its type.
     */
    abstract fun message(): String

    /**
     * Singleton failures like this one hold no data and compare by identity, so any two references
     * to them are equal.
     */
    object Canceled : Failure() {
        override fun message() = ""
    }

    object AccountNotFounded : Failure() {
        override fun message(): String {
            return ""
        }
    }

    object NotFound : Failure() {
        override fun message() = ""
    }

    object EmptyGarage : Failure() {
        override fun message() = ""
    }

    object LoyaltyRegistrationLimit : Failure() {
        override fun message() = ""
    }

    object LimitRegistrationFailure : Failure() {
        override fun message() = ""
    }

    object ServiceRequestMileageMissing : Failure() {
        override fun message() = ""
    }

    object DocumentScanExists : Failure() {
        override fun message(): String {
            return ""
        }
    }

    object CancelDocumentsFailure : Failure() {
        override fun message() = ""
    }

    object AlreadyRegistered : Failure() {
        override fun message() = ""
    }

    class RecoverAccount(val error: String) : Failure() {
        override fun message() = ""
    }

    class CatalogueCarIsObsolete(val car: CatalogueCar) : Failure() {
        override fun message() = ""
    }

    /**
     * Keeps its constructor values private and exposes the id and the loyalty flag as read-only
     * properties. Either may be null when the server error omitted them.
     */
    class AlreadyRequestForServiceOrLoyalty(private val errorMessage: String, private val mOrderId: Long?, private val mIsLoyaltyProgram: Boolean?) : Failure() {
        /**
         * Идентификатор документа, который пользователь пытается создать еще раз
         */
        val orderId: Long?
            get() = mOrderId

        /**
         * Свойство, указывающее, что пользователь попытался создать вторую заявку на участие в программе лояльности
         */
        val isLoyaltyProgram: Boolean?
            get() = mIsLoyaltyProgram

        override fun message(): String = errorMessage
    }

    /**
     * Unlike the other duplicate-request failures, this one always holds a non-null id, because
     * fromError builds it only when a document id is present.
     */
    class TestDriveRequestAlreadyExists(private val error: String, val id: Long) : Failure() {
        override fun message(): String = error
    }

    class RansomRequestAlreadyExists(val entryId: Long?, private val error: String) : Failure() {
        override fun message(): String = error
    }

    /**
     * As a data class with a default empty message, two instances with the same text are equal.
     */
    data class IlleaglCode(
        private val errorMessage: String = "",
    ) : Failure() {
        override fun message(): String = errorMessage
    }

    /**
     * Built by fromError for any error that carries a document id other than 0 and matched no
     * earlier code, so the id here is never 0.
     */
    data class ServiceRequestError(private val error: String, val id: Long) : Failure() {
        override fun message() = error
    }

    /**
     * One of the few types whose text is fixed here rather than taken from the server.
     */
    object AuthorizationLimit : Failure() {
        override fun message(): String {
            return "Лимит смс-кодов исчерпан,\nповторите попытку через 24\nчаса или обратитесь в чат\nслужбы поддержки"
        }
    }

    object RegistrationFraud : Failure() {
        override fun message(): String {
            return "Превышен лимит регистраций для данного устройства"
        }
    }

    object DocumentEditFailure : Failure() {
        override fun message() = ""
    }

    /** Extend this class for feature specific failures.*/
    open class FeatureFailure(private val error: String) : Failure() {
        /**
         * Returns the constructor text unchanged, so subclasses get their message without
         * overriding.
         */
        override fun message(): String {
            return error
        }
    }

    data class ServerError(private val error: String) : Failure() {
        override fun message(): String {
            return error
        }
    }

    class NullParameter(private val parameterName: String) : Failure() {
        /**
         * Puts the given field name into a fixed "field not filled" text.
         */
        override fun message(): String = "Не заполнено поле $parameterName"
    }

    /**
     * Server error codes compared against BaseResponse codes in handle() and error codes in
     * fromError().
     */
    companion object {
        private const val ERROR_CODE_ILLEGAL_REGISTER_CODE = 5
        private const val ERROR_CODE_DOCUMENT = 1028
        private const val ERROR_CODE_OSAGO = 100
        private const val ERROR_CODE_LOYALTY_REGISTRATION_LIMIT = 107
        private const val ERROR_CODE_SERVICE_OR_LOYALTY_REQUEST_ALREADY_EXISTS = 208
        private const val ERROR_CODE_RANSOM_REQUEST_ALREADY_EXISTS = 209
        private const val ERROR_CODE_TEST_DRIVE_REQUEST_ALREADY_EXISTS = 210
        private const val ERROR_SERVICE_REQUEST_MILEAGE = 211
        private const val ERROR_CODE_DUPLICATE_PHONE = 4
        private const val ERROR_CODE_ILLEGAL_LOGIN_CODE = 8
        private const val ERROR_LIMIT_CODE_ATUTHORIZATION = 26
        private const val ERROR_NOT_FOUND = 404
        private const val ERROR_EDIT_DOCUMENT = 216
        private const val ERROR_REGISTER_ACCOUNT_TO_RECOVER = 76
        private const val ERROR_EMPTY_GARAGE = 222
        private const val ERROR_ACCOUNT_NOT_FOUDED = 29
        private const val ERROR_CANCEL_DOCUMENTS = 243
        private const val ERROR_CODE_REGISTRATION_FRAUD = 1065
        /**
         * Has the same value as the registration fraud code, so in handle() whichever branch comes
         * first decides the result.
         */
        private const val ERROR_LIMIT_REGISTRATION_DEVICE = 1065

        /**
         * Fallback failure with a fixed "unknown error" text.
         */
        fun default() = Failure.ServerError("Неизвестная ошибка")

        /**
         * Branches are tested top to bottom and the first match wins. message is the server's
         * error text, and stringResource is the text handle() prepared.
         */
        fun fromError(message: String, code: Int?, causedErrorDocumentId: Long?, stringResource: String = "",
                      isLoyaltyProgram: Boolean? = null): Failure {
            // Without a document id a test-drive code matches nothing later and ends as a
            // ServerError.
            return if (code == ERROR_CODE_TEST_DRIVE_REQUEST_ALREADY_EXISTS && causedErrorDocumentId != null) {
                TestDriveRequestAlreadyExists(stringResource, causedErrorDocumentId)
            } else if (code == ERROR_CODE_SERVICE_OR_LOYALTY_REQUEST_ALREADY_EXISTS) {
                AlreadyRequestForServiceOrLoyalty(message, causedErrorDocumentId, isLoyaltyProgram)
            } else if (code == ERROR_CODE_RANSOM_REQUEST_ALREADY_EXISTS) {
                RansomRequestAlreadyExists(causedErrorDocumentId, stringResource)
            } else if (causedErrorDocumentId != null && causedErrorDocumentId != 0L) {
                Failure.ServiceRequestError(stringResource, causedErrorDocumentId)
            } else if (code == ERROR_CODE_OSAGO) {
                // Prefers the prepared text, falling back to the server message when it is empty.
                IlleaglCode(if (stringResource.isNotEmpty()) stringResource else message)
            } else if (code == ERROR_LIMIT_CODE_ATUTHORIZATION) {
                AuthorizationLimit
            } else if (code == ERROR_REGISTER_ACCOUNT_TO_RECOVER) {
                RecoverAccount(message)
            } else if (code == ERROR_SERVICE_REQUEST_MILEAGE) {
                ServiceRequestMileageMissing
            } else if (message.contains("Неверный пароль", true)) {
                IlleaglCode(message)
            } else if (code == ERROR_CODE_DOCUMENT) {
                DocumentScanExists
            } else if (code == ERROR_EDIT_DOCUMENT) {
                DocumentEditFailure
            } else if (code == ERROR_EMPTY_GARAGE) {
                EmptyGarage
            } else if (code == ERROR_CODE_LOYALTY_REGISTRATION_LIMIT) {
                LoyaltyRegistrationLimit
            } else if (code == ERROR_ACCOUNT_NOT_FOUDED) {
                AccountNotFounded
            } else if (code == ERROR_CANCEL_DOCUMENTS) {
                CancelDocumentsFailure
            } else if (code == ERROR_LIMIT_REGISTRATION_DEVICE) {
                LimitRegistrationFailure
            } else if (stringResource.isEmpty() && message.isNotEmpty()) {
                ServerError(message)
            } else {
                ServerError(stringResource)
            }
        }

        /** Преобразует исключение запроса в [Failure] по типу исключения и коду ответа сервера. */
        fun handle(exception: Exception): Failure {
            val message: String
            // Both values are filled only in the HTTP branch. For timeouts, unknown hosts and
            // other exceptions they stay null, so the result is ServerError with the fixed text.
            var baseResponse: BaseResponse<*>? = null
            var car: CatalogueCar? = null
            message = when (exception) {
                is SocketTimeoutException -> "Не удалось подключиться к серверу SOCKET"
                is UnknownHostException -> "Нет интернет соединения."
                is HttpException -> {
                    // string() consumes the response body, so it is read once and reused for both
                    // parses.
                    val errorString = exception.response()?.errorBody()?.string()
                    val gson = Gson()
                    try {
                        // A TypeToken keeps the generic argument, so data is deserialized as a
                        // CatalogueCar.
                        val type = object : TypeToken<BaseResponse<CatalogueCar>>() {}.type
                        val baseResponseCar = gson.fromJson<BaseResponse<CatalogueCar>>(errorString, type)
                        car = baseResponseCar?.data
                    } catch (e: Exception) {
                    }
                    try {
                        // Parsed a second time without a data type, to read code and error
                        // regardless of the data shape.
                        baseResponse = gson.fromJson(errorString, BaseResponse::class.java)
                    } catch (e: Exception) {
                    }
                    // Only code 504 replaces the server's text. Otherwise the error message is
                    // used, or an "unknown error" text when it is missing.
                    when (baseResponse?.code) {
                        504 -> "Не удалось подключиться к серверу HTTPS"
                        else -> baseResponse?.error?.message ?: "Неизвестная ошибка."
                    }
                }
                else -> exception.localizedMessage ?: "Неизвестная ошибка."
            }
            return when {
                // A parsed car takes priority over every response code.
                car != null -> CatalogueCarIsObsolete(car)
                baseResponse?.code == 404 -> NotFound
                baseResponse?.code == 8 -> IlleaglCode(baseResponse.error?.message ?: message)
                // Returns directly with the server's error text, using an empty string if there is
                // none.
                baseResponse?.code == ERROR_CODE_SERVICE_OR_LOYALTY_REQUEST_ALREADY_EXISTS -> {
                    val errorMessage = baseResponse.error?.message ?: ""
                    return AlreadyRequestForServiceOrLoyalty(errorMessage, baseResponse.error?.causedErrorDocumentId,
                            baseResponse.error?.isLoyaltyProgram)
                }
                baseResponse?.code == ERROR_CODE_ILLEGAL_REGISTER_CODE -> IlleaglCode(baseResponse.error?.message
                        ?: message)
                baseResponse?.code == ERROR_CODE_DUPLICATE_PHONE -> AlreadyRegistered
                baseResponse?.code == ERROR_CODE_REGISTRATION_FRAUD -> RegistrationFraud
                baseResponse?.code == ERROR_LIMIT_REGISTRATION_DEVICE -> LimitRegistrationFailure
                // The server message and code become fromError's message and code, and the text
                // computed above becomes stringResource. For example, error code 210 with document
                // id 7 gives TestDriveRequestAlreadyExists carrying that text and id 7.
                baseResponse?.error != null -> fromError(baseResponse.error?.message ?: "", baseResponse.error?.code,
                        baseResponse.error?.causedErrorDocumentId, message, baseResponse.error?.isLoyaltyProgram)
                else -> ServerError(message)
            }
        }
    }
}
