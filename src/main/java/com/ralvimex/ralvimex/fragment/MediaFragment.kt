/*
 * Shows one language package: its title, description and price, a list of media entries, and a
 * large preview with a Play button. Rendering runs twice: first from the model cached in
 * MyApplication.LANGUAGE_MODEL, if there is one, then again from a fresh
 * LanguageModel.fetchFromWeb result when the internet check passes. The second pass overwrites the
 * same views, replaces the click listeners and stores the new model back into the cache. A list
 * click and Play both start MediaActivity with an entry key under the "key" extra and a
 * shared-element transition. The basket link leads to either a browser purchase or an
 * activation-code dialog.
 */
package com.ralvimex.ralvimex.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.EditText
import carbon.widget.LinearLayout
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.activity.MediaActivity
import com.ralvimex.ralvimex.adapter.LanguageAdapter
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.databinding.FragmentMediaBinding
import com.ralvimex.ralvimex.databinding.ItemLanguageBinding
import com.ralvimex.ralvimex.model.ActiveLangModel
import com.ralvimex.ralvimex.model.LanguageModel
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class MediaFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every listener and network callback below, so none of
     * them may run before the view is inflated.
     */
    lateinit var binding: FragmentMediaBinding
    /**
     * Holds either the cached model or the fetched one; it is only assigned and read inside those
     * two branches, so the lateinit is never read unset there.
     */
    private lateinit var languageModel: LanguageModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The listeners registered here read View.transitionName, which exists only from API 21, hence
     * the annotation on both this method and the fetch callback.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a cached model the screen fills at once, without waiting for the network; on a
        // first launch the cache is null and only the fetch in setUpView fills it.
        if (MyApplication.LANGUAGE_MODEL != null) {

            languageModel = MyApplication.LANGUAGE_MODEL!!

            // This title is overwritten further down with "packageName - language", so the text
            // shown after this method is that later one.
            binding.titlePackage.text = "پکیج اختصاصی چرب زبان - ${languageModel.result.packageName}"
            binding.descriptionPackage.text = languageModel.result.description

            // The basket link checks login at click time, so a token saved after the view was
            // built is still seen.
            binding.textShoppingBasket.setOnClickListener {
                if (PreferencesProvider.accessToken != null) {
                    // activity?.let skips the dialog when the fragment is no longer attached,
                    // since the dialog needs an Activity.
                    activity?.let { it1 -> showDialog("", it1) }
                } else activity?.let { it1 -> Toasty.error(it1, resources.getString(R.string.please_login), Toasty.LENGTH_SHORT, true).show() }
            }

            // selectedKey starts as the first entry's key and is shared by both click listeners
            // below. Picking a list item updates it, so Play opens the item picked last, or the
            // first entry if none was picked. listData must hold at least one entry, because index
            // 0 is read here and again below.
            var selectedKey = languageModel.result.listData[0].key

            // A vertical, non-reversed list; the adapter gets the same listData list that
            // selectedKey was taken from.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val listData = languageModel.result.listData
            val adapter = LanguageAdapter(requireContext(), listData)
            binding.recyclerView.adapter = adapter
            // A row click both updates the preview and immediately opens MediaActivity, so the new
            // selectedKey only matters once the user returns and presses Play.
            adapter.setOnItemClickListener(object : LanguageAdapter.OnItemClickListener {
                override fun onItemClick(
                    bindingLanguageItem: ItemLanguageBinding,
                    item: LanguageModel.Result.Data,
                    position: Int
                ) {
                    Tools.displayImageOriginal(requireContext(), binding.imageLabel, item.image)
                    binding.description.text = "${item.description} - ${item.title}"

                    selectedKey = item.key

                    val intent = Intent(requireContext(), MediaActivity::class.java)
                    intent.putExtra("key", item.key)

                    // The three views of the tapped row are paired with their transitionName; the
                    // scene transition animates each view toward the view with the same name in
                    // the started activity.
                    val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        Pair.create<View, String>(bindingLanguageItem.poster, bindingLanguageItem.poster.transitionName),
                        Pair.create<View, String>(bindingLanguageItem.title, bindingLanguageItem.title.transitionName),
                        Pair.create<View, String>(bindingLanguageItem.description, bindingLanguageItem.description.transitionName)
                    )
                    requireContext().startActivity(intent, activityOptions.toBundle())
                }
            })

            // active set means the package is already owned, so the purchase area is hidden;
            // otherwise it is shown.
            if (languageModel.result.active) binding.shoppingBasket.visibility = View.GONE
            else binding.shoppingBasket.visibility = View.VISIBLE

            // The price is formatted by Tools.get3DigitSeparator before display.
            binding.price.text = Tools.get3DigitSeparator(languageModel.result.price)

            val packageName = languageModel.result.packageName
            binding.titlePackage.text  = "$packageName - ${languageModel.result.language}"
            binding.descriptionPackage.text = languageModel.result.description

            // The preview starts on the first entry, matching the initial selectedKey, so Play
            // without any row click opens the entry shown.
            Tools.displayImageOriginal(requireContext(), binding.imageLabel, languageModel.result.listData[0].image)
            binding.title.text = languageModel.result.packageName
            val description = languageModel.result.listData[0].description
            binding.description.text = "$description - ${languageModel.result.listData[0].title}"

            // The lambda captures the local selectedKey variable itself, not its value, so a later
            // row click changes what this button sends.
            binding.play.setOnClickListener {
                val intent = Intent(requireContext(), MediaActivity::class.java)
                intent.putExtra("key", selectedKey)

                // Seven preview views take part in the transition; each is matched by its
                // transitionName, so a view whose name is null or duplicated cannot be paired.
                val p1 = Pair<View, String>(binding.imageLabel, binding.imageLabel.transitionName)
                val p2 = Pair<View, String>(binding.gradient, binding.gradient.transitionName)
                val p3 = Pair<View, String>(binding.play, binding.play.transitionName)
                val p4 = Pair<View, String>(binding.title, binding.title.transitionName)
                val p5 = Pair<View, String>(binding.description, binding.description.transitionName)
                val p6 = Pair<View, String>(binding.backgroundPrimary, binding.backgroundPrimary.transitionName)
                val p7 = Pair<View, String>(binding.layoutBackground, binding.layoutBackground.transitionName)
                // When the fragment has no activity, options is null and the intent is started
                // with a null bundle, meaning no scene transition.
                val options = activity?.let { it1 -> ActivityOptionsCompat.makeSceneTransitionAnimation(it1, p1, p2, p3, p4, p5, p6, p7) }

                requireContext().startActivity(intent, options?.toBundle())
            }

        }

        // Runs after the cached render, so on success the fresh data replaces what the cache
        // showed; on failure the cached content, if any, stays and only the toast appears.
        if (Tools.checkInternetServices(context!!)) setUpView()
        else Toasty.error(context!!, resources.getString(R.string.connection_fail), Toasty.LENGTH_SHORT, true).show()
    }

    private fun setUpView() {
        // The package to load is chosen by PreferencesProvider.languageId, the same id used later
        // in the purchase URL and the activation request.
        LanguageModel.fetchFromWeb(requireContext(), PreferencesProvider.languageId, object : MyHandler {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onResponse(ok: Boolean, response: Any) {
                // When ok is false nothing is changed, so the screen keeps whatever the cached
                // pass drew, or stays empty.
                if (ok) {
                    languageModel = response as LanguageModel
                    // Caching the model lets the next onViewCreated render immediately without
                    // waiting for the network.
                    MyApplication.LANGUAGE_MODEL = languageModel

                    binding.titlePackage.text = "پکیج اختصاصی چرب زبان - ${languageModel.result.packageName}"
                    binding.descriptionPackage.text = languageModel.result.description
                    // setOnClickListener replaces the listener set in onViewCreated, so only this
                    // one runs after a successful fetch.
                    binding.textShoppingBasket.setOnClickListener {
                        if (PreferencesProvider.accessToken != null) {
                            activity?.let { it1 -> showDialog("", it1) }

                        } else activity?.let { it1 -> Toasty.error(it1, resources.getString(R.string.please_login), Toasty.LENGTH_SHORT, true).show() }
                    }

                    // This selectedKey is separate from the one in onViewCreated. The listeners
                    // set below replace the earlier ones, so after a successful fetch Play reads
                    // this variable.
                    var selectedKey = languageModel.result.listData[0].key

                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    val listData = languageModel.result.listData
                    val adapter = LanguageAdapter(requireContext(), listData)
                    binding.recyclerView.adapter = adapter
                    // Registering a listener on the new adapter is needed because the earlier
                    // adapter, with its own listener, has just been replaced.
                    adapter.setOnItemClickListener(object : LanguageAdapter.OnItemClickListener {
                        override fun onItemClick(
                            bindingLanguageItem: ItemLanguageBinding,
                            item: LanguageModel.Result.Data,
                            position: Int
                        ) {
                            Tools.displayImageOriginal(requireContext(), binding.imageLabel, item.image)
                            binding.description.text = "${item.description} - ${item.title}"
                            selectedKey = item.key

                            val intent = Intent(requireContext(), MediaActivity::class.java)
                            intent.putExtra("key", item.key)

                            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                requireActivity(),
                                Pair.create<View, String>(bindingLanguageItem.poster, bindingLanguageItem.poster.transitionName),
                                Pair.create<View, String>(bindingLanguageItem.title, bindingLanguageItem.title.transitionName),
                                Pair.create<View, String>(bindingLanguageItem.description, bindingLanguageItem.description.transitionName)
                            )
                            requireContext().startActivity(intent, activityOptions.toBundle())
                        }
                    })

                    // Same ownership rule as in onViewCreated, now using the freshly fetched
                    // active flag.
                    if (languageModel.result.active) binding.shoppingBasket.visibility = View.GONE
                    else binding.shoppingBasket.visibility = View.VISIBLE

                    binding.price.text = Tools.get3DigitSeparator(languageModel.result.price)

                    val packageName = languageModel.result.packageName
                    binding.titlePackage.text  = "$packageName - ${languageModel.result.language}"
                    binding.descriptionPackage.text = languageModel.result.description

                    // Resets the preview to the first entry of the new list, in step with the
                    // reset selectedKey.
                    Tools.displayImageOriginal(requireContext(), binding.imageLabel, languageModel.result.listData[0].image)
                    binding.title.text = languageModel.result.packageName
                    val description = languageModel.result.listData[0].description
                    binding.description.text = "$description - ${languageModel.result.listData[0].title}"

                    // Replaces the earlier Play listener, so Play now sends this callback's
                    // selectedKey.
                    binding.play.setOnClickListener {
                        val intent = Intent(requireContext(), MediaActivity::class.java)
                        intent.putExtra("key", selectedKey)

                        val p1 = Pair<View, String>(binding.imageLabel, binding.imageLabel.transitionName)
                        val p2 = Pair<View, String>(binding.gradient, binding.gradient.transitionName)
                        val p3 = Pair<View, String>(binding.play, binding.play.transitionName)
                        val p4 = Pair<View, String>(binding.title, binding.title.transitionName)
                        val p5 = Pair<View, String>(binding.description, binding.description.transitionName)
                        val p6 = Pair<View, String>(binding.backgroundPrimary, binding.backgroundPrimary.transitionName)
                        val p7 = Pair<View, String>(binding.layoutBackground, binding.layoutBackground.transitionName)
                        val options = activity?.let { it1 -> ActivityOptionsCompat.makeSceneTransitionAnimation(it1, p1, p2, p3, p4, p5, p6, p7) }

                        requireContext().startActivity(intent, options?.toBundle())
                    }
                }
            }
        })
    }

    /**
     * A cancelable dialog with two choices, buy or enter an activation code; either choice
     * dismisses it before acting.
     */
    private fun showDialog(message: String, ac: Activity) {
        val dialog = Dialog(ac)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_dialog)

        // The casts expect the carbon LinearLayout type used for these buttons; a view of another
        // type would throw ClassCastException.
        val btnBuy = dialog.findViewById(R.id.btnBuy) as LinearLayout
        val btnActiveCode = dialog.findViewById(R.id.btnActiveCode) as LinearLayout
        btnActiveCode.setOnClickListener {
            dialog.dismiss()
            // The code dialog is built on the fragment's current activity rather than ac, and is
            // skipped if the fragment is detached.
            activity?.let { it1 -> showCode(it1) }
        }
        btnBuy.setOnClickListener {
            dialog.dismiss()
            // The device id is sent with the purchase so the server can tie the purchase to this
            // device.
            val id = MyApplication.deviceId().toString()
            var token = PreferencesProvider.accessToken
            // Keep only the part after the first space (drops the token scheme prefix)
            if (token != null) if (token?.indexOf(" ") != -1) token = token?.split(" ")?.get(1)
            // Example: an accessToken of "Bearer abc" splits into ["Bearer", "abc"], and get(1)
            // puts "abc" into the path; a token with no space is used whole. The path segments are
            // token, languageId and device id, in that order.
            val url = "https://shop.example/buyLang/" + "$token/" + "${PreferencesProvider.languageId}/$id"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            // ACTION_VIEW with an http URL is handled by whichever app opens web links, usually a
            // browser.
            startActivity(i)
        }
        dialog.show()
    }

    /**
     * Not cancelable, so back and outside taps do nothing; it closes only through Cancel or a
     * successful activation.
     */
    private fun showCode(ac: Activity) {
        val dialog = Dialog(ac)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.active_code_dialog)
        val bar = dialog.findViewById(R.id.progressbar) as ProgressBar
        val btnCancel = dialog.findViewById(R.id.btnCancel) as LinearLayout
        val text = dialog.findViewById(R.id.edtAcCode) as EditText
        val btnActiveCode = dialog.findViewById(R.id.btnActiveCode) as LinearLayout
        btnActiveCode.setOnClickListener {
            val activeCode = text.text.toString()
            // Only an empty string is refused; whitespace is not trimmed, so a code of spaces is
            // still sent.
            if (activeCode.isEmpty()) {
                Toasty.error(ac, "کد فعال سازی وارد نشده است", Toasty.LENGTH_SHORT, true).show()
            } else {
                // The button is hidden and the progress bar shown while the request runs, so the
                // same code cannot be submitted twice at once.
                bar.visibility = View.VISIBLE
                btnActiveCode.visibility = View.GONE
                ActiveLangModel.fetchFromWeb(ac, PreferencesProvider.languageId, activeCode, object : MyHandler {
                    override fun onResponse(ok: Boolean, response: Any) {
                        // Only when ok is true is the button brought back and the bar hidden.
                        if (ok) {
                            bar.visibility = View.GONE
                            btnActiveCode.visibility = View.VISIBLE
                            val activeLangModel = response as ActiveLangModel
                            // isSuccess equal to 1 marks an accepted code; any other value shows
                            // the server message as an error and keeps the dialog open for another
                            // try.
                            if (activeLangModel.isSuccess == 1) {
                                Toasty.success(ac, activeLangModel.message, Toasty.LENGTH_LONG, true).show()

                                dialog.dismiss()

                                // Hides the purchase area directly, the same state an already
                                // active package gets, without fetching the model again.
                                binding.shoppingBasket.visibility = View.GONE
                            } else Toasty.error(ac, activeLangModel.message, Toasty.LENGTH_SHORT, true).show()
                        }
                    }
                })
            }

        }
        // Cancel closes the dialog at any time, including while a request is still running.
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}
