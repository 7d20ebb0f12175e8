package com.talsania.mooos

import server.ApiServer

/**
 * One API stand-in per test run. The app's base URL setting is pointed at it before any Retrofit
 * service is built (each service reads the URL once), so every test that reaches the API uses this.
 */
object TestApi {
    val server: ApiServer by lazy {
        ApiServer.create().also {
            it.start(0)
            System.setProperty("mooos.api.base_url", it.baseUrl)
        }
    }
}
