/*
 * Shows a list of shop results fetched from the web for a query and sort order. The first search
 * uses the launching intent's "query" and "sort" extras, and later searches use the text in the
 * search box. binding is assigned only in getLayoutResourceBinding, so that method must have run
 * before onCreate uses binding after super.onCreate. Every search, whether initial or typed, goes
 * through setUpViewList, which passes the stored language id to ShopModel.fetchFromWeb and fills
 * the RecyclerView when the response succeeds.
 */
package com.ralvimex.ralvimex.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.adapter.FilterAdapter
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityFilterBinding
import com.ralvimex.ralvimex.model.ShopModel
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools

import es.dmoral.toasty.Toasty

class FilterActivity : BaseActivity() {

    private lateinit var binding : ActivityFilterBinding

    override fun getLayoutResourceBinding() : View {
        binding = ActivityFilterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.iconBack.setOnClickListener { onBackPressed() }


        // Without a connection no fetch is made, so the list stays empty and only an error toast
        // appears.
        if (Tools.checkInternetServices(this))
        {
            // Either extra may be null, and a null value goes straight to ShopModel.fetchFromWeb.
            setUpViewList(intent.getStringExtra("query"),intent.getStringExtra("sort"))

        }
        else
        {
            Toasty.error(this,resources.getString(R.string.connection_fail),Toast.LENGTH_SHORT,true).show()

        }

        binding.iconSearch.setOnClickListener {


            if (Tools.checkInternetServices(this))
            {
                // isBlank rejects empty or whitespace-only input, so a query of only spaces never
                // reaches the fetch. Accepted text is trimmed, so "  shoes " becomes "shoes".
                if (binding.search.text.isBlank())
                {
                    binding.search.error = "لطفا عبارت مورد نظر خودتان را بنویسید!"

                }
                else
                {

                    // The typed query replaces the intent's query, but the sort from the intent is
                    // kept.
                    setUpViewList(binding.search.text.trim().toString(),intent.getStringExtra("sort"))
                }

            }
            else
            {
                Toasty.error(this,resources.getString(R.string.connection_fail),Toast.LENGTH_SHORT,true).show()

            }
        }

    }

    private fun setUpViewList(query:String?,sort:String?)
    {
        ShopModel.fetchFromWeb(
            this,
            query,
            sort,
            PreferencesProvider.languageId,
            object : MyHandler {
                override fun onResponse(status: Boolean, response: Any) {
                    // A failed response is ignored, which leaves any earlier list on screen.
                    if (status) {
                        val shopModel = response as ShopModel
                        // A new layout manager and adapter are set on every successful fetch, so
                        // the new results replace the old ones instead of being appended.
                        binding.recyclerView.layoutManager = LinearLayoutManager(
                            this@FilterActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        binding.recyclerView.adapter =
                            FilterAdapter(this@FilterActivity, shopModel.result)
                    }
                }
            })
    }

    // Hides the soft keyboard when the user taps outside the focused EditText
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val focusedView = currentFocus
        // The event is dispatched before any check, so normal touch handling happens first and its
        // result is what gets returned.
        val superDispatchTouchEvent = super.dispatchTouchEvent(ev)
        // focusedView is read before dispatch, while view is read after it, so the keyboard logic
        // runs only if an EditText held focus when the touch arrived.
        if (focusedView is EditText) {
            val view: View? = currentFocus
            val srcCords = IntArray(2)
            view?.getLocationOnScreen(srcCords)
            // The raw screen point is mapped into the view's parent coordinates. For example, rawX
            // 500, view left 40 and on-screen x 60 give 500 + 40 - 60 = 480, which is then
            // compared with left and right.
            val dX: Float = if (view != null) {
                ev!!.rawX + view.left - srcCords[0]
            } else {
                0f
            }
            val dY: Float = if (view != null) {
                ev!!.rawY + view.top - srcCords[1]
            } else {
                0f
            }
            if (view != null) {
                // Only a finger lift outside the view's bounds hides the keyboard, while presses
                // and moves are ignored.
                if (ev!!.action == MotionEvent.ACTION_UP &&
                    (dX < view.left || dX >= view.right || dY < view.top || dY > view.bottom)
                ) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
                }
            }
        }
        return superDispatchTouchEvent
    }




}
