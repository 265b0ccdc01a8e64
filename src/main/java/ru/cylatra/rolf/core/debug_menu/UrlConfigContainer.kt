/*
 * Holds the backend endpoints for one environment: a v2 and a v4 REST base and a chat socket
 * address. Five fixed objects cover the named environments and all share one chat socket address,
 * while Local builds every address from a single root given at runtime.
 */
package ru.cylatra.rolf.core.debug_menu

sealed class UrlConfigContainer {
    abstract val baseUrl: String
    abstract val baseUrlV3: String
    abstract val baseChatSocketUrl: String

    /**
     * Cuts at the first "/api", so a v4 base of "host/api/v4/" gives "host"; if "/api" is absent,
     * the whole string is returned.
     */
    val baseCleanUrl: String
        get() = baseUrlV3.substringBefore("/api")

    data object Dev : UrlConfigContainer() {
        override val baseUrl = "https://mob-app-k8s-dev.company.example/api/v2/"
        override val baseUrlV3 = "https://mob-app-k8s-dev.company.example/api/v4/"
        override val baseChatSocketUrl = "http://chat-mob-app.company.example:80"
    }

    data object Prod : UrlConfigContainer() {
        override val baseUrl = "https://mob-app.company.example/api/v2/"
        override val baseUrlV3 = "https://mob-app.company.example/api/v4/"
        override val baseChatSocketUrl = "http://chat-mob-app.company.example:80"
    }

    data object Stage : UrlConfigContainer() {
        override val baseUrl = "https://mob-app-k8s-stage.company.example/api/v2/"
        override val baseUrlV3 = "https://mob-app-k8s-stage.company.example/api/v4/"
        override val baseChatSocketUrl = "http://chat-mob-app.company.example:80"
    }

    data object Test : UrlConfigContainer() {
        override val baseUrl = "https://mob-app-k8s-test.company.example/api/v2/"
        override val baseUrlV3 = "https://mob-app-k8s-test.company.example/api/v4/"
        override val baseChatSocketUrl = "http://chat-mob-app.company.example:80"
    }

    data object Branch : UrlConfigContainer() {
        override val baseUrl = "https://mob-app-k8s-preprod.company.example/api/v2/"
        override val baseUrlV3 = "https://mob-app-k8s-preprod.company.example/api/v4/"
        override val baseChatSocketUrl = "http://chat-mob-app.company.example:80"
    }

    /** A backend on this machine (the stand-in in stubs/backend), by its root URL. */
    data class Local(val root: String) : UrlConfigContainer() {
        /**
         * The root is joined without a separator, so it must end with "/": root "host/" gives
         * "host/api/v2/".
         */
        override val baseUrl = root + "api/v2/"
        override val baseUrlV3 = root + "api/v4/"
        /**
         * Here the socket address is the root itself and not a separate chat host.
         */
        override val baseChatSocketUrl = root
    }
}
