/*
 * Carries an employee's id and names, with Gson's SerializedName mapping the employee_id,
 * first_name and last_name JSON keys onto camelCase properties.
 */
package ru.cylatra.rolf.main.api.responses.chat_data

import com.google.gson.annotations.SerializedName

data class EmployeeResponse(
    @SerializedName("employee_id")
    val employeeId: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?
)
