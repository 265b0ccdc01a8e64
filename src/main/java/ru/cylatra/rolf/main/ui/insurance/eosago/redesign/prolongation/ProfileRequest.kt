/*
 * Calls a profile repository with a new plain Any instance as its params.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.core.data.Repository2

suspend fun <R> profileRequest(profileRepository: Repository2<*, R, Any?>) =
    profileRepository(Any())
