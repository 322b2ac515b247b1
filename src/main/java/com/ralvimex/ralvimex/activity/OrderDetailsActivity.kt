/*
 * Shows a checkout screen for one product. On create it reads the product id from the launching
 * intent. If a connection is available, two independent web calls load the product price and the
 * user's saved profile into the price labels and address fields. A submit click checks the
 * required fields in a fixed order, then posts the form with the id through BuyStoreModel, showing
 * a loader in place of the button until the reply arrives. A successful reply with a payment link
 * opens that link externally.
 */
package com.ralvimex.ralvimex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityOrderDetailsBinding
import com.ralvimex.ralvimex.model.BuyStoreModel
import com.ralvimex.ralvimex.model.MyInfoModel
import com.ralvimex.ralvimex.model.ShopInfoModel
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty
import kotlin.properties.Delegates

class OrderDetailsActivity : BaseActivity() {

    private lateinit var binding:ActivityOrderDetailsBinding
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it; the submit handler
     * relies on that assignment.
     */
    private var productId by Delegates.notNull<Int>()

    override fun getLayoutResourceBinding(): View {
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding){
            back.setOnClickListener { onBackPressed() }
        }
        // The extra arrives as a string. A missing extra becomes "null" through toString, and
        // toInt then throws NumberFormatException, as any non-numeric value does.
        productId = intent.getStringExtra("productId").toString().toInt()
        // When offline, only the toast runs: setUpView is skipped, so the submit listener is never
        // attached.
        if (Tools.checkInternetServices(this)){
            setUpView()
        }else{
            Toasty.error(this,resources.getString(R.string.connection_fail), Toasty.LENGTH_SHORT,true).show()
        }
    }

    private fun setUpView(){
        // The raw string extra is passed here, not the parsed productId. This reply and the
        // profile reply may arrive in either order, since they fill separate views.
        ShopInfoModel.fetchFromWeb(this,intent.getStringExtra("productId"),object :MyHandler{
            override fun onResponse(ok: Boolean, response: Any) {
                if (ok){
                    val modelShopInfo:ShopInfoModel = response as ShopInfoModel
                    with(binding){
                        // A price of "0" falls back to oldprice. Only the first result entry is
                        // read, so an empty result throws IndexOutOfBoundsException. For example,
                        // oldprice "150000" puts 150000 in totalPrice and productSum, while the
                        // price label gets 150000 + 25000 = 175000, grouped by get3DigitSeparator.
                        if (modelShopInfo.result[0].price == "0") {
                            totalPrice.text = Tools.get3DigitSeparator(modelShopInfo.result[0].oldprice) + " تومان"
                            productSum.text = Tools.get3DigitSeparator(modelShopInfo.result[0].oldprice) + " تومان"
                            sendPrice.text = "25,000" + " تومان"
                            price.text = Tools.get3DigitSeparator((modelShopInfo.result[0].oldprice.toInt() + 25000).toString()) + " تومان"
                        }else{
                            totalPrice.text = Tools.get3DigitSeparator(modelShopInfo.result[0].price) + " تومان"
                            productSum.text = Tools.get3DigitSeparator(modelShopInfo.result[0].price)+ " تومان"
                            sendPrice.text = "25,000" + " تومان"
                            price.text = Tools.get3DigitSeparator((modelShopInfo.result[0].price.toInt() + 25000).toString()) + " تومان"

                        }

                    }

                }
            }

        })

        MyInfoModel.fetchFromWeb(this,object :MyHandler{
            override fun onResponse(ok: Boolean, response: Any) {
                // A failed profile load is ignored, so the fields stay empty for manual entry.
                when(ok){
                    true ->{
                        val modelMyInfo = response as MyInfoModel
                        with(binding){
                            Log.i("RalviMex : ",modelMyInfo.result.name.toString())
                            name.setText(modelMyInfo.result.name)
                            family.setText(modelMyInfo.result.family)
                            email.setText(modelMyInfo.result.email)
                            state.setText(modelMyInfo.result.state)
                            city.setText(modelMyInfo.result.city)
                            address.setText(modelMyInfo.result.address)
                            phoneNumber.setText(modelMyInfo.result.tell)
                            mobileNumber.setText(modelMyInfo.result.mobile)
                        }
                    }
                    false -> {}
                }

            }

        })

        with(binding){

            layoutSubmit.setOnClickListener {
                // The texts are read at click time as Editable values and only turned into Strings
                // when the request is built.
                val name = binding.name.text
                val family = binding.family.text
                val email = binding.email.text
                val state = binding.state.text
                val city = binding.city.text
                val postalCode = binding.postalCode.text
                val address = binding.address.text
                val tell = binding.phoneNumber.text
                val phone = binding.mobileNumber.text

                var errorMessage = ""
                // The when stops at the first empty field, so only one message is shown. Email,
                // postal code and landline are not checked and may be sent empty.
                when{
                    name.isNullOrEmpty() -> {
                        errorMessage = "نام وارد نشده است"
                    }
                    family.isNullOrEmpty() -> {
                        errorMessage = "نام خانوادگی وارد نشده است"
                    }
                    phone.isNullOrEmpty() -> {
                        errorMessage = "شماره موبایل وارد نشده است"
                    }
                    state.isNullOrEmpty() -> {
                        errorMessage = "استان وارد نشده است"
                    }
                    city.isNullOrEmpty() -> {
                        errorMessage = "شهر وارد نشده است"
                    }
                    address.isNullOrEmpty() -> {
                        errorMessage = "آدرس وارد نشده است"
                    }
                }

                if (errorMessage.isNotEmpty()){
                    Toasty.error(this@OrderDetailsActivity,errorMessage,Toasty.LENGTH_LONG,true).show()
                }else{
                    // Hiding the button blocks a second submission while the request is pending.
                    // The callback restores it whether or not the call succeeded.
                    binding.layoutSubmit.visibility = View.GONE
                    binding.loading.visibility = View.VISIBLE
                    BuyStoreModel.fetchFromWeb(this@OrderDetailsActivity,
                        productId,
                        name.toString(),
                        family.toString(),
                        email.toString(),
                        state.toString(),
                        city.toString(),
                        address.toString(),
                        postalCode.toString(),
                        tell.toString(),
                        phone.toString(),
                        object : MyHandler {
                            override fun onResponse(ok: Boolean, response: Any) {
                                binding.loading.visibility = View.GONE
                                binding.layoutSubmit.visibility = View.VISIBLE
                                if (ok){
                                    val modelBuyStore = response as BuyStoreModel
                                    // An isSuccess of 1 counts as success. Any other value shows
                                    // the server's message as an error.
                                    when(modelBuyStore.isSuccess){
                                        1 ->{
                                            Toasty.success(this@OrderDetailsActivity,modelBuyStore.message,Toasty.LENGTH_LONG,true).show()
                                            // The link is opened with ACTION_VIEW, so the system
                                            // picks an app that can handle the URL, and this
                                            // screen stays on the back stack.
                                            if (modelBuyStore.payment.isNotEmpty()){
                                                val url = modelBuyStore.payment
                                                val i = Intent(Intent.ACTION_VIEW)
                                                i.data = Uri.parse(url)
                                                startActivity(i)
                                            }

                                        }
                                        else ->{
                                            Toasty.error(this@OrderDetailsActivity,modelBuyStore.message,Toasty.LENGTH_SHORT,true).show()

                                        }
                                    }
                                }

                            }

                        })
                }

            }
        }


    }

    // Hides the keyboard when a touch ends outside the focused EditText.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Focus is captured before dispatch, so hiding is considered only when the touch began
        // while an EditText held focus.
        val v = currentFocus
        val ret = super.dispatchTouchEvent(ev)

        if (v is EditText) {
            val w = currentFocus
            val scrcoords = IntArray(2)
            w?.getLocationOnScreen(scrcoords)
            // The raw screen coordinate is shifted into the view's parent space. For example, with
            // left 20, screen x 50 and rawX 40, x is 40 + 20 - 50 = 10, which is below left 20, so
            // the touch counts as outside.
            val x = if (w != null) ev!!.rawX + w.left - scrcoords[0] else 0f
            val y = if (w != null) ev!!.rawY + w.top - scrcoords[1] else 0f
            if (w != null && ev!!.action == MotionEvent.ACTION_UP && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
            }
        }
        // The normal dispatch result is returned unchanged, so hiding the keyboard never consumes
        // the touch.
        return ret
    }

}
