/*
 * Tests the launcher screen, found by resolving a MAIN/LAUNCHER intent for the app's package, so
 * the test never names its class. The title types the app name out over time. The screen then
 * opens LanguageSelection, or MainActivity once a language id is saved, and finishes.
 */
package com.ralvimex.ralvimex

import android.app.Activity
import android.content.Intent
import com.ralvimex.ralvimex.activity.LanguageSelection
import com.ralvimex.ralvimex.activity.MainActivity
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import typewriter.TypewriterTextView

class StartTest : AppTest() {
    private fun launcher(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun splashTypesTheNameThenOpensLanguageSelection() {
        assertTrue(app is MyApplication)
        val splash = launcher()
        val title = splash.view<TypewriterTextView>(R.id.text)
        // After 1500 + 3·128 = 1884 ms the title is still animating and shows a non-empty prefix
        // of the app name.
        idleFor(1500 + 3 * 128)
        assertTrue(title.isAnimating)
        assertTrue(title.text.isNotEmpty() && app.getString(R.string.app_name).startsWith(title.text))
        // After a further 2200 ms (4084 ms in all) the full name is shown and the next screen has
        // been started.
        idleFor(2200)
        assertEquals(app.getString(R.string.app_name), title.text.toString())
        assertEquals(LanguageSelection::class.java.name, started(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensMainWhenALanguageIsSaved() {
        // A saved language id sends the splash screen to MainActivity instead of the language
        // choice.
        PreferencesProvider.languageId = 2
        val splash = launcher()
        idleFor(4000)
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
    }
}
