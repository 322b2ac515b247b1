/*
 * Tests language choice: stepping through languages on LanguageSelection and saving one,
 * MainActivity's toolbar and bottom bar, and picking a language from the toolbar popup. Each
 * choice is checked through the languageId, languageName and languageFlag that PreferencesProvider
 * saves, and through the intent that starts MainActivity.
 */
package com.ralvimex.ralvimex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import com.ralvimex.ralvimex.activity.LanguageSelection
import com.ralvimex.ralvimex.activity.MainActivity
import com.ralvimex.ralvimex.fragment.ProfileFragment
import com.ralvimex.ralvimex.fragment.StoreFragment
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

class LanguageTest : AppTest() {
    @Test
    fun arrowsStepThroughTheLanguagesAndDownloadSavesTheCentredOne() {
        val screen = launch<LanguageSelection>()
        val title = screen.view<TextView>(R.id.language_title)
        waitUntil("languages") { title.text.isNotEmpty() }
        assertEquals("انگلیسی", title.text.toString())
        // One step with arrow_left moves the centred title from the first language the stub lists
        // to another.
        click(screen.view(R.id.arrow_left))
        assertEquals("فرانسوی", title.text.toString())
        // Two quick taps: the second comes before the first slide has settled.
        screen.view<View>(R.id.arrow_right).performClick()
        // Only this second tap idles the looper, so both taps are handled before the first slide
        // settles; the title must then be the one two right steps reach.
        click(screen.view(R.id.arrow_right))
        assertEquals("آلمانی", title.text.toString())
        // A further second lets every slide finish, and the title must stay where the taps left
        // it.
        idleFor(1000)
        assertEquals("آلمانی", title.text.toString())
        // Download saves the centred language (id 2) with its name and a flag URL on the stub,
        // then starts MainActivity.
        click(screen.view(R.id.layout_download))
        assertEquals(2, PreferencesProvider.languageId)
        assertEquals("آلمانی", PreferencesProvider.languageName)
        assertTrue(PreferencesProvider.languageFlag!!.endsWith("/files/symbol_de.png"))
        assertEquals(MainActivity::class.java.name, started(screen)!!.component!!.className)
    }

    @Test
    fun toolbarShowsTheSavedLanguageAndTheBarSwitchesTabs() {
        // With a language saved, MainActivity shows its name and loads its flag asynchronously,
        // hence the wait for a drawable.
        saveLanguage()
        val main = launch<MainActivity>()
        assertEquals("انگلیسی", main.view<TextView>(R.id.language_title).text.toString())
        waitUntil("flag") { main.view<ImageView>(R.id.logoLang).drawable != null }
        val nav = main.findNavController(R.id.fragmentHolder)
        // Navigation starts at mediaFragment; the bar click must move both the navigation
        // destination and the shown fragment to the store.
        assertEquals(R.id.mediaFragment, nav.currentDestination!!.id)
        click(main.view<View>(R.id.bottomBar).findViewById(R.id.storeFragment))
        assertEquals(R.id.storeFragment, nav.currentDestination!!.id)
        assertTrue(shownFragment(main) is StoreFragment)
        // The profile view adds ProfileFragment to the activity's own fragment manager, on top of
        // the navigation host.
        click(main.view(R.id.profile))
        assertTrue(main.supportFragmentManager.fragments.last() is ProfileFragment)
    }

    @Test
    fun choosingALanguageFromThePopupSavesItAndRestartsMain() {
        saveLanguage()
        // When the language list can't be had, the header opens an empty popup.
        System.setProperty("ralvimex.api.url", "http://127.0.0.1:${stub.port}/files/")
        val offline = launch<MainActivity>()
        // Waits for that request, so the failure has happened before the header is tapped.
        waitUntil("failed languages") { stub.requests.any { it.path == "/files/slide" } }
        click(offline.view(R.id.linLang))
        assertEquals(0, ShadowPopupMenu.getLatestPopupMenu().menu.size())
        // Restores the stub's real base URL, so the second MainActivity can load the list.
        System.setProperty("ralvimex.api.url", stub.baseUrl)
        val main = launch<MainActivity>()
        // Clicks again on each pass, because the popup has items only once the list has arrived.
        waitUntil("languages") { click(main.view(R.id.linLang)); ShadowPopupMenu.getLatestPopupMenu().menu.size() > 0 }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(3, popup.menu.size())
        val german = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == "آلمانی" }
        // Waits for LANGUAGE_MODEL, so the assertion below shows that choosing a language clears
        // it.
        waitUntil("package") { MyApplication.LANGUAGE_MODEL != null }
        // Calls the popup's listener directly with the chosen item, as a tap on it would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(german)
        assertEquals(2, PreferencesProvider.languageId)
        assertEquals("آلمانی", PreferencesProvider.languageName)
        assertNull(MyApplication.LANGUAGE_MODEL)
        // Main finishes itself and starts a fresh MainActivity for the new language.
        assertTrue(main.isFinishing)
        assertEquals(MainActivity::class.java.name, started(main)!!.component!!.className)
    }
}
