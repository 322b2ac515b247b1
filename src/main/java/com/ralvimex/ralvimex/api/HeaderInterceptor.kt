package com.ralvimex.ralvimex.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every API call for JSON, the only body type the models parse.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
