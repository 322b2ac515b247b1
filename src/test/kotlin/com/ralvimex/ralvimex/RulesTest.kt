/*
 * Checks the Tools helpers for digits, prices, times and network state, the token prefix in
 * PreferencesProvider, and how the model fetchFromWeb calls report failure through MyHandler.
 * answer() turns a callback into a value by polling until the handler has run. Error replies with
 * a body must reach the handler as failures and show the server's message. Empty 404 replies must
 * reach it as failures without throwing on the calling thread. Without a network, screens show a
 * toast and send no request.
 */
package com.ralvimex.ralvimex

import android.content.Context
import android.net.ConnectivityManager
import com.ralvimex.ralvimex.activity.FilterActivity
import com.ralvimex.ralvimex.activity.LanguageSelection
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.model.BlogPostModel
import com.ralvimex.ralvimex.model.LanguageModel
import com.ralvimex.ralvimex.model.MyInfoModel
import com.ralvimex.ralvimex.model.PageModel
import com.ralvimex.ralvimex.model.RegisterModel
import com.ralvimex.ralvimex.model.SettingModel
import com.ralvimex.ralvimex.model.ShopInfoModel
import com.ralvimex.ralvimex.model.ShopModel
import com.ralvimex.ralvimex.model.VerifyModel
import com.ralvimex.ralvimex.model.VideoModel
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RulesTest : AppTest() {
    @Test
    fun digitsConvertBothWaysAndNullGivesEmpty() {
        // EN2FA changes only the Latin digits to Persian ones: 105 becomes ۱۰۵ and the word after
        // it is kept. FA2EN does the reverse.
        assertEquals("۱۰۵ تومان", Tools.EN2FA("105 تومان"))
        assertEquals("2026-12", Tools.FA2EN("۲۰۲۶-۱۲"))
        assertEquals("", Tools.EN2FA(null))
        assertEquals("", Tools.FA2EN(null))
    }

    @Test
    fun pricesGetThousandsSeparatorsAndTimesShowHoursOnlyWhenThereAreAny() {
        // Groups of three are cut from the right: 1234567 gives 1 | 234 | 567. Three digits or
        // fewer come back unchanged.
        assertEquals("1,234,567", Tools.get3DigitSeparator("1234567"))
        assertEquals("123", Tools.get3DigitSeparator("123"))
        assertEquals("1:2':5''", Tools.convertTime(3725))
        // 125 seconds is 2 min 5 s. The hour part is left out when it is zero, unlike 3725, which
        // shows "1:".
        assertEquals("2':5''", Tools.convertTime(125))
    }

    @Test
    fun savedTokenCarriesTheBearerPrefix() {
        // The setter takes the bare token, and the getter returns it with the "Bearer " prefix.
        PreferencesProvider.accessToken = "abc"
        assertEquals("Bearer abc", PreferencesProvider.accessToken)
    }

    /**
     * Passes a handler that records only the ok flag, ignores the response object, and waits until
     * the callback has run before returning the flag.
     */
    private fun answer(fetch: (MyHandler) -> Unit): Boolean? {
        var ok: Boolean? = null
        fetch(object : MyHandler {
            override fun onResponse(ok2: Boolean, response: Any) {
                ok = ok2
            }
        })
        waitUntil("answer") { ok != null }
        return ok
    }

    @Test
    fun refusalsAndErrorBodiesReachTheHandlerAsFailuresWithTheServersMessage() {
        // The ids 999 do not exist, so each call fails and the server's own message is shown as a
        // toast.
        assertEquals(false, answer { ShopInfoModel.fetchFromWeb(app, "999", it) })
        assertEquals("محصول پیدا نشد", toast())
        assertEquals(false, answer { BlogPostModel.fetchFromWeb(app, 999, it) })
        assertEquals("مطلب پیدا نشد", toast())
        // No signIn came first, so this call is refused with the server's login message.
        assertEquals(false, answer { MyInfoModel.fetchFromWeb(app, it) })
        assertEquals("لطفا وارد شوید", toast())
    }

    @Test
    fun emptyErrorBodiesReachTheHandlerAsFailuresWithoutACrash() {
        // Under /files/ every call is answered 404 with no body.
        System.setProperty("ralvimex.api.url", "http://127.0.0.1:${stub.port}/files/")
        // The current thread's uncaught-exception handler is swapped for one that collects
        // throwables, and the finally block restores it. A callback that throws on this thread
        // therefore shows up in crashes instead of being lost.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Ten fetches, each of which must answer false.
            listOf<(MyHandler) -> Unit>(
                { BlogPostModel.fetchFromWeb(app, 1, it) },
                { MyInfoModel.fetchFromWeb(app, it) },
                { LanguageModel.fetchFromWeb(app, 1, it) },
                { RegisterModel.fetchFromWeb(app, MOBILE, it) },
                { VerifyModel.fetchFromWeb(app, MOBILE, "12345", it) },
                { PageModel.fetchFromWeb(app, it) },
                { VideoModel.fetchFromWeb(app, "en-1", it) },
                { SettingModel.fetchFromWeb(app, "", "", "", "", "", "", "", "", MOBILE, it) },
                { ShopInfoModel.fetchFromWeb(app, "1", it) },
                { ShopModel.fetchFromWeb(app, 1, it) },
            ).forEach { assertEquals(false, answer(it)) }
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun withoutNetworkScreensShowTheConnectionToastAndSendNothing() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is how Robolectric models having no connection, and
        // checkInternetServices then returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val before = stub.requests.size
        launch<FilterActivity>()
        // Idling for 500 ms lets FilterActivity's start-up code run and show its toast.
        idleFor(500)
        assertEquals(app.getString(R.string.connection_fail), toast())
        val languages = launch<LanguageSelection>()
        click(languages.view(R.id.arrow_right))
        click(languages.view(R.id.arrow_left))
        // The request count taken before the launches is unchanged, so neither screen nor the
        // arrow clicks sent anything.
        assertEquals(before, stub.requests.size)
        assertFalse(Tools.checkInternetServices(app))
    }
}
