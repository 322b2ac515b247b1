/*
 * Tests the store tab of MainActivity, the FilterActivity results screen, SelectedItemActivity and
 * OrderDetailsActivity against the local HTTP server in stub. The three store lists (discount,
 * newest, bestselling) add extra rows around the products. Clicking a header or "see more" row
 * opens results with a "sort" extra, and clicking a product passes its id as the string extra
 * "productId". The search and filter paths both start FilterActivity, with or without a "query"
 * extra. The order test checks the shipping sum, then the validation order of the form, then the
 * payment intent, then the retry state after a failed send.
 */
package com.ralvimex.ralvimex

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jem.rubberpicker.RubberRangePicker
import com.ralvimex.ralvimex.activity.FilterActivity
import com.ralvimex.ralvimex.activity.MainActivity
import com.ralvimex.ralvimex.activity.OrderDetailsActivity
import com.ralvimex.ralvimex.activity.SelectedItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StoreTest : AppTest() {
    private fun storeTab(): MainActivity {
        saveLanguage()
        val main = launch<MainActivity>()
        // The store tab is chosen through the bottom bar's storeFragment item.
        click(main.view<View>(R.id.bottomBar).findViewById(R.id.storeFragment))
        return main
    }

    /**
     * A list gets its adapter only once its data has arrived, so callers wait on that before
     * counting rows.
     */
    private fun list(main: MainActivity, id: Int): RecyclerView {
        val list = main.view<RecyclerView>(id)
        waitUntil("list") { list.adapter != null }
        return list
    }

    @Test
    fun storeShowsTheThreeSortsWithOfferHeaderAndSeeMore() {
        val main = storeTab()
        val offers = list(main, R.id.recycler_view_discount)
        // Two products plus two extra rows: row 0 is a header and row 3 is "see more". Both open
        // results sorted by top_discount.
        assertEquals(2 + 2, offers.adapter!!.itemCount)
        val best = row(offers, 1)
        assertEquals("دوره صوتی گرامر", best.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("60,000 تومان", best.findViewById<TextView>(R.id.old_price).text.toString())
        // A discounted product shows both prices with the toman unit: 60,000 old and 45,000 new.
        assertEquals("45,000 تومان", best.findViewById<TextView>(R.id.new_price).text.toString())
        click(row(offers, 0))
        assertEquals("top_discount", started(main)!!.getStringExtra("sort"))
        click(row(offers, 3))
        assertEquals("top_discount", started(main)!!.getStringExtra("sort"))
        val newest = list(main, R.id.recycler_view_newest)
        // Three products plus a final "see more" row. This list has no header, so row 0 is already
        // a product.
        assertEquals(3 + 1, newest.adapter!!.itemCount)
        val latest = row(newest, 0)
        assertEquals("دوره صوتی گرامر", latest.findViewById<TextView>(R.id.title).text.toString())
        val selling = list(main, R.id.recycler_view_bestselling)
        val top = row(selling, 0)
        assertEquals("فلش کارت لغات انگلیسی", top.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("85,000 تومان", top.findViewById<TextView>(R.id.new_price).text.toString())
        // A product without discount keeps its sale badge INVISIBLE.
        assertEquals(View.INVISIBLE, top.findViewById<View>(R.id.sale).visibility)
        // A row that showed a product without discount, reused for a discounted one
        val reused = newest.findViewHolderForAdapterPosition(1)!!
        // The adapter is cast to the generic ViewHolder type so that bindViewHolder can be called
        // directly. Position 1 had been bound to a product without discount.
        @Suppress("UNCHECKED_CAST")
        (newest.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(reused, 0)
        // The bind must set old_price visibility back to VISIBLE and not leave the value from the
        // earlier product.
        assertEquals(View.VISIBLE, reused.itemView.findViewById<View>(R.id.old_price).visibility)
        // Row 3 of the bestselling list is its "see more" row, which opens results sorted by
        // top_offer.
        click(row(selling, 3))
        assertEquals("top_offer", started(main)!!.getStringExtra("sort"))
        click(row(selling, 0))
        val product = started(main)!!
        assertEquals(SelectedItemActivity::class.java.name, product.component!!.className)
        // The product id is passed as a string, here "2".
        assertEquals("2", product.getStringExtra("productId"))
    }

    @Test
    fun searchNeedsTextAndOpensTheResults() {
        val main = storeTab()
        val search = main.view<EditText>(R.id.search)
        // An empty search field is flagged and nothing is started.
        click(main.view(R.id.icon_search))
        assertNotNull(search.error)
        assertNull(started(main))
        // The spaces around the query are trimmed before it becomes the "query" extra.
        search.setText(" کتاب ")
        click(main.view(R.id.icon_search))
        val results = started(main)!!
        assertEquals(FilterActivity::class.java.name, results.component!!.className)
        assertEquals("کتاب", results.getStringExtra("query"))
    }

    @Test
    fun filterDialogShowsThePriceRangeAndOpensTheResults() {
        val main = storeTab()
        click(main.view(R.id.filter))
        val dialog = ShadowDialog.getLatestDialog()
        val picker = dialog.findViewById<RubberRangePicker>(R.id.rubber_range_picker)
        val time = SystemClock.uptimeMillis()
        val y = picker.height / 2f
        // Touch down and up at x = 1 on the picker's vertical middle, with the same event time, so
        // only a tap near the left end reaches it. The labels are read after that tap.
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, y, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, y, 0))
        assertEquals("0 تومان", dialog.findViewById<TextView>(R.id.start_value).text.toString())
        assertEquals("256,000 تومان", dialog.findViewById<TextView>(R.id.end_value).text.toString())
        click(dialog.findViewById(R.id.submit_filter))
        // The results screen appears only after this idle time, so the test idles for 600 ms
        // before reading the started intent.
        idleFor(600)
        val results = started(main)!!
        assertEquals(FilterActivity::class.java.name, results.component!!.className)
        // The filter path sends no "query" extra.
        assertNull(results.getStringExtra("query"))
    }

    @Test
    fun searchResultsListTheLanguagesProductsAndOpenTheChosenOne() {
        saveLanguage()
        // The "query" extra gives a single result for this language.
        val screen = launch<FilterActivity>(Intent().putExtra("query", "کتاب"))
        val list = screen.view<RecyclerView>(R.id.recycler_view)
        waitUntil("results") { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("کتاب مکالمه انگلیسی", row(list, 0).findViewById<TextView>(R.id.title).text.toString())
        val search = screen.view<EditText>(R.id.search)
        // The query extra does not fill the search field, so this first click finds it empty and
        // flags it.
        click(screen.view(R.id.icon_search))
        assertNotNull(search.error)
        search.setText("فلش")
        click(screen.view(R.id.icon_search))
        // The same list is refilled, so the test polls row 0's title until it shows the new
        // product.
        waitUntil("new results") { row(list, 0).findViewById<TextView>(R.id.title).text.toString() == "فلش کارت لغات انگلیسی" }
        click((row(list, 0) as ViewGroup).getChildAt(0))
        val product = started(screen)!!
        assertEquals(SelectedItemActivity::class.java.name, product.component!!.className)
        assertEquals("2", product.getStringExtra("productId"))
    }

    /**
     * Waits until the product title is filled, so the other fields have arrived as well.
     */
    private fun product(id: String): SelectedItemActivity {
        val screen = launch<SelectedItemActivity>(Intent().putExtra("productId", id))
        waitUntil("product") { screen.view<TextView>(R.id.title).text.isNotEmpty() }
        return screen
    }

    @Test
    fun postedProductShowsItsPageAndOrders() {
        val screen = product("1")
        assertEquals("کتاب مکالمه انگلیسی", screen.view<TextView>(R.id.title).text.toString())
        assertEquals("پکیج ارسالی", screen.view<TextView>(R.id.type).text.toString())
        // The description is shown with Persian digits.
        assertTrue(screen.view<TextView>(R.id.description).text.contains("۳۰ درس مکالمه روزمره"))
        // The price on the product page has no toman unit, unlike the list rows.
        assertEquals("108,000", screen.view<TextView>(R.id.price).text.toString())
        // A posted product opens the order screen with its own id.
        click(screen.view(R.id.shopping_basket))
        val order = started(screen)!!
        assertEquals(OrderDetailsActivity::class.java.name, order.component!!.className)
        assertEquals("1", order.getStringExtra("productId"))
    }

    @Test
    fun downloadProductHasNoOrder() {
        // Product 3 is a download product, and its basket button starts nothing.
        val screen = product("3")
        assertEquals("پکیج دانلودی", screen.view<TextView>(R.id.type).text.toString())
        click(screen.view(R.id.shopping_basket))
        assertNull(started(screen))
    }

    @Test
    fun orderSumsShippingChecksTheFormInOrderAndSendsIt() {
        signIn("name" to "علی", "family" to "رضایی", "state" to "تهران", "city" to "تهران", "address" to "خیابان آزادی")
        val screen = launch<OrderDetailsActivity>(Intent().putExtra("productId", "2"))
        val name = screen.view<EditText>(R.id.name)
        waitUntil("prefill") { name.text.isNotEmpty() && screen.view<TextView>(R.id.price).text.isNotEmpty() }
        // The total is the product sum plus shipping: 85,000 + 25,000 = 110,000 toman.
        assertEquals("85,000 تومان", screen.view<TextView>(R.id.product_sum).text.toString())
        assertEquals("25,000 تومان", screen.view<TextView>(R.id.send_price).text.toString())
        assertEquals("110,000 تومان", screen.view<TextView>(R.id.price).text.toString())
        // The mobile field is prefilled with the signed-in number.
        assertEquals(MOBILE, screen.view<EditText>(R.id.mobile_number).text.toString())
        // Both name and mobile are emptied. Each click reports only the first empty field, name
        // and then mobile, one toast per click.
        name.setText("")
        screen.view<EditText>(R.id.mobile_number).setText("")
        click(screen.view(R.id.layout_submit))
        assertEquals("نام وارد نشده است", toast())
        name.setText("علی")
        click(screen.view(R.id.layout_submit))
        assertEquals("شماره موبایل وارد نشده است", toast())
        screen.view<EditText>(R.id.mobile_number).setText(MOBILE)
        click(screen.view(R.id.layout_submit))
        waitUntil("order") { toast() == "سفارش شما ثبت شد" }
        // The server recorded the order with numeric product id 2 and the address taken from the
        // profile.
        val order = stub.orders.last()
        assertEquals(2, order.productId)
        assertEquals("خیابان آزادی", order.fields["address"])
        val payment = started(screen)!!
        assertEquals(Intent.ACTION_VIEW, payment.action)
        // Payment opens a browser intent on the server's /pay/ path followed by the new order's
        // id.
        assertEquals("http://127.0.0.1:${stub.port}/pay/${order.id}", payment.dataString)
        // A failed order brings the button back for another try.
        System.setProperty("ralvimex.api.url", "http://127.0.0.1:${stub.port}/files/")
        // The base URL was moved to /files/, so this send fails. Afterwards the submit button must
        // be visible again and the loading view gone.
        click(screen.view(R.id.layout_submit))
        waitUntil("retry") { screen.view<View>(R.id.layout_submit).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.view<View>(R.id.loading).visibility)
    }
}
