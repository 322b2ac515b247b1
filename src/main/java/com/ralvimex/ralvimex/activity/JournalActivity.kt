/*
 * Displays one blog post whose id comes from the "postId" intent extra, or 1 if that extra is
 * absent. onCreate wires the back button, shows the stored language name and calls setUpView only
 * when a connection is available. BlogPostModel.fetchFromWeb then calls back with the post. On
 * success the image, title and HTML body are filled in, and displayHtml turns the HTML into
 * clickable, image-capable text.
 */
package com.ralvimex.ralvimex.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityJournalBinding
import com.ralvimex.ralvimex.model.BlogPostModel
import com.ralvimex.ralvimex.utils.ImageGetter
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools

import es.dmoral.toasty.Toasty

class JournalActivity : BaseActivity() {


    private lateinit var binding : ActivityJournalBinding

    override fun getLayoutResourceBinding() : View {
        binding = ActivityJournalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { onBackPressed() }
        binding.languageTitle.text = PreferencesProvider.languageName
        if (Tools.checkInternetServices(this))
        {
            setUpView(intent.getIntExtra("postId",1))
        }else{
            Toasty.error(this,resources.getString(R.string.connection_fail),Toast.LENGTH_SHORT,true).show()

        }
    }

    private fun setUpView(postId:Int)
    {
        BlogPostModel.fetchFromWeb(this,postId, object : MyHandler {
            override fun onResponse(status: Boolean, response: Any) {
                // On failure nothing is filled in and no message is shown.
                if (status)
                {
                    val res = (response as BlogPostModel).result

                    Tools.displayImageOriginal(
                        this@JournalActivity,
                        binding.image,
                        res.image
                    )

                    binding.title.text = res.title
                    displayHtml(res.content)
                }
            }
        })
    }


    private fun displayHtml(html: String) {

        // FROM_HTML_MODE_LEGACY separates block elements with blank lines. fromHtml calls the
        // ImageGetter, given the resources and the target TextView, for each img tag, and no tag
        // handler is passed.
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, ImageGetter(resources, binding.description), null)
        // LinkMovementMethod makes the link spans respond to taps, so without it links would show
        // but not open.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.description.text = spanned
    }
}
