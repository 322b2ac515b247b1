/*
 * Base for the Robolectric tests: every test runs the app against one shared stub server that
 * starts on first use. Before each test, the API URL property is pointed at the stub. Preferences,
 * the cached MyApplication models and the stub's paid packages are cleared, so no test sees
 * another's state. The helpers launch activities, advance the main looper, poll for conditions,
 * read started intents and toasts, and seed the device with a language or a signed-in user.
 */
package com.ralvimex.ralvimex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStub
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the app under Robolectric against the API stand-in, started once on loopback. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        /**
         * by lazy starts the stub once, on first access; after that, every test shares it and the
         * data it records.
         */
        val stub: ApiStub by lazy { ApiStub.start(0) }
        const val MOBILE = "09121234567"
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtStub() {
        System.setProperty("ralvimex.api.url", stub.baseUrl)
        PreferencesProvider.clearSharedPreferences()
        MyApplication.MEDIA_MODEL = null
        MyApplication.LANGUAGE_MODEL = null
        MyApplication.BLOG_MODEL = null
        MyApplication.LEARN_MODEL = null
        stub.paidPackages.clear()
        // Android installs the manifest's content providers as the app starts; Robolectric does it on demand.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.com.squareup.picasso")?.close()
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls the condition under a 15-second wall-clock limit. Each pass advances the main looper
     * 10 ms and sleeps 10 ms of real time, so work on other threads, such as requests to the stub,
     * can finish and post back. Timing out throws IllegalStateException naming what.
     */
    fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idleFor(10)
            Thread.sleep(10)
        }
    }

    /**
     * setClass forces the intent's target to T; with no intent, Robolectric builds a default one.
     * setup takes the activity through create, start and resume before it is returned.
     */
    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent?.setClass(RuntimeEnvironment.getApplication(), T::class.java))
            .setup().get()

    /**
     * Removes and returns the oldest intent the activity started, so a second call yields the next
     * one, or null.
     */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun click(view: View) {
        view.performClick()
        idleFor(10)
    }

    /** A row of a list, laid out and bound. */
    fun row(list: RecyclerView, position: Int): View {
        // Only laid-out rows have view holders, so the list is scrolled there first and then
        // polled until the row is bound.
        list.scrollToPosition(position)
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun saveLanguage(id: Int = 1, name: String = "انگلیسی") {
        PreferencesProvider.languageId = id
        PreferencesProvider.languageName = name
        PreferencesProvider.languageFlag = "http://127.0.0.1:${stub.port}/files/symbol_en.png"
    }

    /** A user known to the server, signed in on the device; returns the token. */
    fun signIn(vararg profile: Pair<String, String>): String {
        val user = stub.users.getOrPut(MOBILE) { ApiStub.User(MOBILE) }
        user.profile.putAll(profile)
        val token = "token" + System.nanoTime()
        stub.tokens[token] = MOBILE
        PreferencesProvider.accessToken = token
        return token
    }

    /**
     * Takes the activity's first fragment as the navigation host and returns its primary
     * navigation fragment; throws if there is none.
     */
    fun shownFragment(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!
}
