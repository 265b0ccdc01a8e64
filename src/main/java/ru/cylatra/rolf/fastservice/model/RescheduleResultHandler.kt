package ru.cylatra.rolf.fastservice.model

internal class RescheduleResultHandler(
    private val viewModel: NewServiceRequestViewModel,
    private val errorAction: () -> Unit
) : suspend (ru.cylatra.rolf.core.data.Resource<Boolean>) -> Unit {
    /**
     * errorAction runs only when handle calls onError. This handler adds no other behavior.
     */
    override suspend fun invoke(resource: ru.cylatra.rolf.core.data.Resource<Boolean>) {
        // Only the error handler is passed; the other optional parameters keep their defaults
        viewModel.handle(resource, doOnError = { errorAction() })
    }
}
