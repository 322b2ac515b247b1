/*
 * Sets up process-wide services when the app process starts and keeps them, plus a few shared
 * model slots, in companion fields. onCreate first stores the instance and builds the HTTP client,
 * then installs a default font for inflated views and toasts, then creates one media cache in the
 * app cache directory. applicationContext(), deviceId() and anything built on them, such as
 * PreferencesProvider, only work after onCreate has run initializeOkHttpClient, because
 * appInstance is lateinit.
 */
package com.ralvimex.ralvimex.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.provider.Settings
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.OkClientFactory
import com.ralvimex.ralvimex.model.BlogModel
import com.ralvimex.ralvimex.model.LanguageModel
import com.ralvimex.ralvimex.model.LearningModel
import com.ralvimex.ralvimex.model.VideoModel
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import es.dmoral.toasty.Toasty
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import okhttp3.OkHttpClient
import java.io.File

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Runs first so appInstance is set before anything calls applicationContext(); reading it
        // earlier throws UninitializedPropertyAccessException.
        initializeOkHttpClient()

        // Views inflated through ViewPump get this asset font by default; a view can name another
        // one through the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/iranSans.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build())

        Toasty.Config.getInstance()
                .setToastTypeface(Typeface.createFromAsset(assets, "fonts/iranSans.ttf"))
                .apply()

        // 1024 * 1024 * 1024 = 1,073,741,824 is computed as Int and only then widened, so a larger
        // factor that passes Int.MAX_VALUE (2,147,483,647) would overflow before toLong().
        val cacheEvictor =
            LeastRecentlyUsedCacheEvictor((1024 * 1024 * 1024).toLong()) // Cache size 1GB

        // ExoPlayer allows one SimpleCache per folder at a time, so the guard keeps a single cache
        // on the "media" folder for the process.
        if (simpleCache == null) {
            simpleCache =
                SimpleCache(
                    File(cacheDir, "media"),
                    cacheEvictor,
                    ExoDatabaseProvider(this)
                )
        }
    }

    private fun initializeOkHttpClient() {
        appInstance = this
        okHttpClient = OkClientFactory.provideOkHttpClient(this)
    }

    companion object {

        const val BASE_URL = "https://app.example/apiService/"

        const val CHARB_ZABAN = "RalviMex : "

        private lateinit var appInstance: MyApplication

        @JvmField var simpleCache: SimpleCache? = null

        private var okHttpClient: OkHttpClient? = null

        /**
         * The model slots are plain static fields with no locking; they live only as long as the
         * process and are null again after a restart.
         */
        @JvmField var MEDIA_MODEL: VideoModel? = null

        @JvmField var MEDIA_KEY: String? = null

        @JvmField var LANGUAGE_MODEL: LanguageModel? = null

        @JvmField var BLOG_MODEL: BlogModel? = null

        @JvmField var LEARN_MODEL: LearningModel? = null

        fun getSimpleCache(): SimpleCache? {
            return simpleCache
        }

        /**
         * Here this is the companion, so the field is assigned rather than the parameter that
         * shadows it.
         */
        fun setSimpleCache(simpleCache: SimpleCache?) {
            this.simpleCache = simpleCache
        }

        fun getOkHttpClient(): OkHttpClient? {
            return okHttpClient
        }

        fun setOkHttpClient(okHttpClient: OkHttpClient?) {
            Companion.okHttpClient = okHttpClient
        }

        fun getMEDIA_MODEL(): VideoModel? {
            return MEDIA_MODEL
        }

        fun setMEDIA_MODEL(MEDIA_MODEL: VideoModel?) {
            Companion.MEDIA_MODEL = MEDIA_MODEL
        }

        fun getLANGUAGE_MODEL(): LanguageModel? {
            return LANGUAGE_MODEL
        }

        fun setLANGUAGE_MODEL(LANGUAGE_MODEL: LanguageModel?) {
            Companion.LANGUAGE_MODEL = LANGUAGE_MODEL
        }

        fun getBLOG_MODEL(): BlogModel? {
            return BLOG_MODEL
        }

        fun setBLOG_MODEL(BLOG_MODEL: BlogModel?) {
            Companion.BLOG_MODEL = BLOG_MODEL
        }

        fun getLEARN_MODEL(): LearningModel? {
            return LEARN_MODEL
        }

        fun setLEARN_MODEL(LEARN_MODEL: LearningModel?) {
            Companion.LEARN_MODEL = LEARN_MODEL
        }

        fun applicationContext(): Context = appInstance.applicationContext

        /**
         * The result is nullable; the lint annotation only silences the hardware id warning.
         */
        @SuppressLint("HardwareIds")
        fun deviceId(): String? =
            Settings.Secure.getString(applicationContext().contentResolver, Settings.Secure.ANDROID_ID)

    }
}
