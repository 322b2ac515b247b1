/*
 * Shows an endlessly looping horizontal carousel of language entries fetched from the web, and
 * lets the user pick one before moving on to MainActivity. The fetch callback sets flagModel and
 * infiniteAdapter, and the item-changed callback and both arrow handlers read them. Each time a
 * new item is centered, the background, flag and title change to match it, and packageId,
 * packageTitle and packageFlag are updated. The download button writes those three fields to
 * PreferencesProvider, starts MainActivity and finishes this screen. Without a connection only an
 * error toast is shown and the carousel stays empty.
 */
package com.ralvimex.ralvimex.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.adapter.FlagAdapter
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityLanguageSelectionBinding
import com.ralvimex.ralvimex.model.FlagModel
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import es.dmoral.toasty.Toasty

class LanguageSelection : BaseActivity(),
    DiscreteScrollView.OnItemChangedListener<FlagAdapter.MyViewHolder> {
    private lateinit var binding: ActivityLanguageSelectionBinding
    private lateinit var flagModel: FlagModel
    /**
     * Stays null until the fetch succeeds, so the arrow handlers return early through their elvis
     * operator when there is no data.
     */
    private var infiniteAdapter: InfiniteScrollAdapter<*>? = null

    /**
     * Together with the next two fields, holds the entry that the download button will store.
     */
    private var packageId: Int = 0
    private var packageTitle: String = ""
    private var packageFlag: String = ""

    override fun getLayoutResourceBinding(): View {
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()

        // The slider, and with it every field set in the callback, is only set up when Tools
        // reports a connection.
        if (Tools.checkInternetServices(this))
            setUpSlider()
        else
            Toasty.error(
                this,
                resources.getString(R.string.connection_fail),
                Toast.LENGTH_SHORT,
                true
            ).show()
    }

    private fun setUpSlider() {
        // Nothing is done when ok is false, so the carousel stays empty and the fields keep their
        // defaults.
        FlagModel.fetchFromWeb(this, object : MyHandler {
            override fun onResponse(ok: Boolean, response: Any) {
                if (ok) {
                    flagModel = response as FlagModel
                    with(binding.flagScrollView) {
                        setSlideOnFling(true)
                        setOrientation(DSVOrientation.HORIZONTAL)
                        infiniteAdapter =
                            InfiniteScrollAdapter.wrap(
                                FlagAdapter(
                                    this@LanguageSelection,
                                    flagModel.result,
                                    R.layout.item_flag
                                )
                            )
                        adapter = infiniteAdapter
                        addOnItemChangedListener(this@LanguageSelection)
                        setItemTransformer(
                            ScaleTransformer.Builder()
                                .setMinScale(0.8f)
                                .build()
                        )
                    }

                    // Presets the selection to the first entry, so tapping download before any
                    // scroll still stores a language.
                    packageId = flagModel.result[0].id.toInt()
                    packageTitle = flagModel.result[0].faName
                    packageFlag = flagModel.result[0].imageSymbol

                    binding.layoutDownload.setOnClickListener {
                        PreferencesProvider.languageId = packageId
                        PreferencesProvider.languageName = packageTitle
                        PreferencesProvider.languageFlag = packageFlag

                        startActivity(Intent(this@LanguageSelection, MainActivity::class.java))
                        finish()
                    }
                }
            }
        })
    }

    /**
     * The wrapped adapter reports virtual positions, so getRealPosition maps each one back to an
     * index in result. With five entries, for example, it always yields a value from 0 to 4.
     */
    override fun onCurrentItemChanged(viewHolder: FlagAdapter.MyViewHolder?, adapterPosition: Int) {
        Tools.displayImageOriginal(
            this,
            binding.imageBackgroundCountry,
            flagModel.result[infiniteAdapter?.getRealPosition(adapterPosition)!!].imageBackground
        )
        Tools.displayImageOriginal(
            this,
            binding.flag,
            flagModel.result[infiniteAdapter?.getRealPosition(adapterPosition)!!].imageFlag
        )
        binding.languageTitle.text =
            flagModel.result[infiniteAdapter?.getRealPosition(adapterPosition)!!].faName

        packageId = flagModel.result[infiniteAdapter?.getRealPosition(adapterPosition)!!].id.toInt()
        packageTitle = flagModel.result[infiniteAdapter?.getRealPosition(adapterPosition)!!].faName
        packageFlag =
            flagModel.result[infiniteAdapter?.getRealPosition(adapterPosition)!!].imageSymbol
    }

    fun onItemClickRight(view: View?) {
        val adapter: RecyclerView.Adapter<*>? = binding.flagScrollView.getAdapter()
        // Works on the real index and wraps past the end. With five entries and real index 4, pos
        // becomes 5 and is reset to 0. getClosestPosition then turns that real index into the
        // virtual position nearest the current one, so the smooth scroll moves one step instead of
        // jumping across the repeated range.
        var pos: Int = infiniteAdapter?.getRealPosition(binding.flagScrollView.getCurrentItem()) ?: return
        pos += 1
        Log.i(getTagLog(), pos.toString())
        // Past the last item, wrap around to the first one
        if (pos == flagModel.result.size) {
            pos = 0
        }
        if (adapter is InfiniteScrollAdapter<*>) {
            pos = adapter.getClosestPosition(pos)
        }
        binding.flagScrollView.smoothScrollToPosition(pos)
    }

    fun onItemClickLeft(view: View?) {
        val adapter: RecyclerView.Adapter<*>? = binding.flagScrollView.getAdapter()
        // Mirrors onItemClickRight. With real index 0, pos becomes -1 and is reset to size - 1,
        // then converted to the nearest virtual position before scrolling.
        var pos: Int = infiniteAdapter?.getRealPosition(binding.flagScrollView.getCurrentItem()) ?: return
        pos -= 1
        Log.i(getTagLog(), pos.toString())
        // Before the first item, wrap around to the last one
        if (pos == -1) {
            pos = flagModel.result.size - 1
        }
        if (adapter is InfiniteScrollAdapter<*>) {
            pos = adapter.getClosestPosition(pos)
        }
        binding.flagScrollView.smoothScrollToPosition(pos)
    }
}
