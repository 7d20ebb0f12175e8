/*
 * Configures the HTTP stack: an OkHttpClient whose two interceptors rewrite headers and attach a
 * bearer token, a Moshi converter, and RxJava3 call adaptation, all joined in getRetrofitBuilder.
 * The token interceptor, the error parser and the synchronized refresh function read and update
 * the shared AuthRepository state. toSingle wraps a Retrofit Call in a Single, sorts the result
 * with Sandwich, and turns error bodies into ApiError or ApiError.Error. Subclasses override the
 * open builders to change headers, adapters or client settings before anything is built.
 */
package com.talsania.mooos.core.domain

import app.imageutil.UriJsonAdapter
import android.net.Uri
import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsania.mooos.app_basic.repository.AuthRepository
import okhttp3.Headers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.Request
import okhttp3.ResponseBody
import com.squareup.moshi.JsonEncodingException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.EOFException

/**
 * Xử lý các vấn đề liên quan đến Retrofit
 */
abstract class ApiService {

    /** Tạo header request */
    open fun getHeaderBuilder(): Headers.Builder {
        // Open so that subclasses can supply their own base headers. Both interceptors' header
        // handling starts from whatever this returns.
        return AuthRepository.defaultHeaderBuilder
    }

    /** Tạo converter json */
    open fun getMoshiBuilder(): Moshi.Builder {
        // Returned unbuilt so overrides can add adapters. Dates are read and written as RFC 3339
        // strings, and nullSafe lets a JSON null map to a null Uri.
        return Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(Uri::class.java, UriJsonAdapter().nullSafe())
    }

    /**
     * Tạo Http Client để request API
     */
    open fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        // Applied in seconds to both the connect and the read timeout.
        val timeOut = 60L

        return OkHttpClient
            .Builder()
            .addInterceptor { chain ->
                // Handle header request
                var oldRequest = chain.request()
                // Each header already on the request is copied onto the builder from
                // getHeaderBuilder with set, which replaces any value of the same name. The
                // request is then rebuilt with that call's headers, keeping its method and body.
                if (oldRequest.headers.size > 0) {
                    val builder = getHeaderBuilder()
                    oldRequest.headers.names().forEach { name ->
                        oldRequest.headers[name]?.let { value -> builder.set(name, value) }
                    }
                }
                chain
                    .proceed(
                        oldRequest.newBuilder()
                            .headers(getHeaderBuilder().build())
                            .method(oldRequest.method, oldRequest.body)
                            .build()
                    )
            }
            .addInterceptor { chain ->
                val request = chain.request()

                // Add token to request
                val requestWithToken = addTokenToRequestHeader(
                    request,
                    AuthRepository.accessToken ?: ""
                )
                // The token is sent only when it is not blank; otherwise the request goes without
                // Authorization.
                val response = chain.proceed(requestWithToken)

                // If token expired -> refresh it and add token to request
                if (response.code == 401) {
                    // Reading the body with string() consumes it, so this 401 response is not
                    // returned to the caller. A null or unparseable body gives null.
                    val errorCurrent = parseApiError(response.body)

                    // Only a parsed error flagged by isTokenExpired leads to a refresh. The retry
                    // starts from the original request, not requestWithToken, so it carries only
                    // the new token. Any other 401 is sent again with the same token.
                    if (errorCurrent != null && errorCurrent.isTokenExpired()) {
                        chain.proceed(
                            addTokenToRequestHeader(
                                request,
                                refreshAccessToken() ?: ""
                            )
                        )
                    } else {
                        chain.proceed(requestWithToken)
                    }
                } else {
                    // Any status other than 401, such as 200 or 500, passes through unchanged.
                    response
                }
            }
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .readTimeout(timeOut, TimeUnit.SECONDS)
    }

    /**
     * Retrofit API
     */
    open fun getRetrofitBuilder(): Retrofit.Builder {
        // Each call builds a fresh Moshi and OkHttpClient from the open builders. It returns an
        // unbuilt builder, so callers finish and build it themselves.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(getMoshiBuilder().build()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(getOkHttpClientBuilder().build())
    }

    private fun okHttpLog(s: String) {
        Log.v("Ok2Curl", s)
    }
}

