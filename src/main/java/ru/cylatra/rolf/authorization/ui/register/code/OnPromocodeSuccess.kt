/*
 * Declares a private promo-code success callback whose body performs no action.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

private fun RegisterCodeViewmodel.onPromocodeSuccess(result: Resource.Success<Unit>) {

}
