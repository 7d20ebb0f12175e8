package com.talsania.mooos.core.domain

import F8.h_2
import adapter.UriJsonAdapter
import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsania.mooos.app_basic.repository.AuthRepository
import okhttp3.Headers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Xử lý các vấn đề liên quan đến Retrofit
 */
@Instrumented
abstract class ApiService {

    /** Tạo header request */
    open fun getHeaderBuilder(): Headers.Builder {
        // Default headers for every request. Subclasses may override this.
        return AuthRepository.defaultHeaderBuilder
    }

    /** Tạo converter json */
    open fun getMoshiBuilder(): Moshi.Builder {
        return Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(Uri::class.java, UriJsonAdapter())
    }

    /**
     * Tạo Http Client để request API
     */
    open fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        // In seconds, used for both the connect and the read timeout.
        val timeOut = 60L

        // Interceptors run in the order they are added, so the token step sees the request after
        // its headers are rebuilt.
        return OkHttpClient
            .Builder()
            .addInterceptor { chain ->
                // Handle header request
                var oldRequest = chain.request()
                // Headers already on the request replace defaults with the same name. A request
                // with no headers is sent with the defaults only.
                if (oldRequest.headers.size > 0) {
                    val builder = getHeaderBuilder()
                    oldRequest.headers.names().forEach { name ->
                        oldRequest.headers[name]?.let { value -> builder.set(name, value) }
                    }
                }
                // Method and body are kept; only the headers are replaced.
                chain
                    .proceed(
                        OkHttp3Instrumentation.build(
                            oldRequest.newBuilder()
                                .headers(getHeaderBuilder().build())
                                .method(oldRequest.method, oldRequest.body)
                        )
                    )
            }
            .addInterceptor { chain ->
                val request = chain.request()

                // Add token to request
                val requestWithToken = addTokenToRequestHeader(
                    request,
                    AuthRepository.accessToken ?: ""
                )
                // With no stored access token, an empty token is sent.
                val response = chain.proceed(requestWithToken)

                // If token expired -> refresh it and add token to request
                if (response.code == 401) {
                    // Only a 401 whose body parses to a token-expired error triggers a refresh.
                    val errorCurrent = response.body.parseApiError()

                    if (errorCurrent != null && errorCurrent.isTokenExpired()) {
                        // Resends the original request with the refreshed token, or with an empty
                        // one if the refresh returns none.
                        chain.proceed(
                            addTokenToRequestHeader(
                                request,
                                refreshAccessToken() ?: ""
                            )
                        )
                    } else {
                        // Any other 401 is sent once more with the same token.
                        chain.proceed(requestWithToken)
                    }
                } else {
                    // Responses other than 401 are returned as they are.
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
        // JSON goes through the Moshi builder above, so Date fields use RFC 3339 strings and Uri
        // fields use UriJsonAdapter.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(getMoshiBuilder().build()))
            .addCallAdapterFactory(h_2.d())
            .client(getOkHttpClientBuilder().build())
    }

    private fun okHttpLog(s: String) {
        LogInstrumentation.v("Ok2Curl", s)
    }
}