/**
 * addHeader appends rather than replaces. For token "abc" the request gains "Authorization: Bearer
 * abc", and a blank token leaves the request's headers unchanged.
 */
private fun addTokenToRequestHeader(initialRequest: Request, userToken: String): Request {
    val updatedRequest = initialRequest.newBuilder().apply {
        if (!userToken.isBlank()) {
            addHeader("Authorization", "Bearer $userToken")
        }
    }
    return updatedRequest.build()
}

/**
 * Uses a bare Moshi with only the Kotlin adapter factory, without the Date and Uri adapters from
 * getMoshiBuilder. This is enough for ApiError's string fields.
 */
private fun parseApiError(body: ResponseBody?): ApiError? {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    val adapter = moshi.adapter(ApiError::class.java)

    var errorBody: ApiError? = null
    val errorBodyString = body?.string() ?: ""

    // A body that cannot be parsed as an ApiError is swallowed here, which leaves the result null.
    try {
        errorBody = adapter.fromJson(errorBodyString)
    } catch (e: Exception) {
    }
    return errorBody
}

/**
 * As a top-level function, this locks on the file's class object, so concurrent 401 retries
 * refresh one at a time.
 */
@Synchronized
private fun refreshAccessToken(): String? {
    val authRepository = AuthRepository
    val refreshTokenResponse = authRepository.executeRefreshTokenIfNecessary()

    authRepository.apply {
        // If there is no response, no body or no data, the stored tokens stay as they were and the
        // current access token is still returned.
        refreshTokenResponse?.body()?.data?.let { tokenResponse ->
            accessToken = tokenResponse.accessToken
            refreshToken = tokenResponse.refreshToken
            userId = tokenResponse.user.id
        }
    }

    return authRepository.accessToken
}

/**
 * Runs the call asynchronously with enqueue and emits exactly once from whichever callback fires.
 * The emitted value is the body on success, or an ApiError, ApiError.Error or other Throwable.
 */
fun <T : Any> Call<T>.toSingle(): Single<T> {
    return Single.create { emitter: SingleEmitter<T> ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Classify the response by its HTTP status against the configured success range
                // An exception thrown while classifying becomes Failure.Exception and reaches the
                // subscriber through onError. Sandwich's globally configured operator runs on the
                // result before anything is emitted.
                val result = ApiResponse.of(SandwichInitializer.successCodeRange) { response }

                if (result is ApiResponse.Success) {
                    emitter.onSuccess(result.data)
                }
                if (result is ApiResponse.Failure.Error) {
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val adapter = moshi.adapter(ApiError::class.java)

                    var errorBody: ApiError? = null
                    val errorBodyString = result.errorBody?.string() ?: ""

                    try {
                        errorBody = adapter.fromJson(errorBodyString)
                        if (errorBody != null) {
                            emitter.onError(errorBody)
                        } else {
                            emitter.onError(IllegalStateException())
                        }
                    } catch (e: JsonEncodingException) {
                        // A body that is not valid JSON becomes an Error whose code is the HTTP
                        // status number as text and whose message is the raw body. For example, a
                        // 500 becomes code "500".
                        val error = ApiError.Error(result.statusCode.code.toString(), errorBodyString, null)
                        emitter.onError(error)
                    } catch (e: EOFException) {
                        // An empty error body causes this. The result carries the numeric status
                        // as its code and the name of Sandwich's status enum as its message.
                        val error = ApiError.Error(result.statusCode.code.toString(), result.statusCode.name, null)
                        emitter.onError(error)
                    } catch (ex: Exception) {
                        // Any other parse failure is wrapped, so the subscriber still receives
                        // exactly one error.
                        emitter.onError(IllegalStateException(ex))
                    }
                }
                if (result is ApiResponse.Failure.Exception) {
                    emitter.onError(result.exception)
                }
            }

            override fun onFailure(call: Call<T>, throwable: Throwable) {
                // The transport throwable is wrapped by Sandwich and then dispatched through the
                // same three branches that onResponse uses.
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
