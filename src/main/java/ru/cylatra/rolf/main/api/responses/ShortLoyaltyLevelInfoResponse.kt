package ru.cylatra.rolf.main.api.responses

import ru.cylatra.rolf.main.ui.loyalty.privilege.data.LoyaltyPrivilegeDataShort

/**
 * @property [id] Уникальный номер уровня
 * @property [name] Название уровня
 * @property [privilege] Слоган уровня
 * @property [minValue] Количество процентов кэшбэка для уровня
 * @property [privileges] абстрактный список привилегий в текущем уровне
 * */
data class ShortLoyaltyLevelInfoResponse(
    val id: Int,
    val name: String,
    val privilege: String,
    val privileges: List<LoyaltyPrivilegeDataShort>,
    val minValue: Int
)
