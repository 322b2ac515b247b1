/*
 * Signs a user in with a two-step phone-and-code flow and stores the returned token. The
 * layoutEnter button first checks the phone and calls register. Once RegisterModel succeeds, the
 * button's click handler is replaced, so the same button then checks the code and calls verify.
 * During each request a loading animation hides the input layouts, and a failed reply brings back
 * the layout of the current step. A successful VerifyModel reply saves the token to
 * PreferencesProvider and closes the activity.
 */
package com.ralvimex.ralvimex.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivitySignInBinding
import com.ralvimex.ralvimex.model.RegisterModel
import com.ralvimex.ralvimex.model.VerifyModel
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class SignInActivity : BaseActivity(){

    private lateinit var binding: ActivitySignInBinding

    override fun getLayoutResourceBinding(): View {
        binding = ActivitySignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { onBackPressed() }

        binding.layoutEnter.setOnClickListener {
            if (Tools.checkInternetServices(this)) {
                // Only a length of exactly 11 characters passes; the text gets no other check
                // before it is sent.
                if (binding.phone.text.length != 11){
                    binding.phone.error = "لطفا شماره تلفن خود را وارد کنید"
                }else{
                    register()
                }
            } else {
                Toasty.error(this, resources.getString(R.string.connection_fail), Toasty.LENGTH_SHORT, true).show()
            }
        }
    }

    private fun register(){
        binding.animationView.visibility = View.VISIBLE
        binding.layoutSendPhone.visibility = View.INVISIBLE
        binding.layoutSubmit.visibility = View.INVISIBLE
        // The spinner replaces both layouts until the reply arrives; a failed reply brings the
        // phone layout back.
        RegisterModel.fetchFromWeb(this,binding.phone.text.toString(), object : MyHandler{
            override fun onResponse(ok: Boolean, response: Any) {
                if (ok){
                    val model = response as RegisterModel
                    binding.animationView.visibility = View.INVISIBLE
                    binding.layoutSendPhone.visibility = View.INVISIBLE
                    binding.layoutSubmit.visibility = View.VISIBLE
                    binding.pinView.visibility = View.VISIBLE
                    Toast.makeText(this@SignInActivity,model.message, Toast.LENGTH_SHORT).show()
                    // Replacing the listener is what moves the button to the second step; without
                    // it, every later click would call register again.
                    binding.layoutEnter.setOnClickListener {
                        if (Tools.checkInternetServices(this@SignInActivity)) {
                            // The phone field can still be edited, so it is checked again here,
                            // and the number sent to verify may differ from the one registered.
                            if (binding.phone.text.length != 11){
                                binding.phone.error = "لطفا شماره تلفن خود را وارد کنید"
                            }else if(binding.pinView.text?.length != 5){
                                binding.pinView.error = "لطفا کد ارسالی خود را وارد کنید"
                            }else{
                                verify()
                            }
                        } else {
                            Toasty.error(this@SignInActivity, resources.getString(R.string.connection_fail), Toasty.LENGTH_SHORT, true).show()
                        }
                    }
                } else {
                    binding.animationView.visibility = View.INVISIBLE
                    binding.layoutSendPhone.visibility = View.VISIBLE
                }

            }
        })
    }
    private fun verify(){
        binding.animationView.visibility = View.VISIBLE
        binding.layoutSendPhone.visibility = View.INVISIBLE
        binding.layoutSubmit.visibility = View.INVISIBLE
        VerifyModel.fetchFromWeb(this,binding.phone.text.toString(),binding.pinView.text.toString(), object : MyHandler{
            override fun onResponse(ok: Boolean, response: Any) {
                if (ok){
                    val model = response as VerifyModel
                    Toast.makeText(this@SignInActivity, model.message,Toast.LENGTH_SHORT).show()
                    // The token is saved before finish closes the screen; no other state is
                    // changed here.
                    PreferencesProvider.accessToken = model.token
                    finish()
                } else {
                    // Only the code step comes back on failure, and layoutSendPhone stays hidden,
                    // so the button keeps calling verify.
                    binding.animationView.visibility = View.INVISIBLE
                    binding.layoutSubmit.visibility = View.VISIBLE
                }
            }
        })
    }


    // Hides the keyboard when a touch ends outside the focused text field
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Focus is read before super.dispatchTouchEvent, so the check applies to the field that
        // was focused when the touch arrived, even if the dispatch moves focus.
        val view = currentFocus
        val ret = super.dispatchTouchEvent(ev)

        if (view is EditText) {
            val w = currentFocus
            val scrcoords = IntArray(2)
            w?.getLocationOnScreen(scrcoords)
            // rawX is a screen coordinate. Adding w.left and subtracting the view's screen x puts
            // the touch in the same coordinates as w.left and w.right. For example, screen x 100,
            // left 20 and rawX 90 give x 10, which is less than 20 and so outside the field.
            val x = if (w != null) ev!!.rawX + w.left - scrcoords[0] else 0f
            val y = if (w != null) ev!!.rawY + w.top - scrcoords[1] else 0f
            // Only ACTION_UP counts, so the keyboard is hidden when a touch ends outside the
            // field, not while it moves.
            if (w != null && ev!!.action == MotionEvent.ACTION_UP
                    && (x < w.left || x >= w.right
                            || y < w.top || y > w.bottom)) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(window
                        .currentFocus!!.windowToken, 0)
            }
        }
        // The normal dispatch result is returned unchanged, so hiding the keyboard never consumes
        // the touch.
        return ret

    }
}
