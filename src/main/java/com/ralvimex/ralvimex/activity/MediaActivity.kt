/*
 * Shows one media session's title, session number, image and description, and lets the user open
 * its video or practice audio only when the checks pass. onCreate first fills the screen from the
 * model cached in MyApplication, but only when the cached key equals the intent's "key" extra.
 * onResume then fetches the session with VideoModel.fetchFromWeb; on success it replaces the cache
 * and rebinds the same views and click listeners. Both paths start VideoActivity with a "videoUrl"
 * extra and a "type" of "video" or "audio".
 */
package com.ralvimex.ralvimex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityMediaBinding
import com.ralvimex.ralvimex.model.VideoModel
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class MediaActivity : BaseActivity() {
    /**
     * Lateinit and assigned only in getLayoutResourceBinding, so that method must run before
     * onCreate reads binding; otherwise the read throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMediaBinding

    /**
     * Inflates the view binding, keeps it for later view access, and returns its root view to the
     * base class.
     */
    override fun getLayoutResourceBinding(): View {
        binding = ActivityMediaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { onBackPressed() }
        binding.languageTitle.text = PreferencesProvider.languageName
        // Renders the globally cached model at once when it belongs to this key. The fetch started
        // in onResume later overwrites both the fields and the click listeners.
        val model = MyApplication.MEDIA_MODEL
        if (model != null && MyApplication.MEDIA_KEY == intent.getStringExtra("key")) {
            binding.title.text = model.result.title
            binding.session.text = "جلسه " + model.result.session
            Tools.displayImageOriginal(this, binding.imageLabel, model.result.image)
            binding.packageName.text = model.result.title
            binding.descriptionText.text = model.result.description
            // toInt throws NumberFormatException unless session is a plain integer string such as
            // "3". It runs once here, outside any try, so a bad value fails while the screen is
            // being filled, not when a button is clicked.
            val sessionNumber = model.result.session.toInt()
            binding.play.setOnClickListener {
                Log.i("sample_checker", "" + model.result.lock)
                // The lock check comes first, so a locked session shows the purchase error even
                // when the user is logged in.
                if (model.result.lock) {
                    Toasty.error(
                        this,
                        "برای دیدن این جلسه لطفا پکیج مورد نظر را خریداری کنید!",
                        Toasty.LENGTH_SHORT,
                        true
                    ).show()
                }
                else {
                    // Sessions after the first require a logged-in user
                    if (PreferencesProvider.accessToken == null && sessionNumber > 1) {
                        Toasty.error(
                            this,
                            "برای دیدن این جلسه لطفا ابتدا وارد حساب کاربری شوید!",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    } else {
                        // This point is reached, for example, with no access token and session 1,
                        // or with any token and session 5. If video is null, the click does
                        // nothing and shows no message.
                        if (model.result.video != null) {
                            // This local intent shadows the activity's intent property for the
                            // rest of the block.
                            val intent = Intent(this, VideoActivity::class.java)
                            intent.putExtra("videoUrl", model.result.video)
                            intent.putExtra("type", "video")
                            startActivity(intent)
                        }
                    }
                }
            }
            // Unlike play, practice checks only the lock and not the login state.
            binding.btnPractice.setOnClickListener {
                if (model.result.lock) {
                    Toasty.error(
                        this,
                        "برای تمرین کردن لطفا ابتدا پکیج مورد نظر را خریداری کنید!",
                        Toasty.LENGTH_SHORT,
                        true
                    ).show()
                } else {
                    val intent = Intent(this, VideoActivity::class.java)
                    intent.putExtra("videoUrl", model.result.audio)
                    intent.putExtra("type", "audio")
                    startActivity(intent)
                }
            }
            // Any exception from the length check is swallowed, and the button then keeps its
            // current visibility.
            try {
                if (model.result.audio.length > 0) {
                    binding.btnPractice.visibility = View.VISIBLE
                } else {
                    binding.btnPractice.visibility = View.GONE
                }
            } catch (ex: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume means the screen also reloads after returning from
        // VideoActivity.
        getData()
    }

    private fun getData() {
        // The !! throws NullPointerException if the activity was started without a "key" extra.
        VideoModel.fetchFromWeb(this, intent.getStringExtra("key")!!, object : MyHandler {
            // When result is false, nothing changes, and the screen keeps the cached or default
            // content. On success, o must be a VideoModel, or the cast throws ClassCastException.
            override fun onResponse(result: Boolean, o: Any) {
                if (result) {
                    val videoModel = o as VideoModel
                    // Storing both the model and its key lets a later MediaActivity opened with
                    // the same key fill its views at once in onCreate.
                    MyApplication.MEDIA_MODEL = videoModel
                    MyApplication.MEDIA_KEY = intent.getStringExtra("key")
                    binding.title.text = videoModel.result.title
                    binding.session.text = "جلسه " + videoModel.result.session
                    Tools.displayImageOriginal(this@MediaActivity, binding.imageLabel, videoModel.result.image)
                    binding.packageName.text = videoModel.result.title
                    binding.descriptionText.text = videoModel.result.description
                    val sessionNumber = videoModel.result.session.toInt()
                    // This replaces the listener set in onCreate, so clicks now use the freshly
                    // fetched videoModel and no longer the cached one.
                    binding.play.setOnClickListener {
                        Log.i("sample_checker", "2: " + videoModel.result.lock)
                        if (videoModel.result.lock){
                            Toasty.error(
                                this@MediaActivity,
                                "برای دیدن این جلسه لطفا پکیج مورد نظر را خریداری کنید!",
                                Toasty.LENGTH_SHORT,
                                true
                            ).show()
                        }
                        else {
                            // Same gate as in onCreate: with no token, session 1 plays, but
                            // session 2 or later shows the login error.
                            if (PreferencesProvider.accessToken == null && sessionNumber > 1) {
                                Toasty.error(
                                    this@MediaActivity,
                                    "برای دیدن این جلسه لطفا ابتدا وارد حساب کاربری شوید!",
                                    Toasty.LENGTH_SHORT,
                                    true
                                ).show()
                            } else {
                                if (videoModel.result.video != null) {
                                    val intent = Intent(this@MediaActivity, VideoActivity::class.java)
                                    intent.putExtra("videoUrl", videoModel.result.video)
                                    intent.putExtra("type", "video")
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    binding.btnPractice.setOnClickListener {
                        if (videoModel.result.lock) {
                            Toasty.error(
                                this@MediaActivity,
                                "برای تمرین کردن لطفا ابتدا پکیج مورد نظر را خریداری کنید!",
                                Toasty.LENGTH_SHORT,
                                true
                            ).show()
                        } else {
                            val intent = Intent(this@MediaActivity, VideoActivity::class.java)
                            intent.putExtra("videoUrl", videoModel.result.audio)
                            intent.putExtra("type", "audio")
                            startActivity(intent)
                        }
                    }
                    // As in onCreate, an exception here is ignored, and the practice button keeps
                    // whatever visibility it already had.
                    try {
                        if (videoModel.result.audio.length > 0) {
                            binding.btnPractice.visibility = View.VISIBLE
                        } else {
                            binding.btnPractice.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        })
    }
}
