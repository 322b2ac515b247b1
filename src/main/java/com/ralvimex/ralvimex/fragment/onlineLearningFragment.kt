/*
 * Shows learning items from a LearningModel twice: as a vertical list and as an image slider with
 * a dots indicator that advances on its own. The model comes from the cache in
 * MyApplication.LEARN_MODEL when present; otherwise, with a connection, setUpView fetches it,
 * stores it in that cache and binds both views. A main-thread Handler posts runnable every delay
 * milliseconds. The loop is started in onViewCreated, onResume or setUpView and stopped in
 * onPause, so the slider moves only while the fragment is resumed.
 */
package com.ralvimex.ralvimex.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.adapter.LearningAdapter
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.databinding.FragmentLearnBinding
import com.ralvimex.ralvimex.databinding.SliderJournalBinding
import com.ralvimex.ralvimex.model.LearningModel
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.Tools

import es.dmoral.toasty.Toasty

class onlineLearningFragment : Fragment() {
    /**
     * Set in onCreateView; runnable and the fetch callback both read it, so neither may run before
     * the view exists.
     */
    private lateinit var binding: FragmentLearnBinding
    /**
     * Null until a model is bound; while it is null, runnable leaves page unchanged.
     */
    private var pagerAdapter: SliderPagerAdapter? = null
    /**
     * Index of the slider item that runnable last moved to.
     */
    private var page = 0

    override fun onResume() {
        super.onResume()
        // Drops the post made in onViewCreated, so only one loop runs.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delay)
    }

    private val delay = (1000 * 10).toLong() // Auto-scroll interval: 10 seconds.

    private val handler = Handler(Looper.getMainLooper())

    // Advances the slider and reschedules itself.
    private val runnable = object : Runnable {
        override fun run() {
            // With no adapter yet, page stays unchanged. Otherwise it steps forward by one and
            // goes back to 0 after the last item.
            pagerAdapter?.let {
                // With 3 items and page 2, 2 + 1 >= 3 sets page to 0, so the slider wraps back to
                // the first item.
                if (page + 1 >= it.count)
                    page = 0
                else
                    page++
            }

            binding.viewPager.setCurrentItem(page, true)
            handler.postDelayed(this, delay)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the loop so it does not keep reposting while the fragment is not in the
        // foreground.
        handler.removeCallbacks(runnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLearnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached result of an earlier fetch, bound at once if present.
        val model = MyApplication.LEARN_MODEL

        if (model != null) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter =
                LearningAdapter(requireActivity(), model.result)

            pagerAdapter = SliderPagerAdapter(model.result)
            binding.viewPager.adapter = pagerAdapter
            binding.dotsIndicator.setViewPager(binding.viewPager)

            handler.postDelayed(runnable, delay)
        }

        // A fetch happens only when online and the cache is missing or empty. When offline, a
        // toast reports the failure even if cached items are already shown.
        if (Tools.checkInternetServices(requireContext())) {
            if (model == null || model.result.isEmpty()) {
                setUpView()
            }
        } else {
            Toasty.error(
                requireContext(),
                resources.getString(R.string.connection_fail),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    private fun setUpView() {
        LearningModel.fetchFromWeb(requireContext(), object : MyHandler {
            override fun onResponse(isSuccess: Boolean, response: Any) {
                if (isSuccess) {
                    // A successful reply is cast to LearningModel and cached before the view
                    // check, so a later onViewCreated can still use it.
                    val model = response as LearningModel
                    MyApplication.LEARN_MODEL = model
                    // Nothing is bound when the view is gone by the time the reply arrives.
                    if (view == null) return

                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.recyclerView.adapter =
                        LearningAdapter(requireActivity(), model.result)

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
     * Inner so it can read the fragment's context when inflating pages and loading images; each
     * page's key object is its own root view.
     */
    inner class SliderPagerAdapter(private val items: List<LearningModel.Result>) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching, then added explicitly so the container holds the page
            // before it is returned.
            val binding = SliderJournalBinding.inflate(LayoutInflater.from(context), container, false)
            context?.let {
                Tools.displayImageOriginal(
                    it,
                    binding.image,
                    items[position].image
                )
            }
            binding.journalTitle.text = items[position].title

            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast back to View holds because instantiateItem returns the root view as the
            // key.
            container.removeView(`object` as View)
        }
    }
}
