/*
 * Shows a store screen with three horizontal product lists, each loaded from the web by a
 * different sort key, plus a search box and a filter dialog that both open FilterActivity. When
 * the view is created, setUpSpecialOffer runs once per sort key, and each async response fills the
 * RecyclerView that matches its key. Search sends the trimmed text as the "query" extra. The
 * filter dialog's submit passes a null query after a short delay. Both paths go through
 * openFilterActivity, which animates shared header views into the next activity.
 */
package com.ralvimex.ralvimex.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import carbon.widget.RadioButton
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.activity.FilterActivity
import com.ralvimex.ralvimex.adapter.PackageAdapter
import com.ralvimex.ralvimex.adapter.SpecialOfferAdapter
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.databinding.DialogFilterBinding
import com.ralvimex.ralvimex.databinding.FragmentStoreBinding
import com.ralvimex.ralvimex.model.ShopModel
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools
import com.jem.rubberpicker.RubberRangePicker
import es.dmoral.toasty.Toasty

/**
 * Fragment hosting the store lists; binding is set in onCreateView and must exist before any
 * listener or callback touches it.
 */
class StoreFragment : Fragment() {

    private lateinit var binding: FragmentStoreBinding
    /**
     * Replaced by a new Dialog on each call to showFilterDialog, so the listeners in that method
     * always refer to the dialog most recently built.
     */
    private lateinit var dialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three fetches start only when Tools reports a connection; otherwise the lists stay
        // empty and an error toast is shown instead.
        if (Tools.checkInternetServices(context!!)) {
            setUpSpecialOffer("top_discount")
            setUpSpecialOffer("date_desc")
            setUpSpecialOffer("top_offer")
        } else {
            Toasty.error(
                context!!,
                resources.getString(R.string.connection_fail),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }

        // The filter button only opens the dialog; the request for FilterActivity is made later
        // from the dialog's submit button.
        binding.filter.setOnClickListener { showFilterDialog() }
        binding.iconSearch.setOnClickListener {
            // The connection is checked again on each tap, since it may have changed since the
            // view was created.
            if (Tools.checkInternetServices(context!!))
                // Text made only of spaces counts as empty, and the query sent is trimmed first.
                if (binding.search.text.isBlank()) binding.search.error =
                    "لطفا عبارت مورد نظر خودتان را بنویسید!"
                else openFilterActivity(binding.search.text.trim().toString())
            else Toasty.error(
                context!!,
                resources.getString(R.string.connection_fail),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Starts one async fetch for the given sort key in the saved language; the sort string decides
     * which list is filled and is also passed on to the adapter.
     */
    private fun setUpSpecialOffer(sort: String) {
        ShopModel.fetchFromWebSort(
            requireContext(), sort, PreferencesProvider.languageId,
            object : MyHandler {
                override fun onResponse(ok: Boolean, response: Any) {
                    // The response can arrive after the fragment's view is destroyed, and touching
                    // binding then would update views that are gone, so results are dropped when
                    // view is null or the call failed.
                    if (ok && view != null) {
                        val offers = response as ShopModel
                        // The keys match the three calls in onViewCreated; any other key gets a
                        // response that is ignored.
                        when (sort) {
                            "date_desc" -> {
                                // Each list scrolls horizontally with no reverse layout.
                                binding.recyclerViewNewest.layoutManager =
                                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                                val adapter = PackageAdapter(
                                    requireActivity(),
                                    offers.result,
                                    sort
                                )
                                binding.recyclerViewNewest.adapter = adapter
                            }
                            "top_discount" -> {
                                binding.recyclerViewDiscount.layoutManager = LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                // The discount list is the only one that uses SpecialOfferAdapter;
                                // the newest and bestselling lists share PackageAdapter.
                                val adapter = SpecialOfferAdapter(
                                    requireActivity(),
                                    offers.result, sort
                                )
                                binding.recyclerViewDiscount.adapter = adapter
                            }
                            "top_offer" -> {
                                binding.recyclerViewBestselling.layoutManager =
                                    LinearLayoutManager(
                                        context,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                val adapter = PackageAdapter(
                                    requireActivity(),
                                    offers.result,
                                    sort
                                )
                                binding.recyclerViewBestselling.adapter = adapter
                            }
                        }
                    }
                }
            })
    }

    private fun showFilterDialog() {
        // Built on the root view's context with a custom theme, so it lives only as long as this
        // screen.
        dialog = Dialog(binding.root.context, R.style.Theme_Dialog)
        val dialogBinding = DialogFilterBinding.inflate(layoutInflater)
        val window = dialog.window
        if (window != null) {
            // Android requires window features to be requested before content is set, so this runs
            // before setContentView below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The decor view's first child holds the dialog content, and sliding it up gives the
            // opening animation on top of the window animation set below.
            val child = (window.decorView as ViewGroup).getChildAt(0)
            child.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.slide_up
                )
            )
            window.attributes.windowAnimations = R.style.DialogAnimation
            // Dims the screen behind the dialog to 70 percent; FLAG_DIM_BEHIND must be added for
            // the amount to take effect.
            window.attributes.dimAmount = 0.7f
            window.attributes.gravity = Gravity.BOTTOM
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog.setContentView(dialogBinding.root)
        // A tap outside the sheet dismisses it without opening FilterActivity.
        dialog.setCanceledOnTouchOutside(true)
        // The range runs from zero to 360000, with the thumbs first placed at 64000 and 256000.
        dialogBinding.rubberRangePicker.setMax(360000)
        dialogBinding.rubberRangePicker.setCurrentStartValue(64000)
        dialogBinding.rubberRangePicker.setCurrentEndValue(256000)
        dialogBinding.rubberRangePicker.setOnRubberRangePickerChangeListener(object :
            RubberRangePicker.OnRubberRangePickerChangeListener {
            override fun onProgressChanged(
                rangePicker: RubberRangePicker,
                startValue: Int,
                endValue: Int,
                fromUser: Boolean
            ) {
                // Both labels are rewritten on every change, whether it comes from the user or
                // from code, and each number goes through Tools' separator before the currency
                // label is added.
                dialogBinding.startValue.text = "${Tools.get3DigitSeparator(startValue.toString())} تومان"
                dialogBinding.endValue.text = "${Tools.get3DigitSeparator(endValue.toString())} تومان"
            }

            override fun onStartTrackingTouch(rangePicker: RubberRangePicker, isStartThumb: Boolean) {}
            override fun onStopTrackingTouch(rangePicker: RubberRangePicker, isStartThumb: Boolean) {}
        })
        // The chosen range is not read here, and FilterActivity receives a null query.
        dialogBinding.submitFilter.setOnClickListener {
            dialog.dismiss()
            // Let the dialog close before starting the transition
            Handler(Looper.getMainLooper()).postDelayed({ if (view != null) openFilterActivity(null) }, 512)
        }
        // The checked id is looked up in the dialog, so it resolves only to a RadioButton inside
        // this dialog's layout.
        dialogBinding.radioGroupTime.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = dialog.findViewById<View>(checkedId) as RadioButton
            Toast.makeText(
                context, " On checked change : " +
                        radioButton.text,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Shown after all listeners are attached, so no early input is missed.
        dialog.show()
    }

    /**
     * The query is null when called from the filter dialog and holds the trimmed search text when
     * called from the search icon.
     */
    private fun openFilterActivity(query: String?) {
        val intent = Intent(activity, FilterActivity::class.java)
        intent.putExtra("query", query)
        // Each header view is paired with its own transitionName, and FilterActivity's views must
        // carry matching names for the shared element transition to line up.
        val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            Pair.create(binding.backgroundPrimary, binding.backgroundPrimary.transitionName),
            Pair.create(binding.layoutCart, binding.layoutCart.transitionName),
            Pair.create(binding.iconCart, binding.iconCart.transitionName),
            Pair.create(binding.cartName, binding.cartName.transitionName),
            Pair.create(binding.iconMoreCart, binding.iconMoreCart.transitionName),
            Pair.create(binding.layoutBackground, binding.layoutBackground.transitionName),
            Pair.create(binding.filter, binding.filter.transitionName),
            Pair.create(binding.layoutSearch, binding.layoutSearch.transitionName),
            Pair.create(binding.iconSearch, binding.iconSearch.transitionName),
            Pair.create(binding.search, binding.search.transitionName)
        )
        // The activity is null-checked because this can run from a delayed callback after the
        // fragment is detached.
        activity?.startActivity(intent, activityOptionsCompat.toBundle())
    }
}
