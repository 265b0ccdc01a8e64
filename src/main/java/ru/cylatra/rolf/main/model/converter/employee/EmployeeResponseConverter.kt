/*
 * Maps a chat employee response to the Employee model, keeping only its id, first name and last
 * name.
 */
package ru.cylatra.rolf.main.model.converter.employee

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.chat_data.EmployeeResponse
import ru.cylatra.rolf.main.model.Employee

class EmployeeResponseConverter @Inject constructor() :
    BaseDataConverter<EmployeeResponse, Employee> {

    override fun convert(response: EmployeeResponse): Employee {
        // Named arguments keep this mapping correct even if Employee's constructor parameters are
        // reordered.
        return Employee(
            employeeId = response.employeeId,
            firstName = response.firstName,
            lastName = response.lastName
        )
    }
}
