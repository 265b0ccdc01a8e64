/*
 * Lists five program conditions, each paired with a fixed string held in requestField.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo

/**
 * The strings differ in letter case, such as programConditionEva against programConditionOPTI, so
 * they must be kept exactly as written.
 */
enum class ProgramCondition(val requestField: String) {
    ROLF_NEAR_EVA("programConditionEva"),
    ROLF_NEAR_TECH("programConditionTech"),
    ROLF_NEAR_OPTI("programConditionOPTI"),
    ROLF_NEAR_ULT("programConditionULT"),
    ROLF_AUTOSPOR("autospor")
}
