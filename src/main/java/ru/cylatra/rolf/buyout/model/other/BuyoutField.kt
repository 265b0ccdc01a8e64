package ru.cylatra.rolf.buyout.model.other

import ru.cylatra.rolf.core.data.Identified

/**
 * Поле формы для заполнения заявки на выкуп.
 *
 * @param type тип поля.
 * @param inputType тип ввода поля.
 * @param name наименование поля.
 * @param valueName фактическое значение поля.
 * @param valueId идентификатор фактического значения поля.
 * @param isEditable доступность поля для редактирования.
 * @param isRequired признак обязательности заполнения поля.
 * @param errorText описание ошибки заполнения поля.
 */
data class BuyoutField(
    val type: BuyoutType,
    val inputType: BuyoutInputType,
    val name: String,
    val valueName: String?,
    val valueId: String?,
    val isEditable: Boolean,
    val isRequired: Boolean,
    val errorText: String? = null
) : Identified {
    /**
     * The identifier comes only from the field type, so two fields of the same type share an
     * identifier.
     */
    override val identifier: Any get() = type.key
}
