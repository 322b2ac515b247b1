/*
 * Drives the package tab of MainActivity, the lesson screen MediaActivity and the player screen
 * VideoActivity under Robolectric, against the local HTTP server reached through stub. It checks
 * the texts that fetched data puts on screen, the intents that clicks start and the toasts shown.
 * The helpers packageTab and lesson block until asynchronous data has reached the views, so later
 * assertions do not race the network callbacks. Some tests point the "ralvimex.api.url" property
 * at the /files/ path so that the next fetch fails, and then check that the screen shows nothing
 * stale.
 */
package com.ralvimex.ralvimex

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralvimex.ralvimex.activity.MainActivity
import com.ralvimex.ralvimex.activity.MediaActivity
import com.ralvimex.ralvimex.activity.VideoActivity
import com.ralvimex.ralvimex.utils.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class PackageTest : AppTest() {
    /**
     * Saves a language before launching, then polls until the package title is filled, so callers
     * can read the fetched price and sessions at once.
     */
    private fun packageTab(): MainActivity {
        saveLanguage()
        val main = launch<MainActivity>()
        waitUntil("package") { main.view<TextView>(R.id.title_package).text.isNotEmpty() }
        return main
    }

    @Test
    fun packageTabShowsTheSessionsAndOpensTheChosenOne() {
        val main = packageTab()
        assertEquals("پکیج جامع انگلیسی - انگلیسی", main.view<TextView>(R.id.title_package).text.toString())
        // The price is expected in comma-grouped form, 450000 shown as "450,000".
        assertEquals("450,000", main.view<TextView>(R.id.price).text.toString())
        assertEquals(View.VISIBLE, main.view<View>(R.id.shopping_basket).visibility)
        val list = main.view<RecyclerView>(R.id.recycler_view)
        // The package has three sessions, and rows are indexed from 0, so row 1 is the second
        // session.
        assertEquals(3, list.adapter!!.itemCount)
        val second = row(list, 1)
        assertEquals("معرفی خود", second.findViewById<TextView>(R.id.title).text.toString())
        // This is the same form Tools.convertTime gives for 3725 seconds: 3725 = 3600 + 2·60 + 5,
        // which reads as 1 h 2 min 5 s.
        assertEquals("1:2':5''", second.findViewById<TextView>(R.id.time).text.toString())
        // The click goes to the row's first child, not to the row itself, because that child is
        // the view expected to open the lesson.
        click((row(list, 2) as android.view.ViewGroup).getChildAt(0))
        val lesson = started(main)!!
        assertEquals(MediaActivity::class.java.name, lesson.component!!.className)
        // The session key travels as the "key" extra, the same extra the lesson helper builds by
        // hand.
        assertEquals("en-3", lesson.getStringExtra("key"))
    }

    @Test
    fun aPaidPackageHidesTheBasket() {
        // Package 1 is marked as paid for MOBILE before the screen opens, so the paid status comes
        // back with the package data.
        signIn()
        stub.paidPackages.add(MOBILE to 1)
        val main = packageTab()
        // The test polls instead of asserting at once, because the basket is hidden only after an
        // asynchronous answer arrives.
        waitUntil("refresh") { main.view<View>(R.id.shopping_basket).visibility == View.GONE }
    }

    @Test
    fun basketAsksASignedOutUserToSignIn() {
        val main = packageTab()
        // No signIn call comes first, so the basket refuses with the please_login toast instead of
        // opening its dialog.
        click(main.view(R.id.text_shopping_basket))
        assertEquals(app.getString(R.string.please_login), toast())
    }

    @Test
    fun buyOpensTheShopAddressWithTokenLanguageAndDevice() {
        val token = signIn()
        val main = packageTab()
        click(main.view(R.id.text_shopping_basket))
        // getLatestDialog returns the most recently shown dialog, here the basket dialog that
        // holds btnBuy.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy))
        val browser = started(main)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser URL is built from the token that signIn returned, the fixed segment 1 and
        // MyApplication.deviceId(), joined by slashes under buyLang.
        assertEquals("https://shop.example/buyLang/$token/1/${MyApplication.deviceId()}", browser.dataString)
    }

    @Test
    fun activationCodeMustBeGivenAndIsRefusedByTheServer() {
        signIn()
        val main = packageTab()
        click(main.view(R.id.text_shopping_basket))
        // The basket dialog's btnActiveCode opens a second dialog. codeDialog is read only after
        // this click so that it refers to the new dialog, which has its own button with the same
        // id.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnActiveCode))
        val codeDialog = ShadowDialog.getLatestDialog()
        click(codeDialog.findViewById(R.id.btnActiveCode))
        // An empty code is rejected on the device with a toast, before any request is sent.
        assertEquals("کد فعال سازی وارد نشده است", toast())
        codeDialog.findViewById<EditText>(R.id.edtAcCode).setText("ABC-123")
        click(codeDialog.findViewById(R.id.btnActiveCode))
        // The refusal comes from the server, so the test polls for the toast. Afterwards the
        // dialog stays open and the basket stays visible.
        waitUntil("refusal") { toast() == "کد فعال سازی معتبر نیست" }
        assertTrue(codeDialog.isShowing)
        assertEquals(View.VISIBLE, main.view<View>(R.id.shopping_basket).visibility)
    }

    /**
     * MyApplication.MEDIA_MODEL is a static shared by every screen, so this wait passes as soon as
     * any lesson has loaded. A caller that opens a second lesson must clear it first.
     */
    private fun lesson(key: String): MediaActivity {
        val screen = launch<MediaActivity>(Intent().putExtra("key", key))
        waitUntil("lesson") { MyApplication.MEDIA_MODEL != null }
        return screen
    }

    @Test
    fun lessonShowsTheSessionAndPlaysItsVideoAndAudio() {
        val screen = lesson("en-1")
        assertEquals("سلام و احوالپرسی", screen.view<TextView>(R.id.title).text.toString())
        assertEquals("جلسه 1", screen.view<TextView>(R.id.session).text.toString())
        assertEquals("اولین کلمات و جمله‌ها", screen.view<TextView>(R.id.description_text).text.toString())
        click(screen.view(R.id.play))
        val video = started(screen)!!
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        // Both buttons start VideoActivity. Only the URL suffix and the "type" extra ("video" or
        // "audio") tell the two apart.
        assertTrue(video.getStringExtra("videoUrl")!!.endsWith("/media/en-1.wav"))
        assertEquals("video", video.getStringExtra("type"))
        click(screen.view(R.id.btnPractice))
        val audio = started(screen)!!
        assertTrue(audio.getStringExtra("videoUrl")!!.endsWith("/media/en-1-audio.wav"))
        assertEquals("audio", audio.getStringExtra("type"))
        // Another lesson whose fetch fails shows nothing of the one seen before.
        System.setProperty("ralvimex.api.url", "http://127.0.0.1:${stub.port}/files/")
        val other = launch<MediaActivity>(Intent().putExtra("key", "en-2"))
        // With the base URL moved to /files/, the en-2 fetch goes to /files/video. The test waits
        // until that request has been recorded, because there is no screen change to poll for.
        waitUntil("failed lesson") { stub.requests.any { it.path == "/files/video" } }
        assertEquals("", other.view<TextView>(R.id.title).text.toString())
    }

    @Test
    fun lockedSessionAsksToBuyAndLaterSessionAsksToSignIn() {
        // en-3 is a locked session. Both play and practice answer with a buy-first toast and start
        // nothing.
        val locked = lesson("en-3")
        click(locked.view(R.id.play))
        assertEquals("برای دیدن این جلسه لطفا پکیج مورد نظر را خریداری کنید!", toast())
        click(locked.view(R.id.btnPractice))
        assertEquals("برای تمرین کردن لطفا ابتدا پکیج مورد نظر را خریداری کنید!", toast())
        // Clearing the static model makes lesson("en-2") wait for the new session instead of
        // returning at once on en-3's data.
        MyApplication.MEDIA_MODEL = null
        val second = lesson("en-2")
        click(second.view(R.id.play))
        assertEquals("برای دیدن این جلسه لطفا ابتدا وارد حساب کاربری شوید!", toast())
        // For en-2 while signed out, play asks the user to sign in and starts no activity, and the
        // practice button is hidden.
        assertEquals(null, started(second))
        assertEquals(View.GONE, second.view<View>(R.id.btnPractice).visibility)
    }

    @Test
    fun playerPlaysThroughTheCacheAndKeepsAudioPlayingWhenPaused() {
        val url = "http://127.0.0.1:${stub.port}/media/en-1-audio.wav"
        // The test builds the controller itself instead of calling launch, so it can drive pause
        // and destroy later.
        val controller = Robolectric.buildActivity(VideoActivity::class.java,
            Intent(app, VideoActivity::class.java).putExtra("videoUrl", url).putExtra("type", "audio")).setup()
        val view = controller.get().view<StyledPlayerView>(R.id.player_view)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.resizeMode)
        waitUntil("media request") { stub.requests.any { it.path == "/media/en-1-audio.wav" } }
        // Every media request the player sends carries a User-Agent that starts with this fixed
        // prefix followed by a colon.
        assertTrue(stub.requests.last { it.path == "/media/en-1-audio.wav" }.userAgent!!.startsWith("b3Bpbm8=:"))
        controller.pause()
        // After onPause the player still has playWhenReady set, so audio keeps playing while the
        // screen is paused.
        assertTrue(view.player!!.playWhenReady)
        controller.destroy()
    }
}
