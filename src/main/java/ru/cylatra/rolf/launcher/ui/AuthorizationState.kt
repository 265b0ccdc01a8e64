/*
 * Three-way authorization status, where Unknown is neither Authorized nor NotAuthorized.
 */
package ru.cylatra.rolf.launcher.ui

sealed class AuthorizationState {
    object Unknown : AuthorizationState()
    object Authorized: AuthorizationState()
    object NotAuthorized: AuthorizationState()
}
