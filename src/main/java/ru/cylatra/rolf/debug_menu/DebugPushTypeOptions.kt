/*
 * Holds a fixed list of numeric push type codes, each paired with a display label, as selectable
 * options for the debug menu. The object has no other members and no state, so the list is built
 * once and shared.
 */
package ru.cylatra.rolf.debug_menu

object DebugPushTypeOptions {
    /**
     * Entries stay in declaration order, not numeric order: 65 and 66 come before 51, so anything
     * that shows this list shows that order. Codes 23 to 29, 48 to 50 and 52 to 64 have no entry.
     * Each label repeats its code as a prefix, so a changed code needs its label changed as well.
     */
    val all: List<DebugPushTypeOption> = listOf(
        DebugPushTypeOption(0, "0 - Info"),
        DebugPushTypeOption(1, "1 - Loyalty changes"),
        DebugPushTypeOption(2, "2 - Promo"),
        DebugPushTypeOption(3, "3 - Personal promo"),
        DebugPushTypeOption(4, "4 - Repair status"),
        DebugPushTypeOption(5, "5 - Visit reminder"),
        DebugPushTypeOption(6, "6 - Chat"),
        DebugPushTypeOption(7, "7 - Status change"),
        DebugPushTypeOption(8, "8 - Markdown"),
        DebugPushTypeOption(9, "9 - Invoice inspection"),
        DebugPushTypeOption(10, "10 - Payment invoice"),
        DebugPushTypeOption(11, "11 - Special treatment"),
        DebugPushTypeOption(12, "12 - Searches"),
        DebugPushTypeOption(13, "13 - Storage expiration"),
        DebugPushTypeOption(14, "14 - Car requests"),
        DebugPushTypeOption(15, "15 - Test drive"),
        DebugPushTypeOption(16, "16 - Used car requests"),
        DebugPushTypeOption(17, "17 - EOSAGO"),
        DebugPushTypeOption(18, "18 - Leasing"),
        DebugPushTypeOption(19, "19 - Sale used"),
        DebugPushTypeOption(20, "20 - Fine"),
        DebugPushTypeOption(21, "21 - Score service"),
        DebugPushTypeOption(22, "22 - Prolongation"),
        DebugPushTypeOption(30, "30 - EDM documents"),
        DebugPushTypeOption(31, "31 - EDM registration"),
        DebugPushTypeOption(32, "32 - Fast EDM (EDM consent banner)"),
        DebugPushTypeOption(33, "33 - Inspection announce"),
        DebugPushTypeOption(34, "34 - TO announce"),
        DebugPushTypeOption(35, "35 - Confirmation service"),
        DebugPushTypeOption(36, "36 - Favorites changes"),
        DebugPushTypeOption(37, "37 - Tow truck order"),
        DebugPushTypeOption(38, "38 - Renew OSAGO"),
        DebugPushTypeOption(39, "39 - Renew KASKO"),
        DebugPushTypeOption(40, "40 - Plan TO"),
        DebugPushTypeOption(41, "41 - Service recommendation"),
        DebugPushTypeOption(42, "42 - Spare parts"),
        DebugPushTypeOption(43, "43 - Recall campaign"),
        DebugPushTypeOption(44, "44 - Time to visit"),
        DebugPushTypeOption(45, "45 - Autogarant payment"),
        DebugPushTypeOption(46, "46 - Autogarant report"),
        DebugPushTypeOption(47, "47 - Near Tech payment"),
        DebugPushTypeOption(65, "65 - Near Opti payment"),
        DebugPushTypeOption(66, "66 - Near Ult payment"),
        DebugPushTypeOption(51, "51 - EVA tow truck entry")
    )
}
