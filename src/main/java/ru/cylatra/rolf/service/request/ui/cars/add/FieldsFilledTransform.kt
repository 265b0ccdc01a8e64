package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector

class FieldsFilledTransform : suspend (FlowCollector<Boolean>, Array<Any?>) -> Unit {
    // Emits true only when every flow has a value and the first, second and last values are non-empty strings.
    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        values: Array<Any?>,
    ) {
        // Middle values only need to be non-null: ["A","B",5,"C"] emits true and ["A","",5,"C"]
        // emits false.
        collector.emit(
            listOf(
                values.first() as? String,
                values[1] as? String,
                values.last() as? String,
            ).run {
                if (values.any { it == null }) false else all { !it.isNullOrEmpty() }
            },
        )
    }
}
