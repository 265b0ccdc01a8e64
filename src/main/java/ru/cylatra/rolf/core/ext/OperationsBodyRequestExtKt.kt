/*
 * Serializes an operation body request to a JSON string, using a new Gson instance on each call.
 */
@file:JvmName("OperationsBodyRequestExtKt")

package ru.cylatra.rolf.core.ext

import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import com.google.gson.Gson

fun OperationBodyRequest.toJsonString(): String = Gson().toJson(this)
