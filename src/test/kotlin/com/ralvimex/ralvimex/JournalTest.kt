/*
 * Checks the journal and online-learning tabs of MainActivity, a single journal post and the
 * contact page, all against the stub server. tab seeds a language, opens MainActivity, switches
 * the bottom bar and waits for the list to fill before any assertion. The other tests launch
 * JournalActivity or ContactActivity directly and wait for text from the stub to appear.
 */
package com.ralvimex.ralvimex

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralvimex.ralvimex.activity.ContactActivity
import com.ralvimex.ralvimex.activity.JournalActivity
import com.ralvimex.ralvimex.activity.MainActivity
import com.ralvimex.ralvimex.utils.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class JournalTest : AppTest() {
    private fun tab(id: Int): MainActivity {
        saveLanguage()
        val main = launch<MainActivity>()
        click(main.view<View>(R.id.bottomBar).findViewById(id))
        // The elvis operator binds tighter than >, so a missing list or adapter counts as zero
        // items and the wait goes on.
        waitUntil("list") { main.view<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 > 0 }
        return main
    }

    @Test
    fun journalListsTheLanguagesPostsInAListAndASlider() {
        val main = tab(R.id.journalFragment)
        val list = main.view<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        val pager = main.view<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        // After ten seconds of looper time, the slider must have moved from page 0 to page 1 on
        // its own.
        idleFor(10000)
        assertEquals(1, pager.currentItem)
        // Clicks the first child of row 0 rather than the row itself; the started intent must name
        // JournalActivity and carry postId 1.
        click((row(list, 0) as ViewGroup).getChildAt(0))
        val post = started(main)!!
        assertEquals(JournalActivity::class.java.name, post.component!!.className)
        assertEquals(1, post.getIntExtra("postId", 0))
        // Opened again from the cache, the slider moves one step an interval.
        click(main.view<View>(R.id.bottomBar).findViewById(R.id.storeFragment))
        // view_pager is looked up again after the return to the tab, so the check applies to the
        // pager that tab shows now.
        click(main.view<View>(R.id.bottomBar).findViewById(R.id.journalFragment))
        idleFor(10000)
        assertEquals(1, main.view<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun journalPostShowsTitleAndBody() {
        // The screen loads the post named by the postId extra from the stub, so the test waits for
        // a non-empty title before comparing.
        val screen = launch<JournalActivity>(Intent().putExtra("postId", 1))
        val title = screen.view<TextView>(R.id.title)
        waitUntil("post") { title.text.isNotEmpty() }
        assertEquals("۱۰ راه تقویت لیسنینگ", title.text.toString())
        assertTrue(screen.view<TextView>(R.id.description).text.contains("پادکست گوش کنید"))
    }

    @Test
    fun onlineLearningListsItemsAndOpensTheirLinks() {
        val main = tab(R.id.onlineLearningFragment)
        val list = main.view<RecyclerView>(R.id.recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(3, main.view<ViewPager>(R.id.view_pager).adapter!!.count)
        // Row 1's first child opens its link outside the app, as an ACTION_VIEW intent with the
        // URL as its data.
        click((row(list, 1) as ViewGroup).getChildAt(0))
        val link = started(main)!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://learn.example/test", link.dataString)
        // Opened again from the cache, the slider moves one step an interval.
        click(main.view<View>(R.id.bottomBar).findViewById(R.id.journalFragment))
        click(main.view<View>(R.id.bottomBar).findViewById(R.id.onlineLearningFragment))
        idleFor(10000)
        assertEquals(1, main.view<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun sliderStaysStillWhileMainIsPaused() {
        saveLanguage()
        // Drives the lifecycle by hand so the activity can be paused. The tab is switched with
        // performClick and the pending transactions are run directly, so the journal fragment
        // exists without the looper being advanced before the pause.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.view<View>(R.id.bottomBar).findViewById<View>(R.id.journalFragment).performClick()
        main.supportFragmentManager.fragments.first().childFragmentManager.executePendingTransactions()
        controller.pause()
        // Waits until the posts are cached in BLOG_MODEL, so the slider has content; ten seconds
        // later it must still show page 0 because the activity is paused.
        waitUntil("posts") { MyApplication.BLOG_MODEL != null }
        idleFor(10000)
        assertEquals(0, main.view<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun contactPageShowsTheContactContent() {
        val screen = launch<ContactActivity>()
        val text = screen.view<TextView>(R.id.description)
        // Waits for the page text to arrive, then checks that it contains two expected pieces of
        // contact text.
        waitUntil("page") { text.text.isNotEmpty() }
        assertTrue(text.text.contains("تلفن پشتیبانی"))
        assertTrue(text.text.contains("support@example.com"))
    }
}
