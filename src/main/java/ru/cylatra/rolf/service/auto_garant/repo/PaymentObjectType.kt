/*
 * Kinds of payable object, which GetPaymentInvoicesById sends by constant name.
 */
package ru.cylatra.rolf.service.auto_garant.repo

enum class PaymentObjectType {
    INSP,
    TECH,
    EVA,
    OPTI,
    ULT
}
