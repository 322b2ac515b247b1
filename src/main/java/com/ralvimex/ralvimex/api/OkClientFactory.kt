/*
 * Builds an OkHttpClient with 180-second connect, write and read timeouts and a disk cache in the
 * app cache directory's "http" folder. Each call makes a new Cache object over that same folder.
 */
package com.ralvimex.ralvimex.api

import android.app.Application
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

object OkClientFactory {

    private const val OK_HTTP_TIMEOUT: Int = 180

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, which fits in an Int and is widened to Long for Cache.
     */
    private const val DISK_CACHE_SIZE = 50 * 1024 * 1024

    fun provideOkHttpClient(app: Application): OkHttpClient {
        val cacheDirectory = File(app.cacheDir, "http")
        val cache = Cache(
            cacheDirectory,
            DISK_CACHE_SIZE.toLong()
        )

        return OkHttpClient.Builder()
            .connectTimeout(OK_HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(OK_HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(OK_HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .cache(cache)
            .build()
    }
}
