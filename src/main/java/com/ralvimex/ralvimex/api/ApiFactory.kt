/*
 * Builds Retrofit service proxies for the app's REST API. Each call to createProvideApiService
 * builds a new Retrofit instance and a new OkHttpClient carrying HeaderInterceptor, so services do
 * not share a client. Bodies are converted by lenient Gson, with the scalars converter also
 * registered, and calls can return RxJava 1 Observables.
 */
package com.ralvimex.ralvimex.api

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiFactory {

    fun <S> createProvideApiService(serviceClass: Class<S>): S =
        provideApi().create(serviceClass)

    /**
     * Connect and read timeouts are one minute each, and the write timeout keeps the OkHttp
     * default.
     */
    private fun myHttpClient(): OkHttpClient {
        val interceptor = HeaderInterceptor()
        return OkHttpClient().newBuilder().addInterceptor(interceptor)
            .readTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    private fun provideApi(): Retrofit {
        return Retrofit.Builder()
            // The system property ralvimex.api.url, when set, points the app at another server.
            .baseUrl(System.getProperty("ralvimex.api.url", "https://app.lingoapp.example/apiService/"))
            .client(myHttpClient())
            .addConverterFactory(
                GsonConverterFactory
                    .create(
                        GsonBuilder().setLenient().create()
                    )
            ).addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }
}
