/*
 * Shows an editable form of the user's personal and postal details, prefilled from the server and
 * sent back on submit. On creation it checks connectivity, then MyInfoModel.fetchFromWeb fills the
 * fields from the response. The submit button checks connectivity again and validates the required
 * fields in order. Only then does setProfileItems post the trimmed values through
 * SettingModel.fetchFromWeb and close the screen on success. Touch dispatch is overridden so that
 * tapping away from a focused field hides the keyboard.
 */
package com.ralvimex.ralvimex.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityProfileBinding
import com.ralvimex.ralvimex.model.MyInfoModel
import com.ralvimex.ralvimex.model.SettingModel
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class BuyLanguageActivity : BaseActivity() {
    /**
     * Declared lateinit: every use below assumes getLayoutResourceBinding has already run,
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProfileBinding

    override fun getLayoutResourceBinding(): View {
        binding = ActivityProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Without a connection the fields stay empty and only an error toast is shown; no retry
        // happens.
        if (Tools.checkInternetServices(this)) {
            getUserData()
        } else
            Toasty.error(
                this,
                resources.getString(R.string.connection_fail),
                Toasty.LENGTH_SHORT,
                true
            ).show()

        // Connectivity is checked again on each click, since it may have changed after onCreate.
        binding.layoutSubmit.setOnClickListener {
            if (Tools.checkInternetServices(this))
                // The else-if chain stops at the first empty field, so only one error shows per
                // click: with name and email both empty, only name is flagged, and email is
                // flagged on a later click once name is filled. phoneNumber is not checked, so it
                // may be sent empty.
                if (binding.name.text.isNullOrEmpty()) {
                    binding.name.error = "لطفاً نام خود را وارد کنید!"
                } else if (binding.family.text.isNullOrEmpty()) {
                    binding.family.error = "لطفاً نام خانوادگی خود را وارد کنید!"
                } else if (binding.email.text.isNullOrEmpty()) {
                    binding.email.error = "لطفاً ایمیل خود را وارد کنید!"
                } else if (binding.state.text.isNullOrEmpty()) {
                    binding.state.error = "لطفاً استان خود را وارد کنید!"
                } else if (binding.city.text.isNullOrEmpty()) {
                    binding.city.error = "لطفاً شهر خود را وارد کنید!"
                } else if (binding.address.text.isNullOrEmpty()) {
                    binding.address.error = "لطفاً آدرس خود را وارد کنید!"
                } else if (binding.postalCode.text.isNullOrEmpty()) {
                    binding.postalCode.error = "لطفاً کدپستی خود را وارد کنید!"
                } else if (binding.mobileNumber.text.isNullOrEmpty()) {
                    binding.mobileNumber.error = "لطفاً تلفن همراه خود را وارد کنید!"
                } else {
                    // Reached only when all eight checked fields are non-empty.
                    setProfileItems()
                }
            else
                Toasty.error(
                    this,
                    resources.getString(R.string.connection_fail),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
        }
    }

    private fun setProfileItems() {
        // Every value is trimmed before sending, but the checks above do not trim, so a field
        // holding only spaces passes validation and is sent as an empty string.
        SettingModel.fetchFromWeb(
            this, binding.name.text.toString().trim(),
            binding.family.text.toString().trim(),
            binding.email.text.toString().trim(),
            binding.state.text.toString().trim(),
            binding.city.text.toString().trim(),
            binding.address.text.toString().trim(),
            binding.postalCode.text.toString().trim(),
            binding.phoneNumber.text.toString().trim(),
            binding.mobileNumber.text.toString().trim(), object : MyHandler {
                override fun onResponse(ok: Boolean, response: Any) {
                    // When ok is false nothing is shown and the screen stays open.
                    if (ok) {
                        // The cast assumes the handler receives a SettingModel whenever ok is
                        // true; any other type throws ClassCastException.
                        val settingModel = response as SettingModel

                        Toasty.success(
                            this@BuyLanguageActivity,
                            settingModel.message,
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                        // Closes the screen right after the success message is shown.
                        finish()
                    }
                }
            })
    }

    private fun getUserData() {
        MyInfoModel.fetchFromWeb(this, object : MyHandler {
            override fun onResponse(ok: Boolean, response: Any) {
                if (ok) {
                    val myInfoModel = response as MyInfoModel

                    // Null server values leave the field untouched, so text typed before the
                    // response arrives is kept, while non-null values overwrite it.
                    if (myInfoModel.result.name != null)
                        binding.name.setText(myInfoModel.result.name)
                    if (myInfoModel.result.family != null)
                        binding.family.setText(myInfoModel.result.family)
                    if (myInfoModel.result.email != null)
                        binding.email.setText(myInfoModel.result.email)
                    if (myInfoModel.result.state != null)
                        binding.state.setText(myInfoModel.result.state)
                    if (myInfoModel.result.city != null)
                        binding.city.setText(myInfoModel.result.city)
                    if (myInfoModel.result.address != null)
                        binding.address.setText(myInfoModel.result.address)
                    if (myInfoModel.result.postcode != null)
                        binding.postalCode.setText(myInfoModel.result.postcode)
                    if (myInfoModel.result.tell != null)
                        binding.phoneNumber.setText(myInfoModel.result.tell)
                    if (myInfoModel.result.mobile != null)
                        binding.mobileNumber.setText(myInfoModel.result.mobile)
                }
            }
        })
    }

    // Hides the keyboard when a touch ends outside the focused text field
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Focus is captured before dispatching, so the check below runs only when an EditText was
        // focused as the touch began.
        val v = currentFocus
        val ret = super.dispatchTouchEvent(event)
        if (v is EditText) {
            // Focus is read again after dispatch because the touch may have moved it to another
            // view.
            val w = currentFocus
            val scrcoords = IntArray(2)
            w?.getLocationOnScreen(scrcoords)
            // Converts the raw screen coordinate into the view's parent coordinates so it can be
            // compared with left and right. For example, a view at screen x 100 with left 20,
            // touched at rawX 150, gives x 70, which counts as inside when right is above 70.
            val x = if (w != null) (event!!.rawX + w.left - scrcoords[0]).toFloat() else 0f
            val y = if (w != null) (event!!.rawY + w.top - scrcoords[1]).toFloat() else 0f
            // Only a finger lift outside the focused view's bounds hides the keyboard; presses and
            // moves are ignored.
            if (w != null && event!!.action == MotionEvent.ACTION_UP &&
                (x < w.left || x >= w.right || y < w.top || y > w.bottom)
            ) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
            }
        }
        // The normal dispatch result is returned unchanged, so hiding the keyboard never consumes
        // the touch.
        return ret
    }
}
