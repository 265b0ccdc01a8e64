package ru.cylatra.rolf.edm.ui.document.model

/**
 * Поле, представляющее собой пару "Заголовок"-"Значение"
 */
interface Field : DocumentInfo {
    /**
     * FieldAdapter shows this in textViewTitle and value in textViewValue.
     */
    val title: String
    val value: String
}
