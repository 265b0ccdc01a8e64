// Part of the backend stand-in (see BackendStub.kt): the endpoints the app's Retrofit interfaces
// call (MainApiV3, AuthApiV3, RefreshApi, NotificationsApi, CleanApi, AppVersionApi, FavoriteApi,
// DocumentsApi, BuyoutApi, ChatApi, ...), answered from the in-memory state and reference data.
package ru.cylatra.rolf.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class Routes(private val b: BackendStub) {
    private val data get() = b.data

    fun register() {
        stub(); auth(); start(); profile(); cars(); catalogue(); dealersAndService(); entries()
        notifications(); documents(); payments(); buyout(); chat(); accepted(); roadAndInsurance(); reference()
    }

    private fun need(u: User?): User = u?.takeIf { it.id != 0 } ?: throw ApiError(401, 401, "Unauthorized")
    private fun now() = System.currentTimeMillis()
    private fun fmt(ms: Long, pattern: String = "yyyy-MM-dd'T'HH:mm:ss") =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getDefault() }.format(Date(ms))

    // ---- the stand-in's own calls (for a person or a test) ----
    private fun stub() {
        b.route("GET", "__stub/routes") { _, _ -> BackendStub.Raw(b.toJson(b.endpoints())) }
        b.route("GET", "__stub/last-code") { r, _ -> BackendStub.Raw(JsonPrimitive(b.lastCode(r.q("phone") ?: "") ?: "")) }
        b.route("POST", "__stub/expire-tokens") { r, _ -> b.expireTokens(r.q("refresh") == "true"); BackendStub.Raw(JsonPrimitive(true)) }
        b.route("GET", "__stub/sent") { r, _ ->
            val u = b.users[b.normPhone(r.q("phone"))] ?: throw ApiError(404, 404, "no user")
            BackendStub.Raw(b.toJson(u.sent[r.q("kind") ?: ""] ?: emptyList<JsonElement>()))
        }
        // an operator's answer in the support chat of this phone's user
        b.route("POST", "__stub/chat-reply") { r, _ ->
            val u = b.users[b.normPhone(r.q("phone"))] ?: throw ApiError(404, 404, "no user")
            BackendStub.Raw(chatMessage(u, r.q("text") ?: r.text, true))
        }
    }

    // ---- sign-in, registration, tokens ----
    private fun auth() {
        fun requestCode(r: Req, signUp: Boolean): Boolean {
            val phone = b.normPhone(r.json.str("phone"))
            if (phone.length < 11) throw ApiError(400, 3, "Неверный номер телефона")
            val exists = b.users[phone]?.takeIf { !it.deleted } != null
            if (!signUp && !exists) throw ApiError(400, 29, "Аккаунт не найден")
            if (signUp && exists && r.json.bool("restore") != true) throw ApiError(400, 4, "Номер уже зарегистрирован")
            // account: registering (restore=true) the phone of a deleted account offers its recovery (76)
            if (signUp && !exists && r.json.bool("restore") == true && removed.containsKey(phone)) throw ApiError(400, 76, "Аккаунт с этим номером был удалён. Восстановить его?")
            b.newCode(phone, if (signUp) "sign-up" else "sign-in")
            return true
        }
        b.route("POST", "auth/signin/request-sms-code") { r, _ -> requestCode(r, false) }
        b.route("POST", "auth/login/phone/request-phone-callback") { r, _ -> requestCode(r, false) }
        b.route("POST", "auth/signup/request-sms-code") { r, _ -> requestCode(r, true) }
        b.route("POST", "auth/signup/request-phone-callback") { r, _ -> requestCode(r, true) }
        for (p in listOf("auth/signin/confirm-sms-code", "auth/login/phone/confirm-code", "auth/signin/confirm-service-entry")) {
            b.route("POST", p) { r, _ ->
                val phone = b.normPhone(r.json.str("phone"))
                b.checkCode(phone, r.json.str("code"))
                val u = b.users[phone]?.takeIf { !it.deleted } ?: throw ApiError(400, 29, "Аккаунт не найден")
                notify(u, 1, "Вход в приложение", "Выполнен вход с нового устройства")
                b.issueTokens(u)
            }
        }
        for (p in listOf("auth/signup/confirm-sms-code", "auth/signup/phone/confirm-code", "auth/restore")) {
            b.route("POST", p) { r, _ ->
                val phone = b.normPhone(r.json.str("phone"))
                b.checkCode(phone, r.json.str("smsCode"), 5)
                val old = removed.remove(phone)
                val u = (if (p == "auth/restore") old?.also { it.deleted = false; b.users[phone] = it } else null)
                    ?: b.users[phone]?.takeIf { !it.deleted && p == "auth/restore" }
                    ?: b.newUser(phone, r.json.str("firstName"), r.json.str("lastName"))
                b.issueTokens(u)
            }
        }
        b.route("POST", "auth/token/refresh") { r, _ -> b.refresh(r.json.str("refreshToken")) }
        b.route("POST", "auth/set-social", true) { r, u -> setSocial(need(u), r.json, true) }
        b.route("DELETE", "auth/social", true) { r, u -> setSocial(need(u), r.json, false) }
        // personal-data consent (esopd) confirmed by SMS
        b.route("POST", "personal-data-processing-agreement/request-sms-code") { r, u ->
            b.newCode(r.json.str("login") ?: u?.phone ?: "", "personal data consent"); "ok"
        }
        b.route("POST", "personal-data-processing-agreement/confirm-sms-code") { r, u ->
            val phone = r.json.str("login") ?: u?.phone
            b.checkCode(phone, r.json.str("smsCode"))
            u?.profile?.addProperty("activeProcessingOfPersonalDataAgreementDate", fmt(now()))
            "ok"
        }
        b.route("POST", "personal-data-processing-agreement/personal-data-processing-agreement-check") { r, u ->
            // account: an unknown phone is answered with "account not found" (29), which sends the app to registration
            val user = u?.takeIf { it.id != 0 } ?: b.users[b.normPhone(r.json.str("phone"))]?.takeIf { !it.deleted }
                ?: throw ApiError(400, 29, "Аккаунт не найден")
            JsonObject().apply { addProperty("agreementCheck", user?.profile?.str("activeProcessingOfPersonalDataAgreementDate") != null) }
        }
        b.route("POST", "personal-data-processing-agreement/personal-processing-data", true) { r, u ->
            val p = need(u).profile
            r.json.entrySet().forEach { (k, v) -> if (p.has(k)) p.add(k, v) }
            p.addProperty("processingOfPersonalDataAgreementSubmitDate", fmt(now()))
            p
        }
        // EDM / service document signing codes (sopep)
        b.route("POST", "sopep/request-otp-code", true) { _, u -> b.newCode(need(u).phone, "e-signature consent"); "ok" }
        b.route("POST", "sopep/request-otp-code-sign-documents", true) { _, u -> b.newCode(need(u).phone, "document signing"); "ok" }
        b.route("POST", "sopep/confirm-otp-code", true) { r, u ->
            val user = need(u)
            b.checkCode(user.phone, r.json.str("verificationCode"))
            user.profile.addProperty("isActiveEDM", true)
            user.profile.addProperty("needShowEdmBanner", false)
            "ok"
        }
        b.route("POST", "sopep/confirm-otp-code-sign-denial-documents", true) { r, u ->
            val user = need(u)
            // a decline (signAction 1) needs no code: the app sends a fixed one (EDM)
            if (r.json.int("signAction") != 1) b.checkCode(user.phone, r.json.str("code"))
            // signAction: the user's answer (sign or decline) for the document fileId
            user.sent.getOrPut("signed-documents") { ArrayList() } += r.json
            // the order's document shows the answer (the app's statusCode 2 signed, 4 declined)
            user.entries.list().flatMap { it.objs("documents") }.filter { it.int("fileId") == r.json.int("fileId") }.forEach { it.addProperty("statusCode", if (r.json.int("signAction") == 1) 4 else 2) }
            "ok"
        }
    }

    /** Deleted accounts by phone, until restored (auth/restore) or replaced by a new registration. */
    private val removed = HashMap<String, User>()

    private fun setSocial(u: User, body: JsonObject, on: Boolean): Boolean {
        val list = u.profile.getAsJsonArray("socialNetworks") ?: JsonArray().also { u.profile.add("socialNetworks", it) }
        val network = body.int("socialNetworkId")
        // account: the app's SocialNetworkResponse is read by Gson under its Kotlin names
        list.removeAll { it.isJsonObject && it.asJsonObject.int("socialNetworkId") == network }
        if (on) list.add(JsonObject().apply { addProperty("socialUserId", body.str("socialId")); addProperty("socialNetworkId", network) })
        return true
    }

    // ---- start and Home ----
    private fun start() {
        b.route("GET", "settings/check-version-v2") { r, _ ->
            val cfg = data.obj("appVersion")
            val current = r.q("version") ?: "0"
            val update = when {
                cmpVersion(current, cfg.str("minVersion") ?: "0") < 0 -> "required_version"
                cmpVersion(current, cfg.str("latestVersion") ?: "0") < 0 -> "newest_version"
                else -> "none"
            }
            JsonObject().apply { addProperty("versionUpdate", update) }
        }
        b.route("GET", "configs/api/config-json") { _, _ -> BackendStub.Raw(data.obj("linksConfig")) }
        b.route("GET", "configs/api/config-legacy-json") { _, _ ->
            data.obj("linksConfig").deepCopy().apply { addProperty("chatWebSocketUrl", b.chatSocketUrl) }
        }
        b.route("GET", "profile/my-rolf", true) { r, u ->
            val user = need(u)
            val city = r.qInt("locationCityId")
            JsonObject().apply {
                add("loyaltyInfo", loyaltyInfo(user))
                add("promoEvents", jsonArray(data.list("promoEvents").filter { city == null || it.int("cityId") == null || it.int("cityId") == city }.take(5)))
                add("personalOffers", jsonArray(data.list("personalOffers").take(5)))
                add("carInfo", jsonArray(user.cars.find { it.bool("archived") != true }.map { myRolfCar(it) }))
                add("expertArticles", jsonArray(data.list("articles").take(5)))
                addProperty("carsCount", user.cars.find { it.bool("archived") != true }.size)
                addProperty("sentLoyaltyCardRequest", user.loyalty.bool("requested") == true)
                addProperty("finesMonitoringEnabled", user.documents.list().any { it.bool("finesMonitoringEnabled") == true })
            }
        }
        b.route("GET", "banner-edm") { _, u ->
            JsonObject().apply { addProperty("showAgreementEdm", u != null && u.id != 0 && u.profile.bool("isActiveEDM") != true) }
        }
        b.route("GET", "special-announcements/active") { _, _ -> data.list("specialAnnouncements").firstOrNull { it.int("status") == 1 } }
        b.route("GET", "special-announcements/{id}/details") { r, _ ->
            data.list("specialAnnouncements").firstOrNull { it.str("id") == r.p("id") } ?: throw ApiError(404, 404, "Не найдено")
        }
        b.route("GET", "promo-events") { r, _ -> page(filterByQuery(data.list("promoEvents"), r), r.qInt("Skip"), r.qInt("Take")) }
        b.route("GET", "promo-events/{id}/details") { r, _ ->
            val p = data.list("promoEvents").firstOrNull { it.str("id") == r.p("id") } ?: throw ApiError(404, 404, "Не найдено")
            p.apply {
                addProperty("chatEnabled", true); addProperty("serviceEnabled", true); addProperty("shareEnabled", true); addProperty("shortInfo", p.str("title"))
                addProperty("beginDate", fmt((p.num("begindateTimeStamp") ?: 0.0).toLong() * 1000)); addProperty("endDate", fmt((p.num("endDateTimeStamp") ?: 0.0).toLong() * 1000))
                add("city", data.list("cities").firstOrNull { it.int("id") == p.int("cityId") }); add("phoneCallOptions", JsonObject().apply { addProperty("callEnabled", true); addProperty("phoneNumber", "+74950000000") })
            }
        }
        b.route("GET", "personal-proposal", true) { r, _ -> page(filterByQuery(data.list("personalOffers"), r), r.qInt("Skip"), 20) }
        b.route("GET", "personal-proposal/{id}/details", true) { r, _ ->
            data.list("personalOffers").firstOrNull { it.str("id") == r.p("id") } ?: throw ApiError(404, 404, "Не найдено")
        }
        b.route("GET", "expert/articles") { r, _ ->
            val cat = r.qInt("Categories")
            page(data.list("articles").filter { cat == null || it.objs("categories").any { c -> c.int("id") == cat } }, r.qInt("Skip"), 10)
        }
        b.route("GET", "expert/articles/{id}/details") { r, _ ->
            data.list("articles").firstOrNull { it.str("id") == r.p("id") } ?: throw ApiError(404, 404, "Не найдено")
        }
        // reactions (likes of articles, videos, promos), per user or per device
        fun reaction(u: User?, id: String) = JsonObject().apply {
            addProperty("id", "$id-${u?.id ?: 0}"); addProperty("userId", u?.id); addProperty("objectId", id.toIntOrNull()); addProperty("objectType", "article")
            addProperty("createdAt", fmt(now())); addProperty("reactionType", u?.reactions?.get(id) ?: 2) // the app codes 0 like, 1 dislike, 2 none
        }
        b.route("GET", "reactions/state/{id}") { r, u -> reaction(u, r.p("id")) }
        b.route("POST", "reactions/like/{id}") { r, u -> u?.reactions?.put(r.p("id"), 0); reaction(u, r.p("id")) }
        b.route("POST", "reactions/dislike/{id}") { r, u -> u?.reactions?.put(r.p("id"), 1); reaction(u, r.p("id")) }
        b.route("DELETE", "reactions/state/{id}") { r, u -> u?.reactions?.remove(r.p("id")); "ok" }
        // the app reads this body as the Firestore document {"videos": [...]}
        b.route("GET", "video/firestore-data/main") { _, _ -> BackendStub.Raw(JsonPrimitive(b.gson.toJson(JsonObject().apply { add("videos", data.get("videos") ?: JsonArray()) }))) }
    }

    private fun cmpVersion(a: String, c: String): Int {
        val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
        val y = c.split('.', '-').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrNull(i) ?: 0) - (y.getOrNull(i) ?: 0)
            if (d != 0) return d
        }
        return 0
    }

    private fun level(u: User): JsonObject? {
        if (u.loyalty.bool("registered") != true) return null
        val bal = u.loyalty.int("balance") ?: 0
        return data.list("loyaltyLevels").lastOrNull { (it.int("minValue") ?: 0) <= bal }
    }

    private fun loyaltyInfo(u: User): JsonObject? {
        val level = level(u) ?: return null
        return JsonObject().apply {
            addProperty("cardNumber", "7000" + u.id.toString().padStart(8, '0'))
            addProperty("loyaltyLevelName", level.str("name")); addProperty("discountDkpz", level.int("discountDkpz")); addProperty("discountZn", level.int("discountZn"))
        }
    }

    private fun myRolfCar(car: JsonObject) = JsonObject().apply {
        addProperty("carId", car.int("carId")); add("brand", car.get("brand")); add("carModel", car.get("carModel"))
        addProperty("carRegNumber", car.str("carRegNumber")); addProperty("vin", car.str("vin")); addProperty("mileage", car.int("mileage"))
        addProperty("carYear", car.str("carYear")); addProperty("nextMaintenanceDate", car.str("nextMaintenanceDate"))
    }

    // ---- profile ----
    private fun profile() {
        b.route("GET", "profile", true) { _, u -> need(u).profile }
        b.route("POST", "profile", true) { r, u ->
            val p = need(u).profile
            // the request's keys are PascalCase (FirstName, ...); the profile's are camelCase
            r.json.entrySet().forEach { (k, v) ->
                val key = k.replaceFirstChar { it.lowercase() }
                if (p.has(key) && key != "internalUserId" && key != "phone" && !v.isJsonNull) p.add(key, v)
            }
            "ok"
        }
        b.route("DELETE", "profile", true) { r, u ->
            val user = need(u)
            user.sent.getOrPut("delete-account") { ArrayList() } += r.json
            user.deleted = true; b.users.remove(user.phone); removed[user.phone] = user; b.logoutUser(user); true
        }
        b.route("GET", "profile/details", true) { _, u ->
            val user = need(u); val p = user.profile
            JsonObject().apply {
                listOf("lastName", "firstName", "middleName", "email").forEach { add(it, p.get(it)) }
                addProperty("phoneNumber", user.phone)
                add("cars", jsonArray(user.cars.find { it.bool("archived") != true }.map { myRolfCar(it) }))
            }
        }
        b.route("POST", "profile/location-city", true) { r, u ->
            val p = need(u).profile
            val id = r.json.int("cityId") ?: r.json.int("locationCityId")
            val city = data.list("cities").firstOrNull { it.int("id") == id }
            p.addProperty("city", city?.str("name") ?: r.json.str("cityName") ?: p.str("city")); p.addProperty("locationCityId", id); "ok"
        }
        // account: the app reads the stored settings back (BaseResponse<NotificationSettingsData>)
        b.route("PUT", "profile/push-settings", true) { r, u ->
            val p = need(u).profile.merge(r.json)
            JsonObject().apply { listOf("allowPromoNotifications", "allowLoyaltyProgramNotifications", "allowVehiclePriceNotifications").forEach { add(it, p.get(it)) } }
        }
        b.route("PUT", "profile/upload-avatar", true) { r, u ->
            val user = need(u)
            val part = Multipart.parse(r).firstOrNull { it.filename != null } ?: throw ApiError(400, 400, "Нет файла")
            user.sent["avatar"] = arrayListOf<JsonElement>(JsonPrimitive(part.data.size))
            avatars[user.id] = part
            val url = b.baseUrl + "profile/avatar/${user.id}?v=${now()}"
            user.profile.addProperty("avatarUrl", url)
            JsonObject().apply { addProperty("fileUrl", url) }
        }
        b.route("GET", "profile/avatar/{id}") { r, _ ->
            val part = avatars[r.p("id").toIntOrNull()] ?: throw ApiError(404, 404, "Нет файла")
            Resp(200, part.data, part.contentType ?: "image/jpeg")
        }
        b.route("PUT", "profile/change-phone/request-phone-callback", true) { r, u ->
            val phone = b.normPhone(r.json.str("newUserPhoneNumber"))
            if (b.users.containsKey(phone)) throw ApiError(400, 4, "Номер уже зарегистрирован")
            pendingPhone[need(u).id] = phone; b.newCode(phone, "phone change"); true
        }
        b.route("PUT", "profile/change-phone/confirm-new-phone", true) { r, u ->
            val user = need(u)
            val phone = pendingPhone[user.id]?.takeIf { it == b.normPhone(r.json.str("newUserPhoneNumber")) } ?: throw ApiError(400, 8, "Код не запрошен")
            b.checkCode(phone, r.json.str("code"))
            b.users.remove(user.phone); user.phone = phone; b.users[phone] = user
            user.profile.addProperty("phone", phone); pendingPhone.remove(user.id)
            b.logoutUser(user); b.issueTokens(user)
        }
        b.route("PUT", "profile/appmetrica", true) { r, u ->
            need(u).profile.addProperty("appmetricaProfileId", r.q("appmetricaProfileID")); JsonObject().apply { addProperty("appmetricaProfileId", r.q("appmetricaProfileID")) }
        }
        b.route("GET", "loyalty/card", true) { _, u ->
            val user = need(u)
            if (user.loyalty.bool("registered") != true) throw ApiError(404, 404, "Карта не оформлена")
            val level = level(user)!!; val bal = user.loyalty.int("balance") ?: 0
            val next = data.list("loyaltyLevels").firstOrNull { (it.int("minValue") ?: 0) > bal }
            JsonObject().apply {
                addProperty("userInternalId", user.id); addProperty("loyaltyUserId", 7000_0000 + user.id); addProperty("loyaltyLevelId", level.int("id"))
                addProperty("loyaltyLevelName", level.str("name")); addProperty("currentImplementation", bal.toDouble()); addProperty("nextLevelThreshold", next?.num("minValue"))
            }
        }
        b.route("POST", "loyalty/register", true) { _, u ->
            val user = need(u); user.loyalty.addProperty("requested", true); b.newCode(user.phone, "loyalty registration")
            JsonObject().apply { addProperty("message", "Код отправлен"); addProperty("code", 0); addProperty("userId", user.id) }
        }
        b.route("POST", "loyalty/registration", true) { _, u -> need(u).loyalty.addProperty("requested", true); JsonObject() }
        // the loyalty card's transactions, newest first, ten a page (kept in loyalty.transactions)
        b.route("GET", "loyalty/transactions", true) { r, u -> page(need(u).loyalty.objs("transactions").sortedByDescending { it.num("transactionDateTimeStamp") }, r.qInt("skip"), 10) }
        b.route("POST", "loyalty/confirm-registration", true) { r, u ->
            val user = need(u)
            b.checkCode(user.phone, r.json.str("code") ?: r.json.str("smsCode"))
            user.loyalty.addProperty("registered", true); user.loyalty.addProperty("balance", 500)
            user.profile.addProperty("hasLoyalty", true)
            notify(user, 2, "Программа лояльности", "Вы участник программы, начислено 500 баллов")
            7000_0000 + user.id // the app reads this answer as an Int (MainApiV3.loyaltyConfirm)
        }
        b.route("GET", "loyalty/levels/info", true) { _, u ->
            val user = need(u)
            val level = level(user) ?: throw ApiError(404, 404, "Вы не участник программы")
            JsonObject().apply {
                addProperty("id", level.int("id")); addProperty("limit", 3); addProperty("limitAll", 3); addProperty("isTotalLimited", false); addProperty("isTimeLimited", true)
                addProperty("renewalDate", fmt(now() + 180L * 86_400_000)); addProperty("renewalPeriodMonth", 12); addProperty("minValue", level.int("minValue"))
                add("privilege", jsonArray(level.objs("privileges").map { p -> JsonObject().apply {
                    addProperty("name", p.str("name")); addProperty("description", p.str("description")); addProperty("isWaitForExecution", false)
                    addProperty("isCompleted", user.entries.list().any { it.int("serviceTypeId") == p.int("servTypeId") && it.int("statusId") == 21 })
                    add("serviceType", data.list("serviceTypes").firstOrNull { it.int("id") == p.int("servTypeId") } ?: JsonObject())
                } }))
            }
        }
    }
    private val avatars = HashMap<Int, Multipart.Part>()
    private val pendingPhone = HashMap<Int, String>()

    // ---- garage ----
    private fun cars() {
        fun active(u: User) = u.cars.find { it.bool("archived") != true }
        b.route("GET", "profile/cars", true) { _, u -> active(need(u)) }
        b.route("GET", "profile/cars/all", true) { _, u -> need(u).cars.list() }
        b.route("GET", "profile/cars/archived", true) { _, u -> need(u).cars.find { it.bool("archived") == true } }
        b.route("GET", "profile/cars/{id}", true) { r, u -> need(u).cars.get(r.p("id")) ?: throw ApiError(404, 404, "Автомобиль не найден") }
        b.route("POST", "profile/car", true) { r, u -> saveCar(need(u), r.json) }
        b.route("DELETE", "profile/car", true) { r, u -> need(u).cars.remove(r.json.int("carId")) != null }
        b.route("POST", "profile/car/{id}/archive", true) { r, u -> archive(need(u), r.p("id"), true) }
        b.route("POST", "profile/car/archive", true) { r, u ->
            val ids = r.jsonAny.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
            ids.forEach { archive(need(u), it, true) }; true
        }
        b.route("POST", "profile/car/{id}/activate", true) { r, u -> archive(need(u), r.p("id"), false) }
        b.route("POST", "profile/car/{id}/mileage", true) { r, u ->
            val car = need(u).cars.get(r.p("id")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            car.addProperty("mileage", r.json.int("mileage")); car.addProperty("mileageUserLastDateTimeStamp", now() / 1000)
            need(u).sent.getOrPut("mileage") { ArrayList() } += r.json; true
        }
        b.route("POST", "profile/car/{id}/sale-offer", true) { r, u ->
            val user = need(u); val car = user.cars.get(r.p("id")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            // catalogue area: a car already offered is refused with the app's code 209 (ransom request exists)
            if (car.bool("hasBuyoutRequest") == true) throw ApiError(400, 209, "Заявка на выкуп этого автомобиля уже создана").also { e -> e.causedBy = user.entries.list().lastOrNull { it.str("entryTypeId") == "BFSALE" }?.int("id") }
            car.addProperty("hasBuyoutRequest", true); user.sent.getOrPut("sale-offer") { ArrayList() } += r.json.apply { addProperty("carId", r.p("id")) }
            addEntry(user, "BFSALE", data.list("dealers").firstOrNull { it.getAsJsonObject("city")?.int("id") == r.json.int("cityId") }?.int("internalDcId"), car, null); true
        }
        b.route("GET", "profile/car/years") { r, _ ->
            // the years of the asked generation (the app sends its generationId), else of the model's every generation
            val level = r.qInt("generationLevel")
            val gens = data.list("generations").filter { (it.str("modelName").equals(r.q("carModelName"), true) || it.str("modelCode").equals(r.q("carModelName"), true)) &&
                (level == null || it.int("generationId") == level || it.int("level") == level) }
            val from = gens.mapNotNull { it.int("yearFrom") }.minOrNull() ?: 2000; val to = gens.mapNotNull { it.int("yearTo") }.maxOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)
            (to downTo from).toList()
        }
        b.route("GET", "profile/car/{carId}/recommendations", true) { r, u ->
            val car = need(u).cars.get(r.p("carId")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            val mileage = car.int("mileage") ?: 0
            data.list("recommendations").filter { (it.int("fromMileage") ?: 0) <= mileage }
                .onEach { it.addProperty("isVisited", car.strings("visitedRecommendations").contains(it.str("id"))); it.addProperty("dcId", car.int("dcId")); it.addProperty("createDate", fmt(now())) }
        }
        b.route("PUT", "profile/car/{carId}/recommendations/{rid}/visited", true) { r, u ->
            val car = need(u).cars.get(r.p("carId")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            (car.getAsJsonArray("visitedRecommendations") ?: JsonArray().also { car.add("visitedRecommendations", it) }).add(r.p("rid")); true
        }
        b.route("GET", "profile/car/{carId}/price-proposal", true) { r, u ->
            val car = need(u).cars.get(r.p("carId")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            JsonObject().apply {
                val year = car.int("carYear") ?: 2015; val km = car.int("mileage") ?: 100000
                val base = 3_000_000 - (Calendar.getInstance().get(Calendar.YEAR) - year) * 150_000 - km * 5
                val min = maxOf(200_000, base - 100_000); val max = maxOf(300_000, base + 100_000)
                addProperty("minPrice", min.toFloat()); addProperty("maxPrice", max.toFloat())
                // kept on the car, whose card shows it from the car as loaded next
                car.addProperty("isMdsCalculated", true); car.addProperty("mdsMinPrice", min); car.addProperty("mdsMaxPrice", max)
            }
        }
        // the car's calculated price is dropped (as after a car update); the next GET computes a new one from the car as it is now
        b.route("DELETE", "profile/car/{carId}/price-proposal", true) { r, u ->
            need(u).cars.get(r.p("carId"))?.addProperty("isMdsCalculated", false); true
        }
        b.route("GET", "profile/cars/{carId}/documents", true) { r, u ->
            need(u).documents.find { it.str("carId") == r.p("carId") }
        }
        b.route("GET", "service/campaigns", true) { r, u ->
            val car = need(u).cars.get(r.q("carId")) ?: return@route emptyList<JsonObject>()
            data.list("campaigns").filter { it.str("brandCode") == null || it.str("brandCode") == car.getAsJsonObject("brand")?.str("brandCode") }
                .onEach { it.addProperty("visited", car.strings("visitedCampaigns").contains(it.str("id"))) }
                // the app's Campaign reads campaignRecordId / campaignSiteName / isVisited
                .onEach { it.addProperty("campaignRecordId", it.int("id")); it.addProperty("campaignSiteName", it.str("title")); it.addProperty("isVisited", it.bool("visited")) }
        }
        b.route("PUT", "service/campaigns/{cid}/visited/{carId}", true) { r, u ->
            val car = need(u).cars.get(r.p("carId")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            (car.getAsJsonArray("visitedCampaigns") ?: JsonArray().also { car.add("visitedCampaigns", it) }).add(r.p("cid")); true
        }
        // autoteka / vehicle check: a report made from the plate or VIN the app sends
        b.route("POST", "autoteka/report-by-vin") { r, _ -> report(r.json.str("vin"), null) }
        b.route("POST", "autoteka/report-by-reg-number") { r, _ -> report(null, r.json.str("regNumber") ?: r.json.str("number")) }
        b.route("GET", "autoteka/report/{id}") { r, _ -> reports[r.p("id")] ?: throw ApiError(404, 404, "Отчёт не найден") }
        // the app matches this check's brandName/modelName with the catalogue's brandCode/modelCode
        b.route("GET", "vehicles/check") { r, _ ->
            characteristic(r.q("vin"), r.q("regNumber")).apply {
                data.list("models").first { it.str("id") == str("model") }.let { m -> addProperty("brandName", m.str("brandCode")); addProperty("modelName", m.str("modelCode")) }
            }
        }
    }

    private val reports = HashMap<String, JsonObject>()
    private fun report(vin: String?, reg: String?): JsonObject {
        val id = "rep-" + (reports.size + 1)
        reports[id] = characteristic(vin, reg)
        return JsonObject().apply { addProperty("requestId", id) }
    }

    /** What a plate/VIN check finds: a car of the catalogue's brands picked by the plate/VIN text. */
    private fun characteristic(vin: String?, reg: String?): JsonObject {
        val key = (vin ?: reg ?: "").uppercase()
        if (key.length < 6) throw ApiError(400, 400, "Неверный номер")
        val models = data.list("models")
        val m = models[Math.floorMod(key.hashCode(), models.size)]
        return JsonObject().apply {
            addProperty("vin", vin ?: ("X" + Integer.toHexString(key.hashCode()).uppercase().padStart(16, '0')).take(17))
            addProperty("vehicleType", "CAR"); addProperty("vehicleTypeName", "Легковой")
            addProperty("brand", m.str("brandId")); addProperty("brandName", m.str("brandName")); addProperty("model", m.str("id")); addProperty("modelName", m.str("name"))
            addProperty("bodyTypeId", "SEDAN"); addProperty("bodyTypeName", "Седан"); addProperty("engineTypeId", "PETROL"); addProperty("engineTypeName", "Бензин")
            addProperty("transmissionTypeId", "at"); addProperty("transmissionTypeName", "Автомат"); addProperty("year", 2012 + Math.floorMod(key.hashCode(), 12))
        }
    }

    fun seedCar(u: User, body: JsonObject) = saveCar(u, body)

    private fun saveCar(u: User, body: JsonObject): JsonObject {
        val existing = body.int("carId")?.takeIf { it != 0 }?.let { u.cars.get(it) }
        val car = existing ?: data.obj("carTemplate").deepCopy()
        body.int("brandId")?.let { id -> data.list("brands").firstOrNull { it.int("id") == id }?.let { car.add("brand", it) } }
        body.int("modelId")?.let { id -> data.list("models").firstOrNull { it.int("id") == id }?.let { car.add("carModel", it) } }
        body.int("mileage")?.let { car.addProperty("mileage", it); car.addProperty("mileageUserLastDateTimeStamp", now() / 1000) }
        body.str("carYear")?.let { car.addProperty("carYear", it) }
        body.str("vin")?.let { car.addProperty("vin", it.uppercase()) }
        body.str("carRegNumber")?.let { car.addProperty("carRegNumber", it.uppercase()) }
        body.int("dcId")?.let { car.addProperty("dcId", it) }
        body.int("techParamsLevel")?.let { car.addProperty("techParamsLevel", it) }
        body.str("generationLevel")?.toIntOrNull()?.let { car.addProperty("generationLevel", it) }
        body.str("configurationLevel")?.toIntOrNull()?.let { car.addProperty("configurationLevel", it) }
        body.str("confirmed")?.let { car.addProperty("confirmed", it) }
        if (existing == null) {
            car.addProperty("carId", 0); car.addProperty("archived", false)
            car.addProperty("positionInList", u.cars.list().size)
            u.cars.add(car)
            notify(u, 3, "Автомобиль добавлен", "${car.getAsJsonObject("brand")?.str("name") ?: ""} ${car.getAsJsonObject("carModel")?.str("name") ?: ""} в гараже".trim())
        }
        return car
    }

    private fun archive(u: User, id: String, on: Boolean): Boolean {
        val car = u.cars.get(id) ?: throw ApiError(404, 404, "Автомобиль не найден")
        car.addProperty("archived", on); return true
    }

    // ---- catalogue ----
    private fun catalogue() {
        b.route("POST", "catalog/vehicles") { r, u -> catalogPage(r.json, u) }
        b.route("POST", "catalog/vehicles/counters") { r, _ ->
            val all = data.list("catalogCars").filter { brandType(it, r.json.str("carBrandType")) && catalogType(it, r.json.int("catalogType")) }
            JsonObject().apply { addProperty("total", all.size); addProperty("filtered", catalogFilter(r.json).size) }
        }
        b.route("POST", "catalog/vehicles-v2") { r, u ->
            val saved = u?.takeIf { it.id != 0 }?.searches?.list()?.firstOrNull { it.get("filter") == r.json }
            JsonObject().apply { addProperty("searchSavingsId", saved?.str("id")); add("cars", jsonArray(catalogPage(r.json, u))) }
        }
        b.route("GET", "catalog/vehicles/lookups") { r, _ -> lookups(data.list("catalogCars").filter { brandType(it, r.q("carBrandType")) }) }
        b.route("GET", "catalog/vehicles/recently-seen", true) { _, u -> need(u).seen.toList().reversed().mapNotNull { car(it, u) } }
        b.route("PUT", "catalog/vehicles/{id}/seen", true) { r, u -> need(u).seen.apply { remove(r.p("id")); add(r.p("id")) }; true }
        b.route("GET", "catalog/vehicles/insider-recommendation") { r, u ->
            val list = data.list("catalogCars").filter { it.int("specialPrice") != null }
            JsonObject().apply { addProperty("totalCount", list.size); add("items", jsonArray(page(list, r.qInt("skip"), r.qInt("take")).map { mark(it, u) })) }
        }
        b.route("GET", "catalog/vehicles/by-vin/{vin}") { r, u -> carBy(u) { it.str("vin") == r.p("vin") } }
        b.route("GET", "catalog/vehicles/by-car-uid/{id}") { r, u -> carBy(u) { it.str("carUid") == r.p("id") } }
        b.route("GET", "catalog/vehicles/{id}") { r, u -> carBy(u) { it.str("id") == r.p("id") || it.str("vin") == r.p("id") } }
        // favourites and compare list, kept as VINs per user
        for (prefix in listOf("catalog/favorites", "api/v4/catalog/favorites")) {
            b.route("GET", prefix, true) { r, u ->
                val user = need(u)
                page(user.favorites.toList().reversed().mapNotNull { car(it, u) }.filter { brandType(it, r.q("CarBrandType")) }, r.qInt("Skip"), 20)
            }
            b.route("PUT", "$prefix/{vin}", true) { r, u -> need(u).favorites.add(vinOf(r.p("vin"))); true }
            b.route("DELETE", "$prefix/{vin}", true) { r, u -> need(u).favorites.remove(vinOf(r.p("vin"))); true }
        }
        b.route("GET", "catalog/compare") { r, u ->
            (u?.compare ?: emptySet()).mapNotNull { car(it, u) }.filter { c -> r.q("isCommercial")?.let { (c.str("vehicleType") == "LCV") == (it == "true") } ?: true }
        }
        b.route("PUT", "catalog/compare/{vin}") { r, u -> (u ?: throw ApiError(401, 401, "Unauthorized")).compare.add(vinOf(r.p("vin"))); true }
        b.route("DELETE", "catalog/compare/{vin}") { r, u -> u?.compare?.remove(vinOf(r.p("vin"))); true }
        // catalogue area: a car's body-work panorama archive: frames frame1.png, frame2.png (1x1 PNG each) in a zip
        b.route("GET", "panoramas/{vin}") { _, _ ->
            val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
            val zip = java.io.ByteArrayOutputStream()
            java.util.zip.ZipOutputStream(zip).use { z -> for (i in 1..2) { z.putNextEntry(java.util.zip.ZipEntry("frame$i.png")); z.write(png); z.closeEntry() } }
            Resp(200, zip.toByteArray(), "application/zip")
        }
        // catalogue area: the legacy API's price-change subscriptions, as CatalogueCar (which reads carBrandType)
        b.route("GET", "cars/price-subscriptions", true) { _, u -> need(u).priceSubscriptions.mapNotNull { car(it, u)?.deepCopy()?.apply { add("carBrandType", get("vehicleType")) } } }
        b.route("DELETE", "cars/price-subscriptions/{vin}", true) { r, u -> need(u).priceSubscriptions.remove(vinOf(r.p("vin"))) }
        // saved searches
        b.route("GET", "catalog/search-savings-v2", true) { _, u -> need(u).searches.list().map { searchView(it) } }
        b.route("GET", "catalog/search-savings/short-v2", true) { _, u ->
            need(u).searches.list().map { s ->
                val f = filterView(s.getAsJsonObject("filter"))
                JsonObject().apply {
                    listOf("id", "filtersCount", "catalog", "isPushSubscribed", "searchFiltersSaveId", "created", "updated").forEach { add(it, s.get(it)) }
                    add("searchData", f)
                    // the brand the app builds the search from (CatalogueCarFilter.fromShortResponse), with its id; none = every brand
                    add("brands", f.objs("marks").firstOrNull())
                }
            }
        }
        b.route("POST", "catalog/search-savings-v2", true) { r, u ->
            val s = JsonObject().apply {
                add("filter", r.json); addProperty("created", fmt(now())); addProperty("updated", fmt(now()))
                addProperty("filtersCount", r.json.entrySet().count { (k, v) -> !v.isJsonNull && k !in setOf("skip", "pageSize", "sortBy", "sortByAscending", "carBrandType", "catalogType") && !(v.isJsonArray && v.asJsonArray.size() == 0) })
                addProperty("catalog", r.json.int("catalogType") ?: 0); addProperty("isPushSubscribed", false)
            }
            need(u).searches.add(s); s.addProperty("searchFiltersSaveId", s.str("id"))
            need(u).searches.list().map { searchView(it) }
        }
        b.route("DELETE", "catalog/search-savings/{id}", true) { r, u -> need(u).searches.remove(r.p("id")) != null }
        b.route("PATCH", "catalog/search-savings/{id}", true) { r, u ->
            val s = need(u).searches.get(r.p("id")) ?: throw ApiError(404, 404, "Поиск не найден")
            s.addProperty("isPushSubscribed", r.json.bool("isSubscribed") ?: false)
            s.addProperty("updated", fmt(now())); true
        }
        b.route("GET", "cars/search-savings/filter/{id}", true) { r, u -> filterView(need(u).searches.get(r.p("id"))?.getAsJsonObject("filter") ?: throw ApiError(404, 404, "Поиск не найден")) }
        // prepayment (reserve online): an order per car
        b.route("POST", "catalog/prepay", true) { r, u ->
            val user = need(u); val vin = r.json.str("vin") ?: ""
            val order = "order-" + (user.sent["prepay"]?.size ?: 0).plus(1) + "-" + user.id
            user.sent.getOrPut("prepay") { ArrayList() } += r.json.deepCopy().apply { addProperty("orderId", order) }
            JsonObject().apply { addProperty("orderId", order); addProperty("formUrl", b.baseUrl + "pay/$order?vin=$vin"); addProperty("expirationTime", fmt(now() + 20 * 60_000))
                // catalogue area: the app reads SberPayData (link, expiry in seconds, seconds before expiry it stops offering it, amount)
                addProperty("sberPayLink", b.baseUrl + "pay/$order?vin=$vin"); addProperty("sberPayLinkExpirationTimeStamp", (now() + 20 * 60_000) / 1000)
                addProperty("sberBadLinkTime", 60); addProperty("isPrepaid", false); addProperty("amount", 10000.0) }
        }
        b.route("POST", "catalog/prepay-result", true) { r, u ->
            val user = need(u)
            val ok = user.sent["prepay"]?.any { it.asJsonObject.str("orderId") == r.json.str("orderId") } == true
            if (ok) addEntry(user, "WLNEW", null, null, r.json.str("vin"))
            ok
        }
        b.route("GET", "catalog/prepay/complectation") { r, _ ->
            val car = data.list("catalogCars").firstOrNull { it.str("vin") == r.q("vin") } ?: throw ApiError(404, 404, "Автомобиль не найден")
            JsonObject().apply { addProperty("complectation", car.str("complectation")); addProperty("prepaySum", 10000); addProperty("price", car.num("price"))
                addProperty("versn", car.str("version") ?: car.str("complectation")) } // catalogue area: the app's PrepayComplectation reads versn
        }
        // catalogue area: the legacy API's car orders, one per prepayment, with its car (orderDateTimeStamp in seconds), its dealer's address and sales manager
        b.route("GET", "profile/orders", true) { _, u ->
            (need(u).sent["prepay"] ?: emptyList<JsonElement>()).map { it.asJsonObject }.map { p ->
                val car = car(p.str("vin") ?: "", u)?.deepCopy()?.apply { add("carBrandType", get("vehicleType")) }
                val dealer = data.list("dealers").firstOrNull { it.int("internalDcId") == car?.int("dealerCenterId") }
                JsonObject().apply {
                    addProperty("vin", p.str("vin")); addProperty("brand", car?.str("markName")); addProperty("ver", 1)
                    addProperty("dcName", car?.str("dealerCenterName")); addProperty("dcPhone", car?.str("dealerCenterPhone"))
                    addProperty("dcAddress", dealer?.str("address")); addProperty("venName", dealer?.str("salesManager"))
                    addProperty("sdNum", p.str("orderId")); addProperty("orderStatus", "Предоплата внесена")
                    addProperty("orderDateTimeStamp", now() / 1000); add("car", car); addProperty("carReserved", true)
                }
            }
        }
        // the prepayments the user made (PrepayApi)
        b.route("GET", "catalog/prepay", true) { _, u ->
            (need(u).sent["prepay"] ?: emptyList<JsonElement>()).map { it.asJsonObject }.map { p ->
                JsonObject().apply {
                    addProperty("vin", p.str("vin"))
                    add("sberPay", JsonObject().apply { addProperty("orderId", p.str("orderId")); addProperty("formUrl", b.baseUrl + "pay/" + p.str("orderId")) })
                }
            }
        }
        b.route("POST", "catalog/create-request") { r, u ->
            val user = u ?: throw ApiError(401, 401, "Unauthorized")
            val car = data.list("catalogCars").firstOrNull { it.str("vin") == r.json.str("vin") }
            // a car sold meanwhile: the request is kept but turned down (data false), no entry is made
            if (car?.bool("isSelled") == true) { user.sent.getOrPut("catalog/create-request") { ArrayList() } += r.json; return@route false }
            addEntry(user, if (car?.bool("isUsed") == true) "BFSALE" else "WLNEW", r.json.int("dcId") ?: car?.int("dealerCenterId"), null, r.json.str("vin")).add("request", r.json); true
        }
    }

    /** The VIN of the catalogue car named by VIN or id. */
    private fun vinOf(key: String): String =
        data.list("catalogCars").firstOrNull { it.str("vin") == key || it.str("id") == key }?.str("vin") ?: throw ApiError(404, 404, "Автомобиль не найден")

    private fun searchView(s: JsonObject) = JsonObject().apply {
        s.entrySet().forEach { (k, v) -> add(k, v) }
        add("filter", filterView(s.getAsJsonObject("filter")))
    }

    /** A saved filter as the app's SearchesFilterResponse reads it: the chosen ids as the catalogue's {id, name} choices. */
    private fun filterView(f: JsonObject): JsonObject {
        val choices = lookups(data.list("catalogCars"))
        return f.deepCopy().apply {
            for ((field, set) in listOf("cities" to "cities", "dc" to "dc", "marks" to "brands", "models" to "models", "generations" to "generations", "submodels" to "submodels",
                    "bodyTypes" to "bodyTypes", "transmissions" to "transmissions", "wheelDrives" to "weelDrive", "engines" to "engines", "importerPrograms" to "importerPrograms", "colors" to "colors")) {
                if (get(field)?.isJsonArray == true) add(field, jsonArray(f.strings(field).mapNotNull { v -> choices.objs(set).firstOrNull { it.str("id") == v || it.str("dcId") == v || it.str("name") == v } }))
            }
        }
    }

    private fun car(key: String, u: User?) = data.list("catalogCars").firstOrNull { it.str("vin") == key || it.str("id") == key }?.let { mark(it, u) }
    private fun carBy(u: User?, pred: (JsonObject) -> Boolean) = data.list("catalogCars").firstOrNull(pred)?.let { mark(it, u) } ?: throw ApiError(404, 404, "Автомобиль не найден")
    private fun mark(c: JsonObject, u: User?) = c.apply {
        addProperty("favorited", u?.favorites?.contains(c.str("vin")) == true)
        addProperty("compared", u?.compare?.contains(c.str("vin")) == true)
        if (c.str("url") == null) addProperty("url", b.baseUrl + "cars/" + c.str("vin")) // garage: the link a shared car sends
        // a used car with its e-diagnostics done carries its report's key (the one autoteka/pdf/{uid} answers)
        if (c.str("reportAutoteka") == null && c.bool("isUsed") == true && c.bool("isEdiagExists") == true) addProperty("reportAutoteka", "report-${c.str("carUid")}")
    }

    private fun brandType(c: JsonObject, type: String?) = type.isNullOrEmpty() || (c.str("vehicleType") ?: "CAR").equals(type, true)
    private fun catalogType(c: JsonObject, type: Int?) = type == null || type == 0 || (type == 1) == (c.bool("isUsed") != true)

    /** The catalogue filtered by a NewCatalogCarRequest. */
    private fun catalogFilter(f: JsonObject): List<JsonObject> {
        fun inList(name: String, value: String?) = f.strings(name).let { it.isEmpty() || (value != null && it.any { w -> w.equals(value, true) }) }
        fun inRange(from: String, to: String, v: Double?) =
            (f.num(from) == null || (v != null && v >= f.num(from)!!)) && (f.num(to) == null || (v != null && v <= f.num(to)!!))
        return data.list("catalogCars").filter { c ->
            brandType(c, f.str("carBrandType")) && catalogType(c, f.int("catalogType")) &&
                inList("cities", c.str("dealerCenterCityId")) && inList("dc", c.str("dealerCenterId")) &&
                inList("marks", c.str("markId")) && inList("models", c.str("modelId")) && inList("submodels", c.str("submodelId")) &&
                inList("bodyTypes", c.str("bodyTypeId")) && inList("transmissions", c.str("transmissionTypeId")) &&
                inList("wheelDrives", c.str("wheelDriveId")) && inList("engines", c.str("engineTypeId")) &&
                inList("generations", c.str("generationId")) && inList("colors", c.str("color")) && inList("importerPrograms", c.str("warrantyProgramId")) &&
                inRange("priceFrom", "priceTo", c.num("specialPrice") ?: c.num("price")) && inRange("yearFrom", "yearTo", c.num("year")) &&
                inRange("mileageFrom", "mileageTo", c.num("mileage")) && inRange("enginePowerFrom", "enginePowerTo", c.num("horsePower")) &&
                inRange("engineVolumeFrom", "engineVolumeTo", c.num("engineVolume")) && inRange("ownersCountFrom", "ownersCountTo", c.num("ownersCount")) &&
                (f.bool("hasSpecialOffer") != true || c.num("specialPrice") != null) &&
                (f.bool("isPrepayEnabled") != true || c.bool("isPrepayRestricted") != true) &&
                (f.bool("buyInLeasing") != true || c.bool("isLeasingAvailable") == true) &&
                (f.bool("epts") != true || c.bool("epts") == true) && (f.bool("originalPts") != true || c.bool("pts") == true)
        }
    }

    private fun catalogPage(f: JsonObject, u: User?): List<JsonObject> {
        var list = catalogFilter(f)
        val key = when (f.str("sortBy")?.lowercase()) { "year" -> "year"; "mileage" -> "mileage"; "horsepower", "power" -> "horsePower"; null, "" -> null; else -> "price" }
        if (key != null) {
            list = list.sortedBy { it.num(key) ?: 0.0 }
            if (f.bool("sortByAscending") == false) list = list.reversed()
        }
        return page(list, f.int("skip"), f.int("pageSize") ?: 20).map { mark(it, u) }
    }

    /** Filter choices drawn from the catalogue itself, in the shape of the app's CatalogueCarLookupValues. */
    private fun lookups(cars: List<JsonObject>): JsonObject {
        // a choice with the models it applies to ("models" is required by the app's lookup classes)
        fun pairs(id: String, name: String) = jsonArray(cars.mapNotNull { c -> c.str(id)?.let { it to (c.str(name) ?: it) } }.distinct().map { (i, n) ->
            JsonObject().apply { addProperty("id", i); addProperty("name", n); add("models", jsonArray(cars.filter { it.str(id) == i }.mapNotNull { it.str("modelId") }.distinct().map { JsonPrimitive(it) })) }
        })
        fun JsonObject.range(name: String, field: String) {
            val values = cars.mapNotNull { it.num(field) }
            addProperty(name + "Min", values.minOrNull() ?: 0.0); addProperty(name + "Max", values.maxOrNull() ?: 0.0)
        }
        return JsonObject().apply {
            add("brands", jsonArray(cars.mapNotNull { it.str("markId") }.distinct().map { m ->
                val c = cars.first { it.str("markId") == m }
                JsonObject().apply {
                    addProperty("id", m); addProperty("brandId", m.toIntOrNull()); addProperty("name", c.str("markName")); addProperty("carBrandType", c.str("vehicleType") ?: "CAR")
                    add("relatedDc", jsonArray(cars.filter { it.str("markId") == m }.mapNotNull { it.int("dealerCenterId") }.distinct().map { JsonPrimitive(it) }))
                    addProperty("hasNewCars", cars.any { it.str("markId") == m && it.bool("isUsed") != true }); addProperty("hasUsedCars", cars.any { it.str("markId") == m && it.bool("isUsed") == true })
                }
            }))
            add("models", jsonArray(cars.mapNotNull { c -> c.str("modelId")?.let { Triple(it, c.str("modelName"), c.str("markId")) } }.distinct().map { (i, n, b) ->
                JsonObject().apply { addProperty("id", i); addProperty("name", n); addProperty("brandId", b) }
            }))
            add("generations", jsonArray(cars.mapNotNull { c -> c.str("generationId")?.let { Triple(it, c.str("generationName"), c.str("modelId")) } }.distinct().map { (i, n, m) ->
                JsonObject().apply { addProperty("id", i); addProperty("name", n); addProperty("modelId", m) }
            }))
            add("submodels", JsonArray())
            add("carBrandTypes", jsonArray(cars.map { it.str("vehicleType") ?: "CAR" }.distinct().map { t -> JsonObject().apply { addProperty("id", t) } }))
            add("bodyTypes", pairs("bodyTypeId", "bodyTypeName")); add("transmissions", pairs("transmissionTypeId", "transmissionTypeName"))
            add("weelDrive", pairs("wheelDriveId", "wheelDriveName")); add("engines", pairs("engineTypeId", "engineTypeName"))
            add("importerPrograms", pairs("warrantyProgramId", "warrantyProgramName"))
            add("cities", jsonArray(cars.mapNotNull { c -> c.int("dealerCenterCityId")?.let { it to c.str("dealerCenterCityName") } }.distinct().map { (i, n) ->
                JsonObject().apply { addProperty("id", i); addProperty("name", n) }
            }))
            // the app pairs a lookup dealer's locationDcId with the dealer directory's internalDcId (CatalogueCarLookupModel.from)
            add("dc", jsonArray(cars.mapNotNull { it.int("dealerCenterId") }.distinct().map { id ->
                val d = data.list("dealers").firstOrNull { it.int("internalDcId") == id }
                JsonObject().apply { addProperty("dcId", id); addProperty("locationDcId", id); addProperty("dcName", d?.str("displayName")); addProperty("cityId", d?.getAsJsonObject("city")?.int("id")) }
            }))
            add("colors", jsonArray(cars.mapNotNull { it.str("color") }.distinct().mapIndexed { i, n ->
                JsonObject().apply { addProperty("id", i + 1); addProperty("name", n); addProperty("isSelected", false) }
            }))
            range("year", "year"); range("price", "price"); range("engineVolume", "engineVolume"); range("horsePower", "horsePower")
            range("mileage", "mileage"); range("ownersCount", "ownersCount")
        }
    }
    // ---- dealers, service booking ----
    private fun dealersAndService() {
        fun dealers(r: Req): List<JsonObject> {
            val city = r.qInt("CityId"); val brand = r.qInt("ServiceBrandId"); val code = r.q("BrandCode")
            val type = r.qInt("ServiceTypeId"); val hidden = r.qInt("Hidden")
            return data.list("dealers").filter { d ->
                (city == null || d.getAsJsonObject("city")?.int("id") == city) &&
                    (brand == null || d.objs("serviceBrands").any { it.int("id") == brand }) &&
                    // a test drive (Purpose=TD) is offered only by the dealers that sell the brand
                    (code == null || (if (r.q("Purpose") == "TD") d.objs("sellingBrands") else d.objs("serviceBrands") + d.objs("sellingBrands")).any { it.str("brandCode").equals(code, true) }) &&
                    (type == null || d.strings("serviceTypeIds").isEmpty() || d.strings("serviceTypeIds").contains(type.toString())) &&
                    (hidden == null || hidden == 1 || d.bool("hidden") != true) &&
                    (r.q("HasRLA") != "true" || d.str("rlaPhone") != null) &&
                    // service area: Franchise=true keeps the brand's own dealers; false (price list, inspection) filters nothing
                    (r.q("Franchise") != "true" || (d.bool("franchise") ?: true))
            }
        }
        b.route("GET", "dc") { r, _ -> dealers(r) }
        b.route("GET", "dc/real") { r, _ -> dealers(r) }
        b.route("GET", "dc/sale-car-enabled") { r, _ -> dealers(r).filter { it.objs("sellingBrands").isNotEmpty() } }
        b.route("GET", "dc/{id}/details") { r, _ ->
            data.list("dealers").firstOrNull { it.str("locationDcId") == r.p("id") || it.str("internalDcId") == r.p("id") } ?: throw ApiError(404, 404, "Дилер не найден")
        }
        b.route("GET", "dc/{id}/mc") { r, u ->
            masters(r.p("id").toInt()).filter { m -> r.qInt("serviceTypeId")?.let { m.strings("serviceTypeIds").isEmpty() || m.strings("serviceTypeIds").contains(it.toString()) } ?: true }
                .onEach { it.addProperty("isFavorite", u?.favoriteMasters?.contains(it.int("id")) == true); it.addProperty("favorite", u?.favoriteMasters?.contains(it.int("id")) == true) }
        }
        b.route("GET", "dc/mc/{mcId}/details") { r, u ->
            (data.list("masters").firstOrNull { it.str("id") == r.p("mcId") } ?: throw ApiError(404, 404, "Мастер не найден"))
                .apply { addProperty("isFavorite", u?.favoriteMasters?.contains(int("id")) == true) }
        }
        b.route("POST", "service/mc/favorite", true) { r, u -> need(u).favoriteMasters.add(r.json.int("mcId") ?: 0); true }
        b.route("POST", "service/mc/favorite/delete", true) { r, u -> need(u).favoriteMasters.remove(r.json.int("mcId") ?: 0); true }
        b.route("GET", "service-types") { _, _ -> data.list("serviceTypes") }
        b.route("GET", "service-subtypes") { r, _ -> data.list("serviceSubtypes").filter { r.qInt("serviceTypeId") == null || it.int("serviceTypeId") == r.qInt("serviceTypeId") } }
        b.route("POST", "service/dc/real/{dcId}/service-slots") { r, _ -> JsonObject().apply { add("slots", jsonArray(slots(r.p("dcId").toInt(), r.json))) } }
        // service area: the new booking flow's masters of a dealer (its locationDcId), each with its free slots
        b.route("POST", "service/get-mc-slots") { r, u ->
            val dc = r.json.int("dcId") ?: 0
            val dealer = data.list("dealers").firstOrNull { it.int("locationDcId") == dc || it.int("internalDcId") == dc } ?: throw ApiError(404, 404, "Дилер не найден")
            val range = JsonObject().apply {
                parseTime(r.json.str("startDate"))?.let { addProperty("serviceDate", it) }
                parseTime(r.json.str("endDate"))?.let { addProperty("endDateTimestamp", it) }
            }
            val free = slots(dealer.int("internalDcId")!!, range)
            masters(dealer.int("internalDcId")!!).map { m ->
                val mine = free.filter { s -> s.strings("mcIdList").contains(m.str("id")) }.map { s ->
                    JsonObject().apply {
                        addProperty("startDatetime", fmt(s.num("startDateUnixTimestamp")!!.toLong() * 1000))
                        addProperty("endDatetime", fmt(s.num("endDateUnixTimestamp")!!.toLong() * 1000))
                        addProperty("isDeliveryAvailable", s.bool("isDeliveryAvailable") ?: true)
                    }
                }
                JsonObject().apply {
                    listOf("id", "fullName", "avatarUrl", "isCertified", "visitsCount", "averageRating").forEach { k -> m.get(k)?.let { add(k, it) } }
                    addProperty("isFavorite", u?.favoriteMasters?.contains(m.int("id")) == true)
                    add("slots", jsonArray(mine))
                }
            }
        }
        b.route("GET", "service/dc/{dcId}/service-time") { r, _ ->
            // catalogue area: the app reads SlotsData {slots: [{startTime, endTime}]} ("HH:mm") of the asked day
            val day = r.q("serviceDate")?.toLong()?.let { localDay(it) }
            val body = JsonObject().apply { day?.let { addProperty("serviceDate", it); addProperty("endDateTimestamp", it + 86_399) }; r.qInt("brandId")?.let { addProperty("brandId", it) } }
            val hm = SimpleDateFormat("HH:mm", Locale.US)
            JsonObject().apply {
                add("slots", jsonArray(slots(r.p("dcId").toInt(), body).map { sl ->
                    JsonObject().apply {
                        addProperty("startTime", hm.format(Date(sl.num("startDateUnixTimestamp")!!.toLong() * 1000)))
                        addProperty("endTime", hm.format(Date(sl.num("endDateUnixTimestamp")!!.toLong() * 1000)))
                        add("availableMc", JsonArray())
                    }
                }))
            }
        }
        b.route("POST", "service/create-service-request", true) { r, u -> createBooking(need(u), r.json) }
        for (p in listOf("service/create-service-request-ExtraOptions", "service/send-service-common-request")) {
            b.route("POST", p) { r, u -> createBooking(u ?: throw ApiError(401, 401, "Unauthorized"), r.json) }
        }
        b.route("POST", "service/cancel", true) { r, u ->
            val e = need(u).entries.get(r.json.str("clientEntryId")) ?: throw ApiError(404, 404, "Запись не найдена")
            if (e.bool("isClosed") == true) throw ApiError(400, 243, "Запись уже закрыта")
            setStatus(e, 16); e.addProperty("refusalReasonId", r.json.int("refusalReasonId")); e.addProperty("ratingComments", r.json.str("comment"))
            notify(need(u), 4, "Запись отменена", "Запись ${e.str("documentNumber")} отменена", e.int("id")?.toLong()); true
        }
        b.route("POST", "service/reschedule", true) { r, u ->
            val e = need(u).entries.get(r.json.str("clientEntryId")) ?: throw ApiError(404, 404, "Запись не найдена")
            val at = r.json.num("newServiceDateUnixTimestamp")?.toLong() ?: throw ApiError(400, 400, "Не выбрано время")
            // the app sends the day (its midnight in UTC) and the hour apart ("HH:mm"), as the classic booking does
            val hm = (r.json.str("newServiceTime") ?: "").split(':').mapNotNull { it.trim().toIntOrNull() }
            val start = localDay(if (at > 10_000_000_000L) at / 1000 else at) + hm.getOrElse(0) { 0 } * 3600L + hm.getOrElse(1) { 0 } * 60L
            val free = slots(r.json.int("dealerCenterId") ?: e.int("dealerCenterId") ?: 0, JsonObject().apply { addProperty("serviceDate", start); addProperty("endDateTimestamp", start + 1) })
                .firstOrNull { it.num("startDateUnixTimestamp")?.toLong() == start }
            val mc = r.json.int("masterId")
            if (free == null || (mc != null && mc != 0 && free.strings("mcIdList").none { it == mc.toString() })) throw ApiError(400, 400, "Это время уже занято")
            e.addProperty("slotStart", start); e.addProperty("entryDate", fmt(start * 1000)); e.addProperty("mcId", mc)
            e.addProperty("employee", data.list("masters").firstOrNull { it.int("id") == mc }?.str("fullName"))
            setStatus(e, 14); e.addProperty("createMillis", now()); true
        }
        b.route("POST", "service/confirm-service-entry", true) { r, u ->
            val e = need(u).entries.get(r.json.str("clientEntryId") ?: r.json.str("entryId") ?: r.json.str("agId")) ?: throw ApiError(404, 404, "Запись не найдена")
            setStatus(e, 15); true
        }
        b.route("POST", "service/price-to") { r, _ ->
            val mileage = r.json.int("mileage") ?: 15000
            data.list("maintenancePrices").filter { (it.int("mileage") ?: 0) >= mileage }.take(3).map { p ->
                JsonObject().apply { addProperty("packageName", p.str("packageName")); addProperty("packagePrice", p.num("price")?.toLong()) }
            }
        }
        b.route("GET", "maintenance/packages-price") { r, _ ->
            val mileage = r.qInt("Mileage") ?: 15000; val years = r.qInt("CarYears") ?: 1
            data.list("maintenancePrices").filter { (it.int("mileage") ?: 0) >= mileage }.take(3).onEach {
                it.addProperty("price", (it.num("price") ?: 0.0) * (1 + 0.05 * years))
                it.addProperty("name", it.str("packageName")) // roadside/insurance area: ToPackage.name
            }
        }
        b.route("GET", "profile/{userId}/car-for-calculation", true) { _, u -> need(u).sent["car-for-calculation"]?.lastOrNull() }
        b.route("PUT", "profile/car-for-calculation", true) { r, u -> need(u).sent["car-for-calculation"] = arrayListOf<JsonElement>(r.json); r.json }
        b.route("GET", "service/history/counters", true) { _, u ->
            val list = need(u).entries.find { it.str("entryTypeId") == "BS" }.map { refresh(it) }
            JsonObject().apply { addProperty("totalItems", list.size); addProperty("invoiceCount", need(u).invoices.list().count { i -> list.any { it.str("id") == i.str("objectId") } }) }
        }
    }

    private fun masters(dcId: Int): List<JsonObject> {
        val id = data.list("dealers").firstOrNull { it.int("locationDcId") == dcId }?.int("internalDcId") ?: dcId // either id of the dealer
        return data.list("masters").filter { it.int("dcId") == id }
    }

    /** Free hourly slots from the request's day (or today) to its end date (or a week on), in the dealer's hours. */
    private fun slots(dcId: Int, body: JsonObject): List<JsonObject> {
        val dealer = data.list("dealers").firstOrNull { it.int("internalDcId") == dcId || it.int("locationDcId") == dcId }
            ?: throw ApiError(404, 404, "Дилер не найден")
        val from = (body.num("serviceDate")?.toLong()?.let { if (it < 10_000_000_000L) it * 1000 else it } ?: now())
        val to = body.num("endDateTimestamp")?.toLong()?.let { if (it < 10_000_000_000L) it * 1000 else it } ?: (from + 7L * 86_400_000)
        val open = dealer.str("serviceWorkingHoursFrom")?.substringBefore(':')?.toIntOrNull() ?: 9
        val close = dealer.str("serviceWorkingHoursTo")?.substringBefore(':')?.toIntOrNull() ?: 20
        val wanted = body.strings("mcId").mapNotNull { it.toIntOrNull() }
        val allMasters = masters(dealer.int("internalDcId") ?: dcId).mapNotNull { it.int("id") }.filter { wanted.isEmpty() || it in wanted }
        val taken = (b.users.values + b.anonymous.values).flatMap { it.entries.list() }.filter { it.int("internalDcId") == dealer.int("internalDcId") && it.int("statusId") != 16 }
        val out = ArrayList<JsonObject>()
        val cal = Calendar.getInstance().apply { timeInMillis = from; set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        while (cal.timeInMillis <= to && out.size < 500) {
            val h = cal.get(Calendar.HOUR_OF_DAY); val dow = cal.get(Calendar.DAY_OF_WEEK)
            if (h in open until close && dow != Calendar.SUNDAY && cal.timeInMillis > now()) {
                val start = cal.timeInMillis / 1000
                val busy = taken.filter { it.num("slotStart")?.toLong() == start }.mapNotNull { it.int("mcId") }
                val free = allMasters.filter { it !in busy }
                if (free.isNotEmpty() || (allMasters.isEmpty() && taken.none { it.num("slotStart")?.toLong() == start })) {
                    out += JsonObject().apply {
                        add("mcIdList", jsonArray(free.map { JsonPrimitive(it) })); addProperty("startDateUnixTimestamp", start.toDouble())
                        addProperty("endDateUnixTimestamp", (start + 3600).toDouble()); addProperty("isDeliveryAvailable", dealer.bool("deliveryAvailable") ?: true)
                    }
                }
            }
            cal.add(Calendar.HOUR_OF_DAY, 1)
        }
        return out
    }

    /** The app sends a day as its midnight in UTC (seconds); the dealer's day is that date's midnight in the local zone. */
    private fun localDay(utc: Long) = java.time.Instant.ofEpochSecond(utc).atZone(java.time.ZoneOffset.UTC).toLocalDate().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()

    private fun parseTime(s: String?): Long? {
        if (s.isNullOrBlank()) return null
        s.toLongOrNull()?.let { return if (it < 10_000_000_000L) it * 1000 else it }
        for (p in listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "dd.MM.yyyy HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"))
            try { return SimpleDateFormat(p, Locale.US).parse(s)?.time } catch (e: Exception) {}
        return null
    }

    /** A seed day "today+N" / "today-N" as yyyy-MM-dd, N days from today; any other text as it is. */
    private fun seedDay(s: String) = Regex("today([+-]\\d+)").matchEntire(s)?.let { java.time.LocalDate.now().plusDays(it.groupValues[1].toLong()).toString() } ?: s

    /** A date (or a day, yyyy-MM-dd) as the app shows dates (dd.MM.yyyy): the app prints its invoices' dates (dt, date, creationDate) and its fines' dates as they come. */
    private fun shownDate(s: String?) = s?.let { parseTime(it) ?: parseTime(it + "T00:00") }?.let { fmt(it, "dd.MM.yyyy") } ?: s

    private fun createBooking(u: User, body: JsonObject): String {
        // the new booking flow sends the dealer's locationDcId, the classic one its internalDcId (service area)
        val dcId = (body.int("dcId") ?: throw ApiError(400, 400, "Не выбран дилерский центр"))
            .let { id -> data.list("dealers").firstOrNull { it.int("locationDcId") == id }?.int("internalDcId") ?: id }
        val dateTime = body.str("serviceDatetime") ?: body.str("serviceDateTime") // the new booking flow's spelling (service area)
            ?: body.num("serviceDate")?.let { day -> // the classic flow: the day (seconds) and its "HH:mm"
                val hm = (body.str("serviceTime") ?: "").split(':').mapNotNull { it.trim().toIntOrNull() }
                fmt(Calendar.getInstance().apply { timeInMillis = localDay(day.toLong()) * 1000; set(Calendar.HOUR_OF_DAY, hm.getOrElse(0) { 0 }); set(Calendar.MINUTE, hm.getOrElse(1) { 0 }); set(Calendar.SECOND, 0) }.timeInMillis)
            }
        val at = parseTime(dateTime)
        val slotStart = at?.div(1000)
        if (body.bool("isUseSlot") == true && slotStart != null) {
            val free = slots(dcId, JsonObject().apply { addProperty("serviceDate", at); addProperty("endDateTimestamp", at + 1000) })
                .firstOrNull { it.num("startDateUnixTimestamp")?.toLong() == slotStart }
            val mc = body.int("masterId")
            if (free == null || (mc != null && mc != 0 && free.strings("mcIdList").none { it == mc.toString() })) throw ApiError(400, 400, "Это время уже занято")
        }
        val car = u.cars.list().firstOrNull { (body.str("VIN") != null && it.str("vin") == body.str("VIN")) || it.str("carRegNumber").equals(body.str("regNumber"), true) }
        val e = addEntry(u, "BS", dcId, car, body.str("VIN"))
        e.addProperty("entryDate", dateTime); slotStart?.let { e.addProperty("slotStart", it) }
        e.addProperty("regNumber", body.str("regNumber")); e.addProperty("mcId", body.int("masterId") ?: body.int("mcId"))
        e.addProperty("employee", data.list("masters").firstOrNull { it.int("id") == e.int("mcId") }?.str("fullName")) // the master the entry and its calendar event name
        e.addProperty("serviceTypeId", body.int("serviceTypeId"))
        body.int("serviceTypeId")?.let { t -> e.add("serviceTypeIds", jsonArray(listOf(JsonPrimitive(t)))); e.addProperty("serviceTypeName", data.list("serviceTypes").firstOrNull { it.int("id") == t }?.str("name")) }
        e.addProperty("payAmount", body.num("packagePrice")); e.addProperty("isDeliveryCar", body.get("cartaxiOrderRequest")?.isJsonObject == true)
        e.addProperty("isDeliveryChangable", true); e.add("request", body)
        if (car == null) { e.addProperty("brandId", body.str("carBrandId")?.toIntOrNull()); e.addProperty("modelId", body.str("carModelId")?.toIntOrNull()) }
        body.getAsJsonObject("cartaxiOrderRequest")?.let { towOrder(u, e, it) }
        if (u.id != 0) notify(u, 4, "Заявка на сервис", "Заявка ${e.str("documentNumber")} создана", e.int("id")?.toLong())
        return e.str("id")!!
    }

    private fun addEntry(u: User, type: String, dcId: Int?, car: JsonObject?, vin: String?): JsonObject {
        val dealer = data.list("dealers").let { all -> all.firstOrNull { it.int("internalDcId") == dcId } ?: all.firstOrNull { it.int("locationDcId") == dcId } }
        val cat = vin?.let { v -> data.list("catalogCars").firstOrNull { it.str("vin") == v } }
        val e = JsonObject().apply {
            // service area: the app finds an entry's dealer by its locationDcId (dealer card) and by its internalDcId (reschedule): the seed gives each dealer one id for both
            addProperty("internalUserId", u.id); addProperty("entryTypeId", type); addProperty("dealerCenterId", dealer?.int("locationDcId") ?: dcId); addProperty("internalDcId", dealer?.int("internalDcId") ?: dcId)
            addProperty("dealerCenterName", dealer?.str("displayName")); addProperty("cityName", dealer?.getAsJsonObject("city")?.str("name"))
            addProperty("createDate", fmt(now())); addProperty("createMillis", now()); addProperty("isClosed", false)
            addProperty("brandId", car?.getAsJsonObject("brand")?.int("id") ?: cat?.str("markId")?.toIntOrNull())
            addProperty("brandName", car?.getAsJsonObject("brand")?.str("name") ?: cat?.str("markName"))
            addProperty("modelName", car?.getAsJsonObject("carModel")?.str("name") ?: cat?.str("modelName"))
            addProperty("vin", car?.str("vin") ?: vin); addProperty("regNumber", car?.str("carRegNumber")); addProperty("price", cat?.num("price"))
        }
        u.entries.add(e)
        e.addProperty("documentNumber", "R_%06d".format(e.int("id"))) // service area: the app reads the number after "_" (UserEntry.getIntDocumentNumber)
        setStatus(e, 14)
        return e
    }

    /** Tow-truck tariffs for a trip of [km]: a base price and 60 per km; typed by the app's tariff codes (OW economy, F fast, P crane). */
    private fun towTariffs(km: Double) = listOf(Triple("OW", "Эконом", 2500), Triple("F", "Срочный", 3500), Triple("P", "Манипулятор", 5000)).map { (id, name, base) ->
        JsonObject().apply { addProperty("id", id); addProperty("price", (base + km * 60).toInt()); addProperty("tariffName", name); addProperty("tariff", id) }
    }

    /** A booking's tow-truck order, kept with the booking and listed among the tow-truck orders (EVA) with its tariff, body type and address. */
    private fun towOrder(u: User, booking: JsonObject, order: JsonObject) {
        booking.add("cartaxiOrderRequest", order); booking.addProperty("isDeliveryCar", true)
        val tariff = towTariffs(distanceKm(order.num("fromLat") ?: 0.0, order.num("fromLng") ?: 0.0, order.num("toLat") ?: 0.0, order.num("toLng") ?: 0.0))
            .firstOrNull { it.str("id") == order.str("priceId") || it.str("tariff") == order.str("tariff") }
        val body = data.list("GET cartaxi/getBodyTypes").firstOrNull { it.str("id") == order.str("modelId") }?.str("name")
        addEntry(u, "EVA", booking.int("internalDcId"), u.cars.list().firstOrNull { it.str("vin") == booking.str("vin") }, booking.str("vin")).apply {
            addProperty("carTaxiGuid", "ct-" + str("id")); addProperty("serviceTypeName", listOfNotNull(tariff?.str("tariffName"), body, order.str("sourceAddress")).joinToString(", "))
            addProperty("cityName", order.str("city")); addProperty("price", tariff?.num("price")); addProperty("entryDate", booking.str("entryDate"))
            addProperty("bookingId", booking.int("id")); add("cartaxiOrderRequest", order)
        }
    }

    // service area: the app's status numbers (UserEntry.newStatus): 14 on confirmation, 15 visit planned, 21 visit completed, 16 cancelled
    private val statusNames = mapOf(14 to "Создана", 15 to "Подтверждена", 21 to "Выполнена", 16 to "Отменена")
    private fun setStatus(e: JsonObject, id: Int) {
        e.addProperty("statusId", id); e.addProperty("status", statusNames[id]); e.addProperty("isClosed", id == 21 || id == 16)
    }

    /** Moves an entry on: created -> confirmed after confirmAfterSec, confirmed -> done once its time has passed. */
    private fun refresh(e: JsonObject): JsonObject {
        val id = e.int("statusId") ?: 14
        if (id == 14 && now() - (e.num("createMillis")?.toLong() ?: now()) >= b.confirmAfterSec * 1000) setStatus(e, 15)
        val at = e.num("slotStart")?.toLong()?.times(1000) ?: parseTime(e.str("entryDate"))
        if ((e.int("statusId") ?: 14) == 15 && at != null && at < now()) setStatus(e, 21)
        return e
    }

    private fun entries() {
        fun list(u: User, types: String?) = u.entries.list().map { refresh(it) }
            .filter { types.isNullOrEmpty() || types.split(',', ':').contains(it.str("entryTypeId")) }.reversed()
        b.route("GET", "user-entries/all", true) { r, u -> list(need(u), r.q("entryTypes")) }
        b.route("GET", "user-entries/closed", true) { _, u -> list(need(u), null).filter { it.bool("isClosed") == true && it.num("rating") == null && it.int("statusId") == 21 } }
        b.route("GET", "service/get-history-list", true) { r, u ->
            // CaseId (an entry's id) answers that entry's own work order; else the orders are the visits taken into work or done (17-22)
            page(list(need(u), "BS").filter { e -> r.q("CarId")?.let { id -> need(u).cars.get(id)?.str("vin") == e.str("vin") } ?: true }
                .filter { e -> r.q("CaseId")?.let { it == e.str("id") } ?: ((e.int("statusId") ?: 0) in 17..22) }.map { history(it) }, r.qInt("Skip"), r.qInt("Take"))
        }
        b.route("GET", "service/get-history-list/tires", true) { r, u -> page(list(need(u), "BS").filter { it.int("serviceTypeId") == data.obj("serviceSettings").int("tireServiceTypeId") }.map { history(it) }, r.qInt("Skip"), r.qInt("Take")) }
        // the user's tyre storage contracts (entries with a storage term) for the car, the active ones (term not over) when isActive
        b.route("GET", "service/user-storage-agreements", true) { r, u ->
            val vin = need(u).cars.get(r.q("carId"))?.str("vin")
            JsonObject().apply { add("contracts", jsonArray(list(need(u), "BS").filter { vin != null && it.str("vin") == vin && it.str("endStorageDate") != null &&
                (r.q("isActive") != "true" || (parseTime(it.str("endStorageDate")) ?: 0) > now()) }.map { e -> JsonObject().apply {
                addProperty("agreementId", e.int("id")); addProperty("hid", hid(e)); addProperty("agreementType", e.str("serviceTypeName")) } })) }
        }
        // by the entry's id (agId) or by its order's number (hid)
        b.route("GET", "service/get-history/{id}", true) { r, u -> history((need(u).entries.get(r.p("id")) ?: r.p("id").toLongOrNull()?.let { n -> list(need(u), "BS").firstOrNull { hid(it)?.toLongOrNull() == n } })?.let { refresh(it) } ?: throw ApiError(404, 404, "Запись не найдена")) }
        b.route("GET", "service/not-rated-orders", true) { _, u -> list(need(u), "BS").filter { it.int("statusId") == 21 && it.num("rating") == null }.map { history(it) } }
        b.route("POST", "service/submit-feedback", true) { r, u ->
            val e = need(u).entries.get(r.json.str("agId")) ?: throw ApiError(404, 404, "Запись не найдена")
            e.addProperty("rating", r.json.num("serviceRating")); e.addProperty("ratingComments", r.json.str("comment"))
            need(u).sent.getOrPut("service-feedback") { ArrayList() } += r.json; true
        }
        for ((path, kind) in listOf("test-drive/rating" to "test-drive-rating", "rent-car/rating" to "rent-rating")) {
            b.route("POST", path, true) { r, u ->
                val user = need(u)
                user.entries.get(r.json.str("entryId") ?: r.json.str("id"))?.addProperty("rating", r.json.num("rating"))
                user.sent.getOrPut(kind) { ArrayList() } += r.json; true
            }
        }
        b.route("POST", "test-drive", true) { r, u ->
            val user = need(u)
            val same = user.entries.list().firstOrNull { it.str("entryTypeId") == "TD" && it.bool("isClosed") != true && it.int("modelId") == r.json.int("modelId") }
            if (same != null) throw ApiError(400, 210, "Заявка на тест-драйв этой модели уже создана").also { it.causedBy = same.int("id") }
            val e = addEntry(user, "TD", r.json.int("dcId"), null, null)
            val model = data.list("models").firstOrNull { it.int("id") == r.json.int("modelId") }
            e.addProperty("brandId", r.json.int("brandId")); e.addProperty("brandName", model?.str("brandName")); e.addProperty("modelId", r.json.int("modelId")); e.addProperty("modelName", model?.str("name"))
            // the app sends the Moscow wall time as if it were UTC (DateUtils.getTimeStampMoscow): 3 h past the slot
            val ts = r.json.num("testDriveTimeStamp")?.toLong()?.let { (if (it > 10_000_000_000L) it / 1000 else it) - 3 * 3600 }
            ts?.let { e.addProperty("slotStart", it); e.addProperty("entryDate", fmt(it * 1000)) }; e.add("request", r.json)
            notify(user, 5, "Тест-драйв", "Заявка ${e.str("documentNumber")} создана", e.int("id")?.toLong()); true // the app reads BaseResponse<Boolean>
        }
        b.route("GET", "service/cancel/reasons") { _, _ -> data.list("cancelReasons") }
        b.route("GET", "payments/invoices/{objectId}", true) { r, u ->
            val user = need(u)
            val list = user.invoices.find { it.str("objectId") == r.p("objectId") }.ifEmpty {
                val e = user.entries.get(r.p("objectId")) ?: throw ApiError(404, 404, "Счёт не найден")
                listOf(user.invoices.add(JsonObject().apply {
                    addProperty("objectId", r.p("objectId")); addProperty("objectType", r.q("objectType")); addProperty("amount", e.num("payAmount") ?: 4500.0)
                    addProperty("isPaid", false); addProperty("number", "INV-" + e.str("documentNumber")); addProperty("date", fmt(now()))
                }))
            }
            // garage: the app reads one PaymentInvoices object, its invoices as Invoice (paymentId, amnt, dt)
            JsonObject().apply {
                addProperty("objectId", r.p("objectId")); addProperty("objectType", r.q("objectType"))
                addProperty("paymentState", if (list.all { it.bool("isPaid") == true }) 1 else 0)
                addProperty("paymentAmount", list.sumOf { it.num("amount") ?: 0.0 }); addProperty("paymentAmountPaid", list.filter { it.bool("isPaid") == true }.sumOf { it.num("amount") ?: 0.0 })
                addProperty("description", list.first().str("number"))
                add("invoices", jsonArray(list.map { i -> JsonObject().apply {
                    addProperty("paymentId", i.str("id")); addProperty("amnt", i.num("amount")); addProperty("dt", shownDate(i.str("date"))); addProperty("creationDate", shownDate(i.str("date")))
                    addProperty("description", i.str("number"))
                    addProperty("isPayed", i.bool("isPaid") == true); addProperty("paid", if (i.bool("isPaid") == true) 1 else 0)
                } }))
            }
        }
    }

    /** A work order's number (hid), which the app reads as a number: its entry's document number without the prefix. */
    private fun hid(e: JsonObject) = e.str("documentNumber")?.filter { it.isDigit() }

    /** A service entry as a ServiceHistoryEntry (work order). */
    private fun history(e: JsonObject) = JsonObject().apply {
        val master = data.list("masters").firstOrNull { it.int("id") == e.int("mcId") }
        addProperty("internalUserId", e.int("internalUserId")); addProperty("agId", e.int("id")); addProperty("hid", hid(e))
        addProperty("brandId", e.int("brandId") ?: 0); addProperty("brandName", e.str("brandName")); addProperty("modelName", e.str("modelName"))
        // sums as numbers: a tyre storage contract's sum, else the visit's price, else what its invoices (paid or not, "Факт" when paid) come to
        // the order's invoices are the dealer's (on the entry) and those billed for it (payments/invoices, objectId the entry's id), "Факт" once paid
        val billed = b.users.values.firstOrNull { it.id == e.int("internalUserId") }?.invoices?.find { it.str("objectId") == e.str("id") }.orEmpty()
        val invoices = e.objs("invoices").map { i -> if (billed.any { it.str("id") == i.str("paymentId") && it.bool("isPaid") == true }) i.deepCopy().apply { addProperty("trst_d", "Факт") } else i } +
            billed.filter { p -> e.objs("invoices").none { it.str("paymentId") == p.str("id") } }.map { p -> JsonObject().apply {
                addProperty("dt", p.str("date")); addProperty("amnt", p.num("amount")); addProperty("trst_d", if (p.bool("isPaid") == true) "Факт" else "План"); addProperty("paymentId", p.str("id"))
                // the order lists only invoices with a payment type: the one its own invoices carry, else a (full) payment
                addProperty("TRBCBUHF_d", e.objs("invoices").firstNotNullOfOrNull { it.str("TRBCBUHF_d") } ?: "Оплата")
            } }
        val amount = e.num("storageAmount") ?: e.num("payAmount") ?: invoices.sumOf { it.num("amnt") ?: 0.0 }
        addProperty("amount", amount); addProperty("comment", e.str("serviceTypeName"))
        addProperty("agDateTimeStamp", e.num("slotStart")?.toLong() ?: ((e.num("createMillis") ?: 0.0).toLong() / 1000))
        addProperty("dcId", e.int("dealerCenterId")); addProperty("dcName", e.str("dealerCenterName")); addProperty("mcId", e.int("mcId")); addProperty("mcFio", master?.str("fullName"))
        // this visit's own rating (given with its master's mcId), none until the user rates it
        addProperty("mcRating", e.num("rating")); addProperty("serviceRating", e.num("rating")); addProperty("ratingComment", e.str("ratingComments"))
        addProperty("paymentAmount", amount); addProperty("paymentAmountPaid", invoices.filter { it.str("trst_d").equals("Факт", true) }.sumOf { it.num("amnt") ?: 0.0 }); addProperty("hidden", false)
        // service area: what the dealer's system adds to an order, as the entry holds it: works (work_name), invoices
        // (dt, amnt, trst_d, TRBCBUHF_d, paymentId) and a tyre storage's term (yyyy-MM-dd'T'HH:mm:ss)
        // and its EDM documents (fileId, statusCode, ...)
        for (k in listOf("works", "startStorageDate", "endStorageDate", "storageAmount", "documents")) e.get(k)?.let { add(k, it) }
        add("invoices", jsonArray(invoices.map { i -> i.deepCopy().apply { addProperty("dt", shownDate(i.str("dt"))) } }))
        // paid (1) once it has invoices and all are paid ("Факт"), else 0 (unpaid);
        // a tyre storage contract's from its sum and its paid invoices: 1 paid, 0 not (yet) in full
        val paidInvoices = invoices.filter { it.str("trst_d").equals("Факт", true) }
        addProperty("paymentState", if (invoices.isNotEmpty() && paidInvoices.size == invoices.size) 1 else 0)
        e.num("storageAmount")?.let { sum ->
            val paid = paidInvoices.sumOf { it.num("amnt") ?: 0.0 }
            addProperty("paymentState", if (paid >= sum) 1 else 0); addProperty("storageDebtAmount", maxOf(0.0, sum - paid))
            addProperty("paymentPercent", if (sum > 0) minOf(100, (paid * 100 / sum).toInt()) else 100)
        }
    }

    // ---- notifications ----
    internal fun notify(u: User, type: Int, title: String, content: String, objectId: Long? = null) {
        u.notifications.add(JsonObject().apply {
            addProperty("objectId", objectId ?: 0L); addProperty("created", fmt(now())); addProperty("createdTimeStamp", now() / 1000.0)
            addProperty("type", type); addProperty("title", title); addProperty("content", content); addProperty("read", false)
        })
    }

    private fun notifications() {
        b.route("GET", "notifications", true) { r, u ->
            val showRead = r.qInt("showRead") ?: 1
            // showRead 1: the read tab's notifications, 0: the unread ones; pages of 10, as the app steps its skip
            page(need(u).notifications.list().reversed().filter { (it.bool("read") == true) == (showRead != 0) }, r.qInt("skip"), 10)
        }
        b.route("GET", "notifications/count", true) { _, u -> need(u).notifications.list().count { it.bool("read") != true } }
        b.route("GET", "notifications/mark-as-read", true) { r, u ->
            val n = need(u).notifications.get(r.q("messageId")) ?: throw ApiError(404, 404, "Уведомление не найдено")
            n.addProperty("read", true); true
        }
        b.route("POST", "notifications/mark-as-read/all", true) { _, u -> need(u).notifications.list().forEach { it.addProperty("read", true) }; true }
        b.route("GET", "broadcast-notifications") { r, _ -> page(data.list("broadcastNotifications"), r.qInt("skip"), 10) }
        b.route("GET", "broadcast-notifications/count") { r, _ ->
            val since = r.q("lastDate")?.toDoubleOrNull() ?: 0.0
            data.list("broadcastNotifications").count { (it.num("createdTimeStamp") ?: 0.0) > since }
        }
    }

    // ---- documents and fines ----
    private val files = HashMap<String, Multipart.Part>()

    private fun documents() {
        fun docView(u: User, d: JsonObject) = d.deepCopy().apply {
            if (get("files")?.isJsonArray != true) add("files", JsonArray()) // a document stored without files has none (the app's converter needs the list)
            u.cars.get(d.str("carId"))?.let { c -> addProperty("carName", "${c.getAsJsonObject("brand")?.str("name") ?: ""} ${c.getAsJsonObject("carModel")?.str("name") ?: ""}".trim()); add("car", c) }
        }
        fun save(r: Req, u: User, existing: JsonObject?): JsonObject {
            val parts = Multipart.parse(r)
            val fields = parts.filter { it.filename == null }.associate { it.name to String(it.data, Charsets.UTF_8) }
            val d = existing ?: JsonObject()
            fields["documentTypeId"]?.let { d.addProperty("documentTypeId", it.toIntOrNull()) }
            fields["carId"]?.let { d.addProperty("carId", it.toIntOrNull()) }
            fields["series"]?.let { d.addProperty("documentSeries", it) }
            fields["number"]?.let { d.addProperty("documentNumber", it) }
            fields["issueDate"]?.let { d.addProperty("documentIssuedDate", it) }
            fields["expirationDate"]?.let { d.addProperty("documentExpireDate", it) }
            fields["issuedBy"]?.let { d.addProperty("documentIssuer", it) }
            fields["billId"]?.let { d.addProperty("billId", it) }
            if (existing == null) {
                if (u.documents.list().any { it.str("documentTypeId") == d.str("documentTypeId") && it.str("documentNumber") == d.str("documentNumber") && d.str("documentNumber") != null })
                    throw ApiError(400, 1028, "Такой документ уже добавлен")
                u.documents.add(d)
            }
            val fileList = d.getAsJsonArray("files") ?: JsonArray().also { d.add("files", it) }
            parts.filter { it.filename != null }.forEach { p ->
                val index = if (p.name == "scanBackSide") 2 else 1 // parts scanFrontSide / scanBackSide; the app reads fileIndex 1 (front) and 2 (back)
                files["${d.str("id")}/$index"] = p
                fileList.removeAll { it.asJsonObject.int("fileIndex") == index }
                fileList.add(JsonObject().apply { addProperty("mimeType", p.contentType ?: "image/jpeg"); addProperty("fileIndex", index) })
            }
            return JsonObject().apply { addProperty("documentId", d.int("id")) }
        }
        b.route("GET", "user-documents", true) { _, u -> need(u).documents.list().map { docView(need(u), it) } }
        b.route("PUT", "user-documents", true) { r, u -> save(r, need(u), null) }
        b.route("POST", "user-documents/{id}", true) { r, u -> save(r, need(u), need(u).documents.get(r.p("id")) ?: throw ApiError(400, 216, "Документ не найден")) }
        // the app reads the answer's data as an object (CreateDocumentData): none is sent
        b.route("DELETE", "user-documents/{id}", true) { r, u -> need(u).documents.remove(r.p("id")); null }
        b.route("GET", "user-documents/{id}/files/{index}", true) { r, u ->
            if (need(u).documents.get(r.p("id")) == null) throw ApiError(404, 404, "Документ не найден")
            val f = files["${r.p("id")}/${r.p("index")}"] ?: throw ApiError(404, 404, "Файл не найден")
            Resp(200, f.data, f.contentType ?: "image/jpeg")
        }
        b.route("GET", "user-documents/fines/monitoring-status", true) { _, u ->
            JsonObject().apply { addProperty("count", need(u).documents.list().count { it.bool("finesMonitoringEnabled") == true }) }
        }
        b.route("POST", "user-documents/{id}/fines/monitoring-settings", true) { r, u ->
            val d = need(u).documents.get(r.p("id")) ?: throw ApiError(404, 404, "Документ не найден")
            d.addProperty("finesMonitoringEnabled", r.json.bool("Enabled") ?: false); true
        }
        // fines are found for the driver licence and STS documents the user keeps, those with monitoring on (unset, as after "Нет", is off as the app shows it)
        fun fines(u: User): JsonObject {
            val docs = u.documents.list().filter { it.bool("finesMonitoringEnabled") == true && it.str("documentNumber") != null }
            // a fine both the licence and the STS match is one fine, listed once (under the first document)
            val list = docs.flatMap { d -> data.list("fines").filter { f -> Math.floorMod((d.str("documentNumber") + f.str("uin")).hashCode(), 3) == 0 }.onEach { it.addProperty("documentId", d.int("id")) } }
                .distinctBy { it.str("uin") }.map { f -> f.apply { addProperty("isPaid", u.sent["paid-fines"]?.any { it.asString == f.str("uin") } == true) } }
                // the list and the fine's page print the resolution, pay-before and discount dates as they come: answered in the app's form
                .onEach { f -> for (k in listOf("resolutionDate", "payBeforeDate", "discountBeforeDate")) f.str(k)?.let { f.addProperty(k, shownDate(seedDay(it))) } }
            return JsonObject().apply {
                addProperty("driverLicense", u.documents.list().firstOrNull { it.int("documentTypeId") == 2 }?.str("documentNumber"))
                addProperty("finesOpenedCount", list.count { it.bool("isPaid") != true }); addProperty("finesClosedCount", list.count { it.bool("isPaid") == true })
                add("fines", jsonArray(list))
            }
        }
        b.route("GET", "fines/all", true) { _, u -> fines(need(u)) }
        b.route("GET", "fines/active", true) { _, u -> fines(need(u)).apply { add("fines", jsonArray(objs("fines").filter { it.bool("isPaid") != true })) } }
        b.route("GET", "fines/payment-link", true) { r, u ->
            val uin = r.q("uin") ?: throw ApiError(400, 400, "Нет УИН")
            need(u).sent.getOrPut("paid-fines") { ArrayList() } += JsonPrimitive(uin)
            // garage: the app's FinePaymentLink reads paymentUrl and amount
            JsonObject().apply {
                addProperty("url", b.baseUrl + "pay/fine/$uin"); addProperty("paymentUrl", b.baseUrl + "pay/fine/$uin")
                addProperty("amount", data.list("fines").firstOrNull { it.str("uin") == uin }?.num("amount"))
            }
        }
        // EDM service documents to view and sign
        b.route("GET", "service/get-document", true) { r, u ->
            need(u)
            JsonObject().apply { addProperty("url", b.baseUrl + "docs/service-document-${r.q("dcId")}-${r.q("fileId")}.pdf") }
        }
    }

    // ---- payments ----
    private fun payments() {
        b.route("GET", "payments/cards", true) { _, u -> need(u).cards.list() }
        b.route("POST", "payments/cards", true) { _, u ->
            // the card form is a web page; the stand-in binds a card when the link is opened
            val id = "bind-" + need(u).id + "-" + now()
            pendingCards[id] = need(u)
            b.baseUrl + "payments/bind/$id"
        }
        b.route("GET", "payments/bind/{id}") { r, _ ->
            val u = pendingCards.remove(r.p("id")) ?: throw ApiError(404, 404, "Ссылка устарела")
            val n = u.cards.list().size
            u.cards.add(JsonObject().apply {
                addProperty("bankName", listOf("Сбербанк", "Т-Банк", "Альфа-Банк")[n % 3]); addProperty("maskedPan", "**** %04d".format(1000 + (u.id * 7 + n * 113) % 9000))
                addProperty("paymentSystem", listOf("MIR", "VISA", "MASTERCARD")[n % 3]); addProperty("imageUrl", null as String?)
            })
            Resp(302, ByteArray(0), "text/plain")
        }
        b.route("DELETE", "payments/cards/{id}", true) { r, u -> if (need(u).cards.remove(r.p("id")) == null) throw ApiError(404, 404, "Карта не найдена"); "ok" }
        b.route("GET", "payments/{id}/payment-types", true) { r, u ->
            val inv = need(u).invoices.get(r.p("id")) ?: throw ApiError(404, 404, "Счёт не найден")
            JsonObject().apply {
                addProperty("paymentid", r.p("id")); addProperty("paymentinfo", inv.str("number")); addProperty("amount", inv.num("amount")); addProperty("date", shownDate(inv.str("date")))
                add("paymenttypes", jsonArray(listOf(1 to "Банковская карта", 2 to "СБП").map { (id, name) -> JsonObject().apply {
                    addProperty("paymentTypeID", id); addProperty("paymentName", name); addProperty("isSelected", id == 1)
                    // the app's PaymentTypeBinding, one per saved card
                    add("bindings", if (id == 1) jsonArray(need(u).cards.list().mapIndexed { i, c -> JsonObject().apply {
                        addProperty("bindingId", c.str("id")); addProperty("maskedPan", c.str("maskedPan")); addProperty("bank_name", c.str("bankName"))
                        addProperty("paymentSystem", c.str("paymentSystem")); addProperty("imageUrl", c.str("imageUrl") ?: ""); addProperty("display_order", i)
                        addProperty("paymentSystemImageUrl", null as String?)
                    } }) else JsonArray())
                } }))
            }
        }
        b.route("POST", "payments/payment-for-type", true) { r, u ->
            val user = need(u)
            val inv = user.invoices.get(r.json.str("paymentid")) ?: throw ApiError(404, 404, "Счёт не найден")
            user.sent.getOrPut("payments") { ArrayList() } += r.json
            // type 2 (SBP) is paid by an SBP QR link (qr.nspk.ru), which opens the bank chooser
            val sbp = "https://qr.nspk.ru/AD" + inv.str("id")!!.filter { it.isLetterOrDigit() }.take(28).uppercase() + "?type=02&sum=" + Math.round((inv.num("amount") ?: 0.0) * 100) + "&cur=RUB"
            // Real SBP payment links on qr.nspk.ru name a payment that NSPK has registered; this
            // one is built here from the invoice id, its amount in kopecks and the currency, so
            // NSPK knows no such payment, and the invoice is marked paid by payments/status or
            // pay/{id} instead.
            JsonObject().apply { addProperty("paymentId", inv.str("id")); addProperty("paymentLink", if (r.json.int("paymentTypeID") == 2) sbp else b.baseUrl + "pay/" + inv.str("id") + (r.json.str("bindingId")?.let { "?card=$it" } ?: "")) }
        }
        b.route("POST", "payments/status", true) { r, u ->
            // the payment form was opened (payment-for-type): the invoice of this object whose payment was asked for last counts as paid (if its page, pay/{id}, has not paid it yet)
            val user = need(u)
            val asked = user.invoices.find { it.str("objectId") == r.json.str("id") && it.str("objectType") == r.json.str("objectType") }
            val inv = user.sent["payments"]?.asReversed()?.firstNotNullOfOrNull { p -> asked.firstOrNull { it.str("id") == p.asJsonObject.str("paymentid") } }
            inv?.addProperty("isPaid", true)
            inv?.let { i -> user.entries.get(i.str("objectId"))?.addProperty("isPaymentRequired", false) }
            inv != null
        }
        // the bank's page, opened, pays the invoice it is for (an invoice's id; other orders' pages only show)
        b.route("GET", "pay/{id}") { r, _ ->
            b.users.values.firstNotNullOfOrNull { it.invoices.get(r.p("id")) }?.addProperty("isPaid", true)
            Resp(200, "<html><body>Оплата ${r.p("id")}</body></html>".toByteArray(), "text/html; charset=utf-8")
        }
    }
    private val pendingCards = HashMap<String, User>()

    // ---- buyout ----
    private val stepOrder = listOf("technical_characteristics", "documents", "photos_exterior", "photos_interior", "completeness", "options", "damage", "paints")
    private val stepPath = mapOf("technical-characteristics" to "technical_characteristics", "documents" to "documents", "photos-exterior" to "photos_exterior",
        "photos-interior" to "photos_interior", "completeness" to "completeness", "options" to "options", "damage" to "damage", "paint" to "paints")

    private fun application(u: User): JsonObject {
        val app = u.buyout ?: throw ApiError(404, 404, "Заявка не найдена")
        val names = data.obj("buyoutStepNames")
        app.add("steps", jsonArray(stepOrder.mapIndexed { i, t ->
            JsonObject().apply {
                addProperty("type", t); addProperty("name", names.str(t) ?: t); addProperty("isCompleted", u.buyoutSteps.containsKey(t))
                addProperty("isAvailable", i == 0 || u.buyoutSteps.containsKey(stepOrder[i - 1]) || u.buyoutSteps.containsKey(t))
            }
        }))
        app.addProperty("isAllStepsCompleted", stepOrder.all { u.buyoutSteps.containsKey(it) })
        return app
    }

    private fun step(u: User, type: String): JsonObject {
        val app = application(u)
        val template = data.obj("buyoutSteps").getAsJsonObject(type)?.deepCopy() ?: JsonObject()
        val head = app.objs("steps").first { it.str("type") == type }
        // the technical data start from the application's car
        val car = u.cars.get(app.int("carId"))
        if (type == "technical_characteristics" && car != null) for (f in template.objs("fields")) {
            val v = when (f.str("type")) {
                "VIN" -> car.str("vin"); "registration_number" -> car.str("carRegNumber"); "brand" -> car.getAsJsonObject("brand")?.str("name")
                "model" -> car.getAsJsonObject("carModel")?.str("name"); "year_of_manufacture" -> car.str("carYear"); "mileage" -> car.str("mileage"); else -> f.str("valueId")
            }
            f.addProperty("valueName", v); f.addProperty("valueId", v)
        }
        return template.apply {
            addProperty("id", app.int("id")); addProperty("type", type); addProperty("name", head.str("name"))
            addProperty("isCompleted", head.bool("isCompleted")); addProperty("isAvailable", head.bool("isAvailable"))
            (u.buyoutSteps[type] as? JsonObject)?.entrySet()?.forEach { (k, v) -> add(k, v) }
        }
    }

    private fun buyout() {
        b.route("GET", "buyout/get-current-application", true) { r, u ->
            val user = need(u)
            if (user.buyout?.int("carId") != r.qInt("carId")) throw ApiError(404, 404, "Заявка не найдена")
            application(user)
        }
        b.route("POST", "buyout/create-application", true) { r, u ->
            val user = need(u)
            val car = user.cars.get(r.json.int("carId")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            if (user.buyout?.str("status") == "sent" && user.buyout?.int("carId") == car.int("carId")) throw ApiError(400, 209, "Заявка уже отправлена")
            if (user.buyout?.int("carId") != car.int("carId")) {
                user.buyoutSteps.clear()
                user.buyout = JsonObject().apply { addProperty("id", user.id * 100 + (car.int("carId") ?: 0)); addProperty("carId", car.int("carId")); addProperty("userId", user.id) }
            }
            car.addProperty("hasBuyoutRequest", true)
            application(user)
        }
        for ((path, type) in stepPath) {
            b.route("GET", "buyout/get-step/$path", true) { _, u -> step(need(u), type) }
            b.route("POST", "buyout/save-step/$path", true) { r, u ->
                val user = need(u)
                application(user)
                if (step(user, type).bool("isAvailable") != true) throw ApiError(400, 400, "Шаг пока недоступен")
                user.buyoutSteps[type] = r.json.get("stepModel") ?: JsonObject()
                val next = stepOrder.getOrNull(stepOrder.indexOf(type) + 1)
                JsonObject().apply {
                    addProperty("isApplicationCompleted", application(user).bool("isAllStepsCompleted"))
                    add("nextStepModel", next?.let { step(user, it) } ?: JsonNull.INSTANCE)
                }
            }
        }
        for ((path, set) in listOf("damage-types" to "damageTypes", "damage-units" to "damageUnits", "damage-parts" to "damageParts", "damage-areas" to "damageAreas", "damage-works" to "damageWorks")) {
            // the app's query names (type, unit) filter by the id keys its damage lists carry
            val keys = mapOf("type" to "typeDamageId", "unit" to "unitDamageId")
            b.route("GET", "buyout/$path") { r, _ -> filterByQuery(data.list(set), Req(r.method, r.path, r.query.mapKeys { keys[it.key] ?: it.key }, r.headers, r.body)) }
        }
        b.route("POST", "buyout/send-application", true) { r, u ->
            val user = need(u)
            val app = application(user)
            if (app.int("id") != r.qInt("id")) throw ApiError(404, 404, "Заявка не найдена")
            if (app.bool("isAllStepsCompleted") != true) throw ApiError(400, 400, "Заполнены не все шаги")
            app.addProperty("status", "sent"); app.add("sent", r.json)
            user.cars.get(app.int("carId"))?.addProperty("isBuyoutRequestSent", true)
            addEntry(user, "BFSALE", null, user.cars.get(app.int("carId")), null)
            notify(user, 6, "Выкуп автомобиля", "Заявка на выкуп отправлена"); "ok"
        }
        // the SBP members lists of qr.nspk.ru / sub.nspk.ru, for the SDK's
        // sbp.payments.sdk.qr_base_url / sub_base_url pointed here
        b.route("GET", "proxyapp/c2bmembers.json") { _, _ ->
            val banks = listOf("bank100000000111" to "Сбербанк", "bank100000000004" to "Т-Банк", "bank100000000008" to "Альфа-Банк")
            BackendStub.Raw(JsonObject().apply {
                add("dictionary", jsonArray(banks.map { (schema, name) -> JsonObject().apply {
                    addProperty("schema", schema); addProperty("package_name", "ru.example.$schema")
                    addProperty("bankName", name); addProperty("logoURL", b.baseUrl + "sbp/logo/$schema.png")
                } }))
            })
        }
    }

    // ---- chat ----
    private fun chatMessage(u: User, text: String, fromOperator: Boolean, file: Multipart.Part? = null, id: String? = null): JsonObject {
        val m = JsonObject().apply {
            id?.let { addProperty("id", it) } // the app's messageId names the message (its saved copy is linked to it)
            addProperty("type", if (file != null) "FileMessage" else "TextMessage"); addProperty("timestamp", now() / 1000); addProperty("text", text)
            addProperty("isSessionClosed", false)
            if (fromOperator) add("employee", JsonObject().apply { addProperty("employee_id", "op-1"); addProperty("first_name", "Оператор"); addProperty("last_name", "поддержки") })
        }
        u.chat.add(m)
        if (file != null) {
            files["chat/" + m.str("id")] = file
            m.addProperty("url", b.baseUrl + "chat/file/" + m.str("id")); m.addProperty("name", file.filename); m.addProperty("size", file.data.size.toString())
        }
        // the app's chat socket entered with the user's id (ChatUser.id); every message of the chat is announced
        // (garage: the user's own messages too, the app reloads the history on the event)
        b.chatSocket.push(u.id.toString(), "newMessage", m)
        return m
    }

    private fun chatUser(r: Req, json: JsonObject): User {
        val phone = b.normPhone(json.str("phone") ?: Multipart.parse(r).firstOrNull { it.name == "phone" }?.let { String(it.data) })
        return b.users[phone] ?: throw ApiError(404, 404, "Контакт не найден")
    }

    private fun chat() {
        b.route("POST", "chat/rolf.getMessageHistory") { r, _ ->
            val userId = r.json.str("user_id") ?: ""
            val u = b.users.values.firstOrNull { it.id.toString() == userId || it.profile.str("chatUserId") == userId }
            val all = u?.chat?.list() ?: emptyList()
            val before = r.json.str("message_id")?.let { id -> all.indexOfFirst { it.str("id") == id }.takeIf { it >= 0 } } ?: all.size
            val limit = r.json.int("limit") ?: 20
            // newest first, as the app reads a page (marks read from the first, pages on from the last)
            val msgs = all.subList(maxOf(0, before - limit), before).reversed()
            BackendStub.Raw(JsonObject().apply { add("result", JsonObject().apply { add("messages", jsonArray(msgs)); addProperty("success", true); addProperty("session_close", false) }) })
        }
        b.route("POST", "chat/rolf.sendMessage") { r, _ ->
            val u = chatUser(r, r.json)
            u.profile.addProperty("chatUserId", r.json.str("userId"))
            chatMessage(u, r.json.str("message") ?: "", false)
            BackendStub.Raw(JsonObject().apply { add("result", JsonObject().apply { add("query", r.json); addProperty("status", "ok") }); add("time", chatTime()) })
        }
        b.route("POST", "chat/rolf.sendFile") { r, _ ->
            val parts = Multipart.parse(r)
            val f = parts.associate { it.name to String(it.data, Charsets.UTF_8) }
            val u = b.users[b.normPhone(f["phone"])] ?: throw ApiError(404, 404, "Контакт не найден")
            chatMessage(u, f["message"] ?: "", false, parts.firstOrNull { it.filename != null }, f["messageId"])
            val q = JsonObject().apply { listOf("email", "firstName", "lastName", "message", "messageId", "middleName", "phone", "userId").forEach { addProperty(it, f[it] ?: "") } }
            BackendStub.Raw(JsonObject().apply { add("result", JsonObject().apply { add("query", q); addProperty("status", "ok") }); add("time", chatTime()) })
        }
        b.route("GET", "chat/file/{id}") { r, _ -> files["chat/" + r.p("id")]?.let { Resp(200, it.data, it.contentType ?: "application/octet-stream") } ?: throw ApiError(404, 404, "Файл не найден") }
        b.route("POST", "chat/rolf.duplicate.findbycomm") { r, _ ->
            val values = r.json.getAsJsonArray("values")?.map { it.asString } ?: listOfNotNull(r.json.str("value"))
            val found = values.mapNotNull { b.users[b.normPhone(it)] }
            BackendStub.Raw(JsonObject().apply { add("result", jsonArray(found.map { JsonObject().apply { add("CONTACT", jsonArray(listOf(JsonPrimitive(it.id)))) } })) })
        }
        b.route("POST", "chat/crm.contact.add") { r, _ ->
            val fields = r.json.getAsJsonObject("fields") ?: JsonObject()
            val phone = fields.getAsJsonArray("PHONE")?.firstOrNull()?.asJsonObject?.str("VALUE")
            BackendStub.Raw(JsonObject().apply { addProperty("result", b.users[b.normPhone(phone)]?.id ?: 0) })
        }
        b.route("POST", "chat/crm.contact.update") { _, _ -> BackendStub.Raw(JsonObject().apply { addProperty("result", true) }) }
        b.route("POST", "livetex/set-read-before", true) { r, u -> need(u).profile.addProperty("chatReadBefore", r.q("lastDate")); true }
    }

    private fun chatTime() = JsonObject().apply {
        val t = now() / 1000.0
        addProperty("start", t); addProperty("finish", t); addProperty("duration", 0.0); addProperty("processing", 0.0)
        addProperty("date_start", fmt(now())); addProperty("date_finish", fmt(now()))
    }

    // ---- requests that are received and kept (leads, feedback, call-backs, ...) ----
    private fun accepted() {
        val kinds = listOf(
            "dc/feedback", "leasing/request", "ces", "profile/call-me-back", "catalog/used/report", "commission/send-request",
            "service-insurance/send-request", "warranty/send-inspection-service-request", "rent-car/request",
            "profile/send-user-activity", "profile/promocode", "service/request-remote-losses-arrangement", "service/{dcId}/send-rla-request",
            "roadside-assistance/cards", "roadside-assistance/order", "roadside-assistance/order-ult",
            "roadside-assistance/order-opti", "roadside-assistance/order-eva", "service/inspections/request", "parts-catalog/buy"
        )
        // the answer in the type each Retrofit method declares: String ("" = sent), Unit (an empty object), else Boolean
        val strings = setOf("dc/feedback", "leasing/request", "warranty/send-inspection-service-request", "profile/send-user-activity", "service/request-remote-losses-arrangement")
        val units = setOf("commission/send-request", "profile/promocode")
        for (k in kinds) {
            b.route("POST", k) { r, u ->
                val user = u ?: throw ApiError(401, 401, "Unauthorized")
                val list = user.sent.getOrPut(k) { ArrayList() }
                list += if (r.json.size() > 0) r.json else JsonObject().apply { r.query.forEach { (q, v) -> addProperty(q, v.firstOrNull()) } }
                if (k.startsWith("roadside-assistance/order")) addEntry(user, "EVA", r.json.int("dcId"), null, r.json.str("vin")).apply {
                    addProperty("carTaxiGuid", "ct-" + str("id")) // the order the app cancels by (cartaxi/cancelOrders)
                    addProperty("evaKind", mapOf("roadside-assistance/order-ult" to "freeUltEvacuations", "roadside-assistance/order-opti" to "freeOptiEvacuations").getOrDefault(k, "freeEvacuations"))
                }.let { JsonObject() } else if (k in strings) "" // the app reads an empty string as sent
                else if (k in units) JsonObject()
                else if (k == "roadside-assistance/cards") roadsideCard(user, r.json)
                // service area: an inspection request is one of "my inspection requests" (INSP, status 1 "accepted"); the app reads CreateInspectionResponse
                else if (k == "service/inspections/request") addEntry(user, "INSP", r.json.int("dc"), null, null).let { it.addProperty("statusId", 1); it.addProperty("status", "Заявка принята"); JsonObject() }
                // a rental request is one of "my rentals" (RNT): the rented car, its day price and the chosen time (seconds)
                else if (k == "rent-car/request") data.list("rentCars").firstOrNull { it.int("carId") == r.json.int("carId") }.let { car ->
                    addEntry(user, "RNT", r.json.int("dcId") ?: car?.int("dcId"), null, null).apply {
                        addProperty("brandId", car?.int("brandId")); addProperty("brandName", car?.str("brandName")); addProperty("modelName", car?.str("modelName"))
                        addProperty("regNumber", car?.str("gosNum")); addProperty("color", car?.str("color")); addProperty("price", car?.num("dayRentPrice"))
                        r.json.num("rentCarDateTime")?.let { addProperty("entryDate", fmt(it.toLong() * 1000)) }; add("request", r.json)
                    }; true
                }
                else true
            }
        }
        b.route("PUT", "cartaxi/cancelOrders", true) { r, u ->
            val e = need(u).entries.list().firstOrNull { it.str("carTaxiGuid") == r.json.str("id") && it.bool("isClosed") != true } ?: throw ApiError(404, 404, "Заказ не найден")
            setStatus(e, 16); JsonObject()
        }
        b.route("PUT", "service/inspections/request/{id}/cancel", true) { r, u ->
            need(u).sent.getOrPut("inspection-cancel") { ArrayList() } += r.json.apply { addProperty("requestId", r.p("id")) }; true
        }
    }

    /** A new roadside card: its id, and the invoice of its price (its type's insuranceInformation) that the app then pays. */
    private fun roadsideCard(u: User, body: JsonObject): JsonObject {
        val type = body.str("patternType") ?: ""
        val info = data.list("insuranceInformation").firstOrNull { it.str("type").equals(type, true) }
        val price = info?.str("price")?.filter { it.isDigit() }?.toDoubleOrNull()
            ?: throw ApiError(400, 400, "Карта этого типа не оформляется")
        val id = (u.id * 1000L + u.sent.getValue("roadside-assistance/cards").size).toString()
        u.invoices.add(JsonObject().apply {
            addProperty("objectId", id); addProperty("objectType", type); addProperty("amount", price)
            addProperty("isPaid", false); addProperty("number", "RAC-$id"); addProperty("date", fmt(now()))
            // the card it buys (its type's name and services), the user's once this invoice is paid (cardsOf), as the seeded roadsideCards read
            add("card", JsonObject().apply {
                addProperty("vin", body.str("vin")); addProperty("cardType", type.uppercase()); addProperty("insurancePolicyId", id); addProperty("policyNumber", type.uppercase() + "-$id")
                addProperty("policyBeginDate", fmt(now())); addProperty("policyFinalDate", fmt(now() + 365L * 86_400_000)); addProperty("phone", info?.str("phone"))
                addProperty("patternName", info?.str("patternName")); add("services", info?.get("services")?.deepCopy())
            })
        })
        return JsonObject().apply { addProperty("objectId", id) }
    }

    // ---- roadside help, tow truck, rental, tyres, insurance ----
    private fun roadAndInsurance() {
        fun freeFor(u: User?, vin: String, kind: String): JsonObject {
            val car = u?.cars?.list()?.firstOrNull { it.str("vin").equals(vin, true) }
            val given = car?.int(kind) ?: 0
            val used = u?.entries?.list()?.count { it.str("entryTypeId") == "EVA" && it.str("vin").equals(vin, true) && it.int("statusId") != 16 && it.str("evaKind") == kind } ?: 0
            return JsonObject().apply { addProperty("freeEvacuations", maxOf(0, given - used)) }
        }
        b.route("GET", "roadside-assistance/{vin}/free") { r, u -> freeFor(u, r.p("vin"), if (r.q("patternType") == "tech") "freeTechEvacuations" else "freeEvacuations") }
        b.route("GET", "roadside-assistance/cards-opti/{vin}/free") { r, u -> freeFor(u, r.p("vin"), "freeOptiEvacuations") }
        b.route("GET", "roadside-assistance/cards-ult/{vin}/free") { r, u -> freeFor(u, r.p("vin"), "freeUltEvacuations") }
        for (f in listOf("file-ig", "file-ig-tech", "file-ig-eva", "file")) {
            b.route("GET", "roadside-assistance/{id}/$f") { r, _ ->
                JsonObject().apply { addProperty("id", r.p("id").toIntOrNull()); addProperty("url", b.baseUrl + "docs/roadside-${r.p("id")}-$f.pdf"); addProperty("fileUrl", b.baseUrl + "docs/roadside-${r.p("id")}-$f.pdf") }
            }
        }
        // roadside/insurance area: the cards of the user's cars (EVA-type cards on cards-eva, the others on get-rat-cards)
        val evaTypes = setOf("EVA", "ULT", "OPTI", "TECH")
        fun cardsOf(u: User?, eva: Boolean, vin: String?) = (data.list("roadsideCards") + u?.invoices?.find { it.bool("isPaid") == true }.orEmpty().mapNotNull { it.getAsJsonObject("card") }).filter { c ->
            (c.str("cardType") in evaTypes) == eva && (vin.isNullOrEmpty() || c.str("vin").equals(vin, true)) &&
                u?.cars?.list()?.any { it.str("vin").equals(c.str("vin"), true) } == true
        }
        b.route("GET", "roadside-assistance/cards-eva", true) { _, u -> cardsOf(need(u), true, null) }
        b.route("GET", "rat/get-rat-cards", true) { r, u -> cardsOf(need(u), false, r.q("vin")) }
        // tow truck to a booking: tariffs by distance, geocoding against the dealer addresses
        b.route("GET", "cartaxi/calculatePrices") { r, _ ->
            towTariffs(distanceKm(r.q("FromLat")?.toDoubleOrNull() ?: 0.0, r.q("FromLng")?.toDoubleOrNull() ?: 0.0, r.q("ToLat")?.toDoubleOrNull() ?: 0.0, r.q("ToLng")?.toDoubleOrNull() ?: 0.0))
        }
        // a dealer address "city, street, house" answered as the street and house (name) in the city (description)
        fun place(address: String, lat: Double, lng: Double) = JsonObject().apply {
            addProperty("name", address.substringAfter(", ")); addProperty("description", address.substringBefore(", ")); addProperty("latitude", lat); addProperty("longitude", lng)
        }
        b.route("GET", "yandexMapsGeoCode/getAddressByDirectDecoding") { r, _ ->
            val q = (r.q("address") ?: "").lowercase()
            data.list("dealers").filter { d -> q.split(' ', ',').filter { it.length > 2 }.any { d.str("address")!!.lowercase().contains(it) } }
                .map { place(it.str("address")!!, it.num("lat")!!, it.num("lng")!!) }
        }
        b.route("GET", "yandexMapsGeoCode/getAddressByReverseDecoding") { r, _ ->
            val lat = r.q("latitude")?.toDoubleOrNull() ?: 0.0; val lng = r.q("longitude")?.toDoubleOrNull() ?: 0.0
            val d = data.list("dealers").minByOrNull { distanceKm(lat, lng, it.num("lat")!!, it.num("lng")!!) }!!
            place(d.str("address")!!, lat, lng) // the nearest dealer's address, as the app puts it in the order
        }
        // the app sends serviceId, its entry's dealer (0 for a new booking): a tow truck may be asked unless an open one already goes to that dealer
        b.route("GET", "service/check-entry-exists", true) { r, u ->
            val dc = r.qInt("serviceId") ?: 0
            JsonObject().apply { addProperty("canMakeRequest", need(u).entries.list().none { it.str("entryTypeId") == "EVA" && it.bool("isClosed") != true && dc != 0 && (it.int("dealerCenterId") == dc || it.int("internalDcId") == dc) }) }
        }
        b.route("POST", "cartaxi/check-delivery-available") { r, _ ->
            val dc = data.list("dealers").firstOrNull { (r.json.int("dcId") ?: r.qInt("dcId")).let { id -> it.int("internalDcId") == id || it.int("locationDcId") == id } }
            // roadside/insurance area: the app sends only the visit's date (seconds) and time; a tow truck goes to a visit still to come
            val date = r.json.num("serviceDate")?.let { if (it > 1e11) it / 1000 else it } ?: 0.0
            JsonObject().apply { addProperty("isDeliveryAvailable", dc?.bool("deliveryAvailable") ?: (date >= System.currentTimeMillis() / 1000 - 86400)) }
        }
        b.route("POST", "service/change-delivery-type", true) { r, u ->
            val e = need(u).entries.get(r.json.str("entryId") ?: r.json.str("clientEntryId")) ?: throw ApiError(404, 404, "Запись не найдена")
            if (e.bool("isDeliveryChangable") != true) throw ApiError(400, 400, "Способ доставки изменить нельзя")
            e.addProperty("isDeliveryCar", r.json.bool("isDelivery") ?: !(e.bool("isDeliveryCar") ?: false))
            // with a tow-truck order the booking keeps it; without one, its open tow-truck order is called off
            r.json.getAsJsonObject("cartaxiOrderRequest")?.let { towOrder(need(u), e, it) }
                ?: run { e.remove("cartaxiOrderRequest"); need(u).entries.list().filter { it.int("bookingId") == e.int("id") && it.bool("isClosed") != true }.forEach { setStatus(it, 16) } }
            true
        }
        // the fault codes, each with its picture (one plain placeholder shape in a colour of its own, served under each code's URL)
        b.route("GET", "on-board-diagnostics/fault-codes") { r, _ ->
            page(data.list("faultCodes"), r.qInt("skip"), r.qInt("take"), 1000).onEach { it.addProperty("imageUrl", b.baseUrl + "on-board-diagnostics/fault-codes/${it.str("id")}/image.png") }
        }
        b.route("GET", "on-board-diagnostics/fault-codes/{id}/image.png") { r, _ ->
            val codes = data.list("faultCodes")
            val i = codes.indexOfFirst { it.str("id") == r.p("id") }.takeIf { it >= 0 } ?: throw ApiError(404, 404, "Не найдено")
            Resp(200, faultPicture(i, codes.size), "image/png")
        }
        b.route("GET", "electro-cars/charging-points-with-rates") { r, _ -> filterByQuery(data.list("chargingPoints"), r) }
        b.route("GET", "maintenance/packages", true) { r, u ->
            val car = need(u).cars.get(r.q("carId")) ?: throw ApiError(404, 404, "Автомобиль не найден")
            val mileage = car.int("mileage") ?: 0
            data.list("maintenancePrices").filter { (it.int("mileage") ?: 0) > mileage }.take(2)
        }
        b.route("GET", "service/start-page-data") { r, u ->
            val active = u?.entries?.list()?.map { refresh(it) }?.lastOrNull { it.str("entryTypeId") == "BS" && it.bool("isClosed") != true }
            // service area: the service promotions of the filter's city (the app's ids; none = every city) and brand or the user's brands
            val city = r.qInt("cityId"); val brand = r.qInt("brandId")
            val mine = if (r.q("onlyProfileBrands") == "true") u?.cars?.list()?.mapNotNull { it.getAsJsonObject("brand")?.int("id") } else null
            val promos = data.list("promoEvents").filter { p -> p.int("eventType") == 2 && (city == null || p.int("cityId") == null || p.int("cityId") == city) &&
                (brand == null || p.int("brandId") == brand) && (mine == null || p.int("brandId") in mine) }
            JsonObject().apply {
                add("serviceInfo", JsonObject().apply { addProperty("servEntryStatus", active?.str("status")) })
                add("promoEvents", jsonArray(page(promos, r.qInt("skip"), 10)))
            }
        }
        // catalogue area: the app reads a report key and opens GET autoteka/pdf/{key}
        b.route("POST", "autoteka/pdf/{uid}") { r, _ -> JsonObject().apply { addProperty("reportAutoteka", "report-${r.p("uid")}") } }
        b.route("GET", "autoteka/pdf/{key}") { r, _ -> Resp(200, pdf("Autoteka ${r.p("key")}"), "application/pdf") }
        b.route("GET", "docs/{name}") { r, _ -> Resp(200, pdf(r.p("name").removeSuffix(".pdf")), "application/pdf") }
        // rental cars
        fun rent(body: JsonObject): List<JsonObject> {
            fun inList(n: String, v: Int?) = body.strings(n).let { it.isEmpty() || it.contains(v.toString()) }
            return data.list("rentCars").filter {
                inList("cities", it.int("cityId")) && inList("dc", it.int("dcId")) && inList("brands", it.int("brandId")) && inList("transmissions", it.int("transmissionId")) &&
                    (body.int("priceFrom") == null || (it.int("dayRentPrice") ?: 0) >= body.int("priceFrom")!!) && (body.int("priceTo") == null || (it.int("dayRentPrice") ?: 0) <= body.int("priceTo")!!)
            }.sortedBy { it.int("dayRentPrice") }.let { if (body.int("orderDirection") == 1) it.reversed() else it }
        }
        b.route("POST", "rent-car") { r, _ -> page(rent(r.json), r.json.int("skip"), 20) }
        // the rental lookups: each renting dealer as the app reads it (ids, name, city, address, hours, position), each brand with the dealers that rent it
        b.route("GET", "rent-car/lookup-values") { _, _ ->
            val cars = data.list("rentCars")
            data.get("GET rent-car/lookup-values")!!.asJsonObject.apply {
                add("dc", jsonArray(data.list("dealers").mapNotNull { d -> cars.firstOrNull { it.int("dcId") == d.int("internalDcId") }?.let { car ->
                    d.apply { addProperty("dcId", d.int("internalDcId")); addProperty("locatinDcId", d.int("locationDcId")); addProperty("dcName", d.str("displayName")); addProperty("cityId", car.int("cityId")) }
                } }))
                objs("brands").forEach { br -> br.add("relatedDc", jsonArray(cars.filter { it.int("brandId") == br.int("id") }.mapNotNull { it.int("dcId") }.distinct().map { JsonPrimitive(it) })) }
                objs("transmissions").forEach { if (!it.has("relatedModels")) it.add("relatedModels", JsonArray()) }
            }
        }
        b.route("POST", "rent-car/count") { r, _ -> JsonObject().apply { addProperty("totalCount", data.list("rentCars").size); addProperty("filteredCount", rent(r.json).size) } }
        // tyres and wheels
        fun tires(r: Req): List<JsonObject> {
            fun any(n: String, v: String?) = r.qList("Filter.$n").let { it.isEmpty() || it.any { w -> w.equals(v, true) } }
            return data.list("tires").filter {
                any("Cities", it.str("city")) && any("Manufacturers", it.str("manufacturer")) && any("RimDiameters", it.str("rimDiameter")) &&
                    any("TireTypes", it.str("tireType")) && any("TireSectionWidths", it.str("tireSectionWidth")) && any("TireAspectRadios", it.str("tireAspectRadio")) &&
                    (r.q("Filter.CategoryId") == null || it.str("categoryId") == r.q("Filter.CategoryId")) &&
                    (r.q("Filter.MinPrice") == null || (it.int("price") ?: 0) >= r.q("Filter.MinPrice")!!.toDouble()) &&
                    (r.q("Filter.MaxPrice") == null || (it.int("price") ?: 0) <= r.q("Filter.MaxPrice")!!.toDouble()) &&
                    (r.q("Filter.PartsType") == null || it.str("partsType") == r.q("Filter.PartsType"))
            }
        }
        // catalogue area: the app reads TireResponse {totalCount, items}
        // a tyre is sold and kept by the dealer at its address: the list and the tyre's page show that dealer (seller) under «Дилерский центр» with its phone, its dcId opens it
        fun sold(t: JsonObject) = t.apply { data.list("dealers").firstOrNull { it.str("address") == t.str("address") }?.let { d -> addProperty("seller", d.str("displayName")); addProperty("dcId", d.int("internalDcId")); addProperty("phone", d.str("phone")) } }
        b.route("GET", "parts-catalog") { r, _ -> tires(r).let { all -> JsonObject().apply { addProperty("totalCount", all.size); add("items", jsonArray(page(all, r.qInt("Skip"), r.qInt("MaxCount")).map { sold(it) })) } } }
        b.route("GET", "parts-catalog/count") { r, _ -> tires(r).size }
        // catalogue area: the filter's choices as TiresFilterLookups, drawn from the goods of the asked kind
        b.route("GET", "parts-catalog/lookup-values") { r, _ ->
            val all = data.list("tires").filter { r.q("PartsType") == null || it.str("partsType") == r.q("PartsType") }
            fun values(field: String) = jsonArray(all.mapNotNull { it.get(field)?.takeIf { v -> !v.isJsonNull } }.distinct())
            JsonObject().apply {
                add("cities", values("city")); add("manufacturer", values("manufacturer")); add("categories", values("category")); add("tireTypes", values("tireType"))
                add("tireSectionWidths", values("tireSectionWidth")); add("tireAspectRadios", values("tireAspectRadio")); add("rimDiameters", values("rimDiameter"))
                addProperty("minPrice", all.mapNotNull { it.int("price") }.minOrNull()); addProperty("maxPrice", all.mapNotNull { it.int("price") }.maxOrNull())
            }
        }
        b.route("GET", "parts-catalog/{id}") { r, _ -> data.list("tires").firstOrNull { it.str("uid") == r.p("id") }?.let { sold(it) } ?: throw ApiError(404, 404, "Товар не найден") }
        // e-OSAGO: a calculation per request, quotes from the providers, an agreement, signing with a code
        b.route("POST", "insurance/osago", true) { r, u ->
            val id = "osago-" + (osago.size + 1)
            osago[id] = JsonObject().apply { add("request", r.json); addProperty("userId", need(u).id) }
            JsonObject().apply { addProperty("requestId", id) }
        }
        b.route("GET", "insurance/osago/{id}", true) { r, _ ->
            val c = osago[r.p("id")] ?: throw ApiError(404, 404, "Расчёт не найден")
            val req = c.getAsJsonObject("request")
            JsonObject().apply {
                addProperty("policyStartDate", osagoDate(req.str("PolicyStartDate"))); addProperty("policyEndDate", osagoDate(req.str("PolicyEndDate")))
                add("results", jsonArray(data.list("insurers").mapIndexed { i, p -> JsonObject().apply {
                    addProperty("status", "Success"); addProperty("calculatedOsagoId", r.p("id") + "-" + i); addProperty("providerName", p.str("name"))
                    addProperty("policyPrice", osagoPrice(req, i)); addProperty("kbm", 1.0f)
                } }))
                add("counterAgents", req.get("CounterAgents")); add("driverRefs", req.get("DriverRefs")); addProperty("requestStatus", "Success") // roadside/insurance area: the app's StatusConverter knows Processing/Failed/Success
                c.getAsJsonObject("answer")?.let { merge(it) } // roadside/insurance area: a prolongation's vehicle, owner and insurer
            }
        }
        // roadside/insurance area: prolonging a policy of the user recalculates it for the user's car, the user owning and insuring it
        b.route("POST", "insurance/osago/prolong", true) { r, u ->
            val user = need(u)
            user.sent.getOrPut("insurance/osago/prolong") { ArrayList() } += r.json
            val previous = user.policies.list().firstOrNull { it.str("policySeria") == r.json.str("PreviousPolicySeries") && it.str("policyNum") == r.json.str("PreviousPolicyNumber") }
                ?: throw ApiError(404, 404, "Полис не найден")
            // the previous policy was issued with its vehicle document and persons (their birth dates): they come from its
            // record; a policy without one is taken as of the user's car, its STS and the user's profile
            val issued = previous.getAsJsonObject("issuedWith") ?: JsonObject()
            val car = user.cars.list().first()
            val person = JsonObject().apply {
                addProperty("index", 1); addProperty("type", 0); addProperty("lastName", user.profile.str("lastName")); addProperty("firstName", user.profile.str("firstName"))
                addProperty("middleName", ""); addProperty("mobilePhone", user.phone)
                addProperty("birthDate", osagoDate(user.profile.str("birthDate"))) // the profile's, as the app parses it
            }
            // the car's STS (document type 6) as the vehicle's document, typed by the app's dictionary id of "СТС"
            val sts = user.documents.list().filter { it.int("documentTypeId") == 6 }.let { all -> all.firstOrNull { it.int("carId") == car.int("carId") } ?: all.firstOrNull() }
            val vehicle = JsonObject().apply {
                addProperty("vin", car.str("vin")); addProperty("registerNumber", car.str("carRegNumber")); addProperty("constructedDateYear", car.int("carYear"))
                addProperty("markName", car.getAsJsonObject("brand")?.str("name")); addProperty("modelName", car.getAsJsonObject("carModel")?.str("name")); addProperty("engineHorsePower", 120.0)
                sts?.let { d -> add("document", JsonObject().apply {
                    addProperty("type", "608aa849b33a653d48316abf"); addProperty("serial", d.str("documentSeries")); addProperty("number", d.str("documentNumber"))
                    // the app keeps the issue date as typed (dd.MM.yyyy)
                    addProperty("issueDate", d.str("documentIssuedDate")?.let { v -> Regex("(\\d{2})\\.(\\d{2})\\.(\\d{4})").matchEntire(v)?.destructured?.let { (dd, mm, yy) -> "$yy-$mm-${dd}T00:00:00Z" } ?: osagoDate(v) })
                }) }
                issued.getAsJsonObject("vehicle")?.entrySet()?.filter { !it.value.isJsonNull }?.forEach { (k, v) -> add(k, v) }
            }
            val id = "osago-" + (osago.size + 1)
            osago[id] = JsonObject().apply {
                add("request", JsonObject().apply {
                    addProperty("PolicyStartDate", r.json.str("PolicyStartDate")); addProperty("PolicyEndDate", r.json.str("PolicyEndDate"))
                    add("CounterAgents", issued.getAsJsonArray("counterAgents") ?: jsonArray(listOf(person)))
                    add("DriverRefs", issued.getAsJsonArray("driverRefs") ?: jsonArray(listOf(JsonPrimitive(1))))
                })
                add("answer", JsonObject().apply {
                    add("ownerRef", issued.get("ownerRef") ?: JsonPrimitive(1)); add("insurantRef", issued.get("insurantRef") ?: JsonPrimitive(1)); add("vehicle", vehicle)
                })
                addProperty("userId", user.id)
            }
            JsonObject().apply { addProperty("requestId", id); addProperty("requestStatus", "Processing") }
        }
        // address suggestions (the DaData host's suggest/address), from the dealer addresses: "city, street, house"
        b.route("POST", "suggest/address") { r, _ ->
            val words = (r.json.str("query") ?: "").lowercase().split(' ', ',').filter { it.length > 2 }
            BackendStub.Raw(JsonObject().apply {
                // DaData's suggest/address searches its whole address base and fills many data
                // fields; this stub suggests only dealer addresses that contain every query word
                // longer than two letters, up to count (10 when it is absent), with city, street
                // and house split at ", " and a fixed fias_level.
                add("suggestions", jsonArray(data.list("dealers").map { it.str("address")!! }.filter { a -> words.isNotEmpty() && words.all { a.lowercase().contains(it) } }
                    .take(r.json.int("count") ?: 10).map { a ->
                        val (city, street, house) = a.split(", ").let { Triple(it[0], it.getOrNull(1), it.getOrNull(2)) }
                        JsonObject().apply {
                            addProperty("value", a); addProperty("unrestricted_value", a)
                            add("data", JsonObject().apply { addProperty("city", city); addProperty("street", street); addProperty("house", house); addProperty("fias_level", "8") })
                        }
                    }))
            })
        }
        b.route("POST", "insurance/osago/agreement", true) { r, u ->
            val calc = r.json.str("calculatedOsagoId") ?: r.json.str("CalculatedOsagoId") ?: throw ApiError(400, 100, "Не выбрано предложение")
            val id = "agr-" + (osago.size + 1)
            osago[id] = JsonObject().apply { addProperty("calculatedOsagoId", calc); addProperty("status", "WaitingForSign"); addProperty("userId", need(u).id) }
            b.newCode(need(u).phone, "OSAGO signing", 6) // the app's CodeSixView takes six digits
            JsonObject().apply { addProperty("requestId", id) }
        }
        b.route("GET", "insurance/osago/agreement/{id}", true) { r, _ ->
            val a = osago[r.p("id")] ?: throw ApiError(404, 404, "Договор не найден")
            // roadside/insurance area: an AgreementResponse (StatusConverter: Processing/Failed/Success) with the offer it was made from
            val calcId = a.str("calculatedOsagoId") ?: ""; val i = calcId.substringAfterLast('-').toIntOrNull() ?: 0
            val req = osago[calcId.substringBeforeLast('-')]?.getAsJsonObject("request") ?: JsonObject(); val v = req.getAsJsonObject("Vehicle") ?: JsonObject()
            JsonObject().apply {
                // signed with a wrong code, the agreement failed with the app's errorCode 100 (OsagoCodeFragment: hint, retype)
                if (a.str("status") == "Failed") { addProperty("errorCode", 100); addProperty("statusMessage", "Неверный код") }
                addProperty("status", if (a.str("status") == "Failed") "Failed" else "Success"); addProperty("requestId", r.p("id")); addProperty("calculatedOsagoId", calcId)
                addProperty("providerName", data.list("insurers").getOrNull(i)?.str("name")); addProperty("policyPrice", osagoPrice(req, i))
                addProperty("policyStartDate", osagoDate(req.str("PolicyStartDate"))); addProperty("policyEndDate", osagoDate(req.str("PolicyEndDate")))
                add("vehicle", JsonObject().apply {
                    addProperty("markName", data.list("brands").firstOrNull { it.str("brandCode").equals(v.str("MarkCode"), true) }?.str("name") ?: v.str("MarkCode"))
                    addProperty("modelName", data.list("models").firstOrNull { it.str("modelCode").equals(v.str("ModelCode"), true) }?.str("name") ?: v.str("ModelCode"))
                    addProperty("registerNumber", v.str("RegisterNumber"))
                })
                addProperty("policyNumber", if (a.str("status") == "Signed") "ХХХ" + r.p("id").filter { it.isDigit() }.padStart(10, '0') else null)
                addProperty("smsConfirmRequired", a.str("status") != "Signed"); addProperty("payUrl", b.baseUrl + "pay/" + r.p("id"))
            }
        }
        b.route("POST", "insurance/osago/sign-policy", true) { r, u ->
            val id = r.json.str("AgreementRequestId") ?: ""
            val a = osago[id] ?: throw ApiError(404, 404, "Договор не найден")
            // the request is taken either way; a wrong code is told by the agreement's status (the code stays valid for a retry)
            try { b.checkCode(need(u).phone, r.json.str("ConfirmationCode"), 100) } catch (e: ApiError) {
                a.addProperty("status", "Failed"); return@route JsonObject().apply { addProperty("requestStatus", "Success") }
            }
            a.addProperty("status", "Signed")
            // roadside/insurance area: the policy as the app's InsurancePolicy reads it (OSAGO is insurance type 2), dated by the calculation
            val calcId = a.str("calculatedOsagoId") ?: ""
            val calc = osago[calcId.substringBeforeLast('-')]; val req = calc?.getAsJsonObject("request")
            fun day(s: String?, plus: Long) = runCatching { java.time.LocalDate.parse(s!!.take(10)) }.getOrDefault(java.time.LocalDate.now().plusDays(plus))
            val begin = day(req?.str("PolicyStartDate"), 1); val end = day(req?.str("PolicyEndDate"), 365)
            val n = id.filter { it.isDigit() }.padStart(10, '0')
            // what the policy is issued with (vehicle and its document, persons, drivers), in the calculation answer's names, for its prolongation
            val issued = camel(JsonObject().apply { listOf("Vehicle", "CounterAgents", "DriverRefs", "OwnerRef", "InsurantRef").forEach { k -> req?.get(k)?.let { add(k, it) } } }).asJsonObject
            calc?.getAsJsonObject("answer")?.let { issued.merge(it) }
            need(u).policies.add(JsonObject().apply {
                add("issuedWith", issued)
                addProperty("insurancePolicyId", n.toInt()); addProperty("insuranceTypeId", 2); addProperty("insuranceType", "ОСАГО")
                addProperty("policySeria", "ХХХ"); addProperty("policyNum", n); addProperty("isPolicyHidden", false); addProperty("isActive", true)
                addProperty("insuranceCompany", data.list("insurers").getOrNull(calcId.substringAfterLast('-').toIntOrNull() ?: -1)?.str("name"))
                addProperty("policyBgDateTimeStamp", begin.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()); addProperty("policyEndDate", "${end}T00:00:00")
                addProperty("policyEndDateTimeStamp", end.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond())
            })
            JsonObject().apply { addProperty("requestStatus", "Success"); addProperty("statusMessage", "Полис оформлен") } // SignPolicyResponse.success()
        }
        for (kind in listOf("limited", "unlimited")) {
            b.route("POST", "profile/insurance/osago/calc/$kind") { r, _ ->
                val power = r.json.num("power") ?: r.json.num("enginePower") ?: 120.0
                val price = 6000.0 * (power / 100.0).coerceIn(0.6, 1.6) * (if (kind == "unlimited") 1.8 else 1.0)
                JsonObject().apply { addProperty("price", Math.round(price)); addProperty("kind", kind) }
            }
        }
        b.route("GET", "profile/insurance/active", true) { _, u -> need(u).policies.find { it.bool("isActive") == true } }
        b.route("GET", "profile/insurance/all", true) { _, u -> need(u).policies.list() }
        b.route("GET", "service-insurance/information") { r, _ ->
            data.list("insuranceInformation").filter { it.str("type").equals(r.q("patternType") ?: r.q("patterType"), ignoreCase = true) || (r.q("patternType") ?: r.q("patterType")) == null }
        }
        b.route("GET", "service/inspections/reports/{id}", true) { r, u ->
            need(u).sent["service/inspections/request"]?.getOrNull((r.p("id").toIntOrNull() ?: 0) - 1) ?: throw ApiError(404, 404, "Отчёт не найден")
        }
        // city lookup of the address forms (the Kladr host's api.php)
        b.route("GET", "api.php") { r, _ ->
            val q = (r.q("query") ?: "").lowercase(); val region = r.q("regionId")?.take(2)
            BackendStub.Raw(JsonObject().apply {
                // The Kladr service looks up its own address base; this stub only lists the
                // reference kladrCities whose name starts with the lower-cased query and, when
                // regionId is given, whose id starts with that id's first two characters.
                add("result", jsonArray(data.list("kladrCities").filter { it.str("name")!!.lowercase().startsWith(q) && (region == null || it.str("id")!!.startsWith(region)) }))
            })
        }
    }
    private val osago = LinkedHashMap<String, JsonObject>()
    private val faultShape: ByteArray by lazy {
        (Routes::class.java.classLoader.getResourceAsStream("backend/fault-code.png") ?: java.io.File("stubs/backend/resources/backend/fault-code.png").inputStream()).use { it.readBytes() }
    }

    /** The placeholder shape (resources/backend/fault-code.png) in the colour of code [i] of [n], the hues spread over the codes. */
    private fun faultPicture(i: Int, n: Int): ByteArray {
        val img = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(faultShape))
        val rgb = java.awt.Color.HSBtoRGB(i.toFloat() / n, 0.8f, 0.85f) and 0xFFFFFF
        for (x in 0 until img.width) for (y in 0 until img.height) img.setRGB(x, y, (img.getRGB(x, y) and 0xFF000000.toInt()) or rgb)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** The price of insurer [i]'s offer for an e-OSAGO calculation request: by engine power and the number of drivers. */
    private fun osagoPrice(req: JsonObject, i: Int): Double {
        val v = req.getAsJsonObject("Vehicle")
        val power = v?.num("EngineHorsePower") ?: v?.num("Power") ?: v?.num("EnginePower") ?: 120.0
        val drivers = req.strings("DriverRefs").size.coerceAtLeast(1)
        val base = 6000.0 * (power / 100.0).coerceIn(0.6, 1.6) * (1 + 0.1 * (drivers - 1))
        return Math.round(base * (data.list("insurers").getOrNull(i)?.num("factor") ?: 1.0)).toDouble()
    }

    /** [e] with the first letter of every key in lower case (the app's request names as its answer names). */
    private fun camel(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k.replaceFirstChar { it.lowercase() }, camel(v)) } }
        e.isJsonArray -> jsonArray(e.asJsonArray.map { camel(it) })
        else -> e
    }

    /** A policy date as the app parses it (yyyy-MM-dd'T'HH:mm:ss'Z'), from the request's date. */
    private fun osagoDate(s: String?) = s?.takeIf { it.length >= 10 }?.let { it.take(10) + "T00:00:00Z" }

    /** A one-page PDF (A4, one line of [title] in Helvetica) with its cross-reference table. */
    private fun pdf(title: String): ByteArray {
        val text = title.filter { it.code in 32..126 && it !in "()\\" }
        val content = "BT /F1 18 Tf 72 770 Td ($text) Tj ET"
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n"); val offsets = ArrayList<Int>()
        objs.forEachIndexed { i, o -> offsets += out.length; out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = out.length
        out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 6371.0; val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 2 * r * Math.asin(Math.sqrt(a))
    }

    /** Every "METHOD path" set of reference.json is served as it is, filtered and paged by the query. */
    private fun reference() {
        for (key in data.keys().filter { it.matches(Regex("^(GET|POST) .+")) }) {
            val (method, path) = key.split(' ', limit = 2)
            // a value "@name" serves the data set of that name
            val set = data.get(key)!!.let { if (it.isJsonPrimitive && it.asString.startsWith("@")) it.asString.substring(1) else key }
            b.route(method, path) { r, _ ->
                val v = data.get(set)!!
                if (v.isJsonArray) page(filterByQuery(data.list(set), r), r.qInt("skip"), r.qInt("take") ?: r.qInt("MaxCount"), 1000) else v
            }
        }
    }
}
