package com.talsania.mooos.core.domain

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.Request
import okhttp3.ResponseBody

import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsania.mooos.app_basic.repository.AuthRepository

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.io.EOFException

/**
 * A blank token adds no Authorization header, so no empty "Bearer " value is sent.
 */
private fun addTokenToRequestHeader(initialRequest: Request, userToken: String): Request {
    val updatedRequest = initialRequest.newBuilder().apply {
        if (!userToken.isBlank()) {
            addHeader("Authorization", "Bearer $userToken")
        }
    }
    return updatedRequest.build()
}

private fun parseApiError(body: ResponseBody?): ApiError? {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    val adapter = moshi.adapter(ApiError::class.java)

    var errorBody: ApiError? = null
    // Reading the body consumes it. A missing body is parsed as an empty string.
    val errorBodyString = body?.string() ?: ""

    // Only malformed JSON is swallowed here, which leaves the result null.
    try {
        errorBody = adapter.fromJson(errorBodyString)
    } catch (e: JsonEncodingException) {
    }
    return errorBody
}

@Synchronized
private fun refreshAccessToken(): String? {
    val authRepository = AuthRepository
    val refreshTokenResponse = authRepository.executeRefreshTokenIfNecessary()

    authRepository.apply {
        // The stored tokens and user id change only when the refresh returned a body with data.
        // Otherwise the current access token is returned unchanged.
        refreshTokenResponse?.body()?.data?.let { tokenResponse ->
            accessToken = tokenResponse.accessToken
            refreshToken = tokenResponse.refreshToken
            userId = tokenResponse.user.id
        }
    }

    return authRepository.accessToken
}

fun <T> Call<T>.toSingle(): Single<T> {
    return Single.create { emitter: SingleEmitter<T> ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Classify the response by its HTTP status against the configured success range
                val apiResult = SandwichInitializer.successCodeRange.run {
                    try {
                        if (response.raw().code in this) {
                            ApiResponse.Success(response)
                        } else {
                            ApiResponse.Failure.Error(response)
                        }
                    } catch (ex: Exception) {
                        // An exception thrown while classifying becomes Failure.Exception and
                        // reaches the subscriber through onError.
                        ApiResponse.Failure.Exception(ex)
                    }
                }
                // Passes the result through Sandwich's globally configured operator before
                // anything is emitted.
                val result = with(ApiResponse) { apiResult.operate() }

                if (result is ApiResponse.Success) {
                    emitter.onSuccess(result.data)
                }
                if (result is ApiResponse.Failure.Error) {
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val adapter = moshi.adapter(ApiError::class.java)

                    var errorBody: ApiError? = null
                    // The error body can be read only once, so it is kept as a string for the
                    // fallbacks below.
                    val errorBodyString = result.errorBody?.string() ?: ""

                    try {
                        errorBody = adapter.fromJson(errorBodyString)
                        // The parsed ApiError is itself emitted as the error.
                        if (errorBody != null) {
                            emitter.onError(errorBody)
                        } else {
                            // A JSON null parses without throwing but yields no error object.
                            emitter.onError(IllegalStateException())
                        }
                    } catch (e: JsonEncodingException) {
                        // For a body that is not JSON, the status code and the raw body text
                        // become the error.
                        val error = ApiError.Error(result.statusCode.code.toString(), errorBodyString, null)
                        emitter.onError(error)
                    } catch (e: EOFException) {
                        // An empty body ends the input early, so the status name stands in for the
                        // message.
                        val error = ApiError.Error(result.statusCode.code.toString(), result.statusCode.name, null)
                        emitter.onError(error)
                    } catch (ex: Exception) {
                        emitter.onError(IllegalStateException(ex))
                    }
                }
                if (result is ApiResponse.Failure.Exception) {
                    emitter.onError(result.exception)
                }
            }

            // Called when no HTTP response arrived. The branches below mirror onResponse.
            override fun onFailure(call: Call<T>, throwable: Throwable) {
                val apiResult: ApiResponse<T> = ApiResponse.error(throwable)
                if (apiResult is ApiResponse.Success) {
                    emitter.onSuccess(apiResult.data)
                }
                if (apiResult is ApiResponse.Failure.Error) {
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val adapter = moshi.adapter(ApiError::class.java)

                    var errorBody: ApiError? = null
                    val errorBodyString = apiResult.errorBody?.string() ?: ""

                    try {
                        errorBody = adapter.fromJson(errorBodyString)
                        if (errorBody != null) {
                            emitter.onError(errorBody)
                        } else {
                            emitter.onError(IllegalStateException())
                        }
                    } catch (e: JsonEncodingException) {
                        val error = ApiError.Error(apiResult.statusCode.code.toString(), errorBodyString, null)
                        emitter.onError(error)
                    } catch (e: EOFException) {
                        val error = ApiError.Error(apiResult.statusCode.code.toString(), apiResult.statusCode.name, null)
                        emitter.onError(error)
                    } catch (ex: Exception) {
                        emitter.onError(IllegalStateException(ex))
                    }
                }
                if (apiResult is ApiResponse.Failure.Exception) {
                    emitter.onError(apiResult.exception)
                }
            }
        })
    }
}
