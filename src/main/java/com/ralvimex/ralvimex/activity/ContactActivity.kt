/*
 * Shows a contact page whose HTML is fetched from the server through PageModel.fetchFromWeb and
 * rendered into a text view with images and tappable links. The fetch starts only when a
 * connection is available; otherwise an error toast is shown.
 */
package com.ralvimex.ralvimex.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityContactBinding
import com.ralvimex.ralvimex.model.PageModel
import com.ralvimex.ralvimex.utils.ImageGetter
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class ContactActivity : BaseActivity() {
    private lateinit var binding: ActivityContactBinding

    override fun getLayoutResourceBinding(): View {
        binding = ActivityContactBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Tools.checkInternetServices(this)) {
            setUpView()
        } else
            Toasty.error(
                this,
                resources.getString(R.string.connection_fail),
                Toasty.LENGTH_SHORT,
                true
            ).show()
    }

    private fun setUpView() {
        PageModel.fetchFromWeb(this, object : MyHandler {
            override fun onResponse(ok: Boolean, response: Any) {
                // On failure the description keeps whatever text the layout gives it.
                if (ok) {
                    // The cast assumes a PageModel whenever ok is true.
                    val result = (response as PageModel).result
                    with(binding) {
                        displayHtml(result.content)
                    }
                }
            }
        })
    }

    private fun displayHtml(html: String) {
        // Legacy mode separates block elements with blank lines. ImageGetter is handed the target
        // view to supply images for img tags, and with no tag handler, unknown tags are ignored.
        val spanned = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(resources, binding.description),
            null
        )
        // Without LinkMovementMethod, links would render but not respond to taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.description.text = spanned
    }
}
