package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

private suspend fun RegisterCodeViewmodel.handleResendResult(resource: Resource<Boolean>) = handle(resource, onSuccess = this::onResendSuccess)
