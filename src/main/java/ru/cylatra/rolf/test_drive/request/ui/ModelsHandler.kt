/*
 * Wraps the viewmodel's handle method as a suspend function object, so model-list resources can be
 * passed wherever a callback is expected.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

internal class ModelsHandler(
    private val viewmodel: TestDriveRequestViewmodel
) : suspend (Resource<List<Model>?>) -> Unit {
    override suspend fun invoke(resource: Resource<List<Model>?>) {
        viewmodel.handle(resource)
    }

}
