/*
 * Shows one product's details, fetched from the web using the "productId" string extra of the
 * launching intent. The binding is assigned only in getLayoutResourceBinding, so that method must
 * have run before onCreate reads binding after super.onCreate. onCreate checks connectivity once.
 * setUpView then requests ShopInfoModel and, in the callback, fills the title, type icon and
 * label, main image, HTML description and price from the first result. Only "buy" products get a
 * basket click, which opens OrderDetailsActivity with the same id.
 */
package com.ralvimex.ralvimex.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivitySelectedItemBinding
import com.ralvimex.ralvimex.model.ShopInfoModel
import com.ralvimex.ralvimex.utils.ImageGetter
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class SelectedItemActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectedItemBinding

    override fun getLayoutResourceBinding(): View {
        binding = ActivitySelectedItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { onBackPressed() }
        // Without a connection only the error toast is shown and the fetch is not retried, so the
        // details stay empty until the screen is opened again.
        if (Tools.checkInternetServices(this)) {
            setUpView()
        } else {
            Toasty.error(this, resources.getString(R.string.connection_fail), Toasty.LENGTH_SHORT, true).show()
        }
    }

    private fun setUpView() {
        // A missing extra ends setUpView silently and leaves the views empty; the same id is
        // reused by the basket click below.
        val productId = intent.getStringExtra("productId") ?: return
        ShopInfoModel.fetchFromWeb(this, productId, object : MyHandler {
            override fun onResponse(ok: Boolean, response: Any) {
                // A failed reply is ignored, so the views keep whatever the layout gives them.
                if (ok) {
                    val model = response as ShopInfoModel
                    with(binding) {
                        title.text = model.result[0].title
                        // Only the types "buy" and "dl" set the icon and label; any other type
                        // leaves both as laid out, and only "buy" makes the basket button open the
                        // order screen.
                        if (model.result[0].type == "buy"){
                            Tools.displayImageOriginal(
                                    this@SelectedItemActivity,
                                    iconType,
                                    Tools.getImage(this@SelectedItemActivity,"ic_postman")
                            )
                            type.text = "پکیج ارسالی"
                            binding.shoppingBasket.setOnClickListener {
                                val intent = Intent(this@SelectedItemActivity, OrderDetailsActivity::class.java)
                                intent.putExtra("productId", productId)
                                startActivity(intent)
                            }
                        }else if (model.result[0].type == "dl"){
                            Tools.displayImageOriginal(
                                    this@SelectedItemActivity,
                                    iconType,
                                    Tools.getImage(this@SelectedItemActivity,"ic_cloud_download")
                            )
                            type.text = "پکیج دانلودی"
                        }
                        Tools.displayImageOriginal(
                                this@SelectedItemActivity,
                                image,
                                model.result[0].image
                        )
                        displayHtml(model.result[0].full)
                        // Any discount other than the exact string "0" shows price, and "0" shows
                        // oldprice. For example, discount "0" with oldprice "1500000" displays
                        // oldprice passed through get3DigitSeparator.
                        if (model.result[0].discount != "0") {
                            price.text = Tools.get3DigitSeparator(model.result[0].price)
                        } else {
                            price.text = Tools.get3DigitSeparator(model.result[0].oldprice)
                        }
                    }
                }
            }
        })
    }

    private fun displayHtml(html: String) {
        // Loads the images embedded in the html into the description view
        val imageGetter = ImageGetter(resources, binding.description)

        // Using Html framework to parse html
        val styledText: Spanned = HtmlCompat.fromHtml(
                html,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                imageGetter,
                null
        )

        // to enable image/link to be clickable we must set MovementMethod,
        // without it not going to work
        binding.description.movementMethod = LinkMovementMethod.getInstance()

        // Setting the text from our parsed text
        binding.description.text = styledText
    }
}
