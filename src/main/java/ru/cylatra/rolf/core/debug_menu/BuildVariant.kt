/*
 * Build environments, each keyed by a lowercase string.
 */
package ru.cylatra.rolf.core.debug_menu

enum class BuildVariant(val value: String) {

    BRANCH("branch"),
    DEV("dev"),
    QA("qa"),
    STAGE("stage"),
    PROD("prod");

    companion object {
        val defaultBuildVariant: BuildVariant
            get() = getBuildVariantByString("prod")

        fun getBuildVariantByString(value: String): BuildVariant {
            // Matching is exact and case-sensitive; an unknown string throws
            // NoSuchElementException instead of falling back to a default.
            return entries.first { it.value == value }
        }
    }
}
