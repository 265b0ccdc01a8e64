/*
 * Turns a BaseResponse into a Result, copying status and code and rewrapping the error, while the
 * payload is passed as is, run through a BaseDataConverter, converted element by element, or
 * mapped by a lambda.
 */
@file:JvmName("ResultKt")

package ru.cylatra.rolf.core.data

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

fun <T> BaseResponse<T>.toResult(): Result<T> {
    // The payload keeps its type, so only the error changes form.
    return Result(status, data, code, error?.toResponseError<T>())
}

fun <Response, ResultData> BaseResponse<Response>.toResult(converter: BaseDataConverter<Response, ResultData>): Result<ResultData> {
    return Result(
        status,
        data?.let { converter.convert(it) },
        code,
        error?.toResponseError<ResultData>()
    )
}

/**
 * A null list stays null and an empty list gives an empty list.
 */
fun <Response, ResultData> BaseResponse<List<Response>>.toResultList(converter: BaseDataConverter<Response, ResultData>): Result<List<ResultData>> {
    return Result(
        status,
        data?.map { converter.convert(it) },
        code,
        error?.toResponseError<ResultData>()
    )
}

fun <Response, ResultData> BaseResponse<Response>.toResult(map: (data: Response) -> ResultData): Result<ResultData> {
    return Result(
        status,
        data?.let(map),
        code,
        error?.toResponseError<ResultData>()
    )
}

fun <DATA> BaseResponse.Error.toResponseError(): Error {
    return Error(message, code, causedErrorDocumentId)
}
