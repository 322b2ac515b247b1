/*
 * Shows blog posts both in a vertical list and in an auto-advancing slider, and both are fed from
 * the same BlogModel result list. It first uses the model cached in MyApplication.BLOG_MODEL, and
 * it fetches from the web only when that cache is null or empty and the device is online. The
 * fetch writes its result back to the cache. A main-thread Handler moves the slider every 10
 * seconds: onResume or a finished fetch starts it, and onPause stops it.
 */
package com.ralvimex.ralvimex.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.adapter.JournalAdapter
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.databinding.FragmentJournalBinding
import com.ralvimex.ralvimex.databinding.SliderJournalBinding
import com.ralvimex.ralvimex.model.BlogModel
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class JournalFragment : Fragment() {

    private lateinit var binding: FragmentJournalBinding

    /**
     * Index of the slider page last shown, and it is kept when a new adapter is set. If page is 4
     * and the new adapter has 3 items, the next tick wraps it to 0.
     */
    private var page = 0
    private var pagerAdapter: SliderPagerAdapter? = null
    /**
     * 10,000 ms, so the slider advances every 10 seconds.
     */
    private val delay: Long = 10000
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Raises page until it reaches the last item, then wraps to 0. With 3 items, page goes 1, 2,
     * 0. It reposts itself until onPause removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (pagerAdapter != null) {
                if (page + 1 >= pagerAdapter!!.count) {
                    page = 0
                } else {
                    ++page
                }
            }
            // Without an adapter, page is unchanged and the loop still reposts.
            binding.viewPager.setCurrentItem(page, true)
            handler.postDelayed(this, delay)
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops the post made in onViewCreated, so only one loop runs.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delay)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJournalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A model cached by an earlier fetch fills the list and slider at once, with no network
        // wait.
        val model = MyApplication.BLOG_MODEL
        model?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = JournalAdapter(requireActivity(), model.result)

            pagerAdapter = SliderPagerAdapter(model.result)
            binding.viewPager.adapter = pagerAdapter
            binding.dotsIndicator.setViewPager(binding.viewPager)
            handler.postDelayed(runnable, delay)
        }

        // When offline, any cached data stays on screen and only the error toast is added.
        if (Tools.checkInternetServices(requireContext())) {
            // A cache with results is never refreshed here, so a language change shows old posts
            // until BLOG_MODEL is cleared.
            if (model == null || model.result.isEmpty())
                setUpView()
        } else {
            Toasty.error(requireContext(), resources.getString(R.string.connection_fail)).show()
        }
    }

    private fun setUpView() {
        // The callback uses binding and requireActivity, so it stops after caching when the view
        // is gone by the time the response arrives.
        BlogModel.fetchFromWeb(requireContext(), PreferencesProvider.languageId, object : MyHandler {
            override fun onResponse(ok: Boolean, response: Any) {
                if (ok) {
                    // On success the response is taken to be a BlogModel, and a failed fetch does
                    // nothing.
                    val model = response as BlogModel

                    MyApplication.BLOG_MODEL = model
                    // Stops here after the fetch when the fragment's view is gone, since binding
                    // would refer to a destroyed layout.
                    if (view == null) return

                    binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.recyclerView.adapter = JournalAdapter(requireActivity(), model.result)

                    pagerAdapter = SliderPagerAdapter(model.result)
                    binding.viewPager.adapter = pagerAdapter
                    binding.dotsIndicator.setViewPager(binding.viewPager)
                    // Restarts the loop only while resumed; onResume starts it otherwise.
                    handler.removeCallbacks(runnable)
                    if (isResumed) handler.postDelayed(runnable, delay)
                }
            }

        })
    }

    /**
     * Pages the slider with one view per blog result, inflating a new view each time a page is
     * created and removing it when destroyed.
     */
    inner class SliderPagerAdapter(private val items: List<BlogModel.Result>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding =
                SliderJournalBinding.inflate(LayoutInflater.from(context), container, false)

            // context is null once the fragment is detached, and then only the title is set.
            if (context != null) Tools.displayImageOriginal(context!!, binding.image, items[position].image)
            binding.journalTitle.text = items[position].title

            container.addView(binding.root)
            return binding.root
        }

        override fun getCount(): Int = items.size

        /**
         * Each page's key object is its own root view, so identity comparison matches it.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
