/*
 * Shows and edits the user's profile. On creation it checks connectivity and fills the form from
 * MyInfoModel.fetchFromWeb. The submit button checks connectivity and the required fields, then
 * sends every field through SettingModel.fetchFromWeb and closes the screen on success. Both
 * network calls report back through a MyHandler callback that casts the response to the expected
 * model. The view binding created in getLayoutResourceBinding is shared by every method, and
 * dispatchTouchEvent hides the keyboard after taps outside the focused field.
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
import com.ralvimex.ralvimex.databinding.ActivityProfileBinding
import com.ralvimex.ralvimex.model.MyInfoModel
import com.ralvimex.ralvimex.model.SettingModel
import com.ralvimex.ralvimex.utils.Tools
import es.dmoral.toasty.Toasty

class ProfileActivity : BaseActivity() {
    /**
     * Assigned only in getLayoutResourceBinding, so onCreate relies on that having run by the time
     * super.onCreate returns, or the first access throws.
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

        // The form is prefilled only when the connectivity check passes; otherwise the fields stay
        // empty and an error toast is shown.
        if (Tools.checkInternetServices(this)) {
            getUserData()
        } else
            Toasty.error(this, resources.getString(R.string.connection_fail), Toast.LENGTH_SHORT, true).show()

        binding.layoutSubmit.setOnClickListener {
            // Checks run in order and stop at the first failure, so each tap marks at most one
            // field. The phoneNumber field is not checked and may be sent empty.
            if (!Tools.checkInternetServices(this))
                Toasty.error(this, resources.getString(R.string.connection_fail), Toast.LENGTH_SHORT, true).show()
            else if (binding.name.text.isNullOrEmpty())
                binding.name.error = "لطفاً نام خود را وارد کنید!"
            else if (binding.family.text.isNullOrEmpty())
                binding.family.error = "لطفاً نام خانوادگی خود را وارد کنید!"
            else if (binding.email.text.isNullOrEmpty())
                binding.email.error = "لطفاً ایمیل خود را وارد کنید!"
            else if (binding.state.text.isNullOrEmpty())
                binding.state.error = "لطفاً استان خود را وارد کنید!"
            else if (binding.city.text.isNullOrEmpty())
                binding.city.error = "لطفاً شهر خود را وارد کنید!"
            else if (binding.address.text.isNullOrEmpty())
                binding.address.error = "لطفاً آدرس خود را وارد کنید!"
            else if (binding.postalCode.text.isNullOrEmpty())
                binding.postalCode.error = "لطفاً کدپستی خود را وارد کنید!"
            else if (binding.mobileNumber.text.isNullOrEmpty())
                binding.mobileNumber.error = "لطفاً تلفن همراه خود را وارد کنید!"
            else setProfileItems()
        }
    }


    private fun setProfileItems() {
        // Values are trimmed before sending, but the emptiness checks ran on untrimmed text, so a
        // field holding only spaces passes them and is sent as an empty string.
        SettingModel.fetchFromWeb(
            this,
            name = binding.name.text.toString().trim(),
            family = binding.family.text.toString().trim(),
            email = binding.email.text.toString().trim(),
            state = binding.state.text.toString().trim(),
            city = binding.city.text.toString().trim(),
            address = binding.address.text.toString().trim(),
            postalCode = binding.postalCode.text.toString().trim(),
            tell = binding.phoneNumber.text.toString().trim(),
            mobile = binding.mobileNumber.text.toString().trim(),
            object : MyHandler {
                override fun onResponse(success: Boolean, response: Any) {
                    // On failure nothing happens here, and the screen stays open with the entered
                    // values.
                    if (success) {
                        // The cast assumes the handler passes a SettingModel when success is true;
                        // any other type throws ClassCastException.
                        val settingModel = response as SettingModel
                        Toasty.success(this@ProfileActivity, settingModel.message, Toast.LENGTH_SHORT, true).show()
                        finish()
                    }
                }
            }
        )
    }

    private fun getUserData() {
        MyInfoModel.fetchFromWeb(this, object : MyHandler {
            override fun onResponse(success: Boolean, response: Any) {
                if (success) {
                    val myInfoModel = response as MyInfoModel
                    // Only non-null values overwrite the form, so a null leaves whatever the field
                    // already holds.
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

    // Hides the soft keyboard when a touch ends outside the focused text field
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val v = currentFocus
        // The event is dispatched first so that a touch which moves focus takes effect before the
        // check; v records focus before dispatch and w after it.
        val ret = super.dispatchTouchEvent(ev)
        if (v is EditText) {
            val w = currentFocus
            val scrcoords = IntArray(2)
            w?.getLocationOnScreen(scrcoords)
            // Turns the raw screen coordinate into the focused view's parent coordinates. For
            // example, rawX 500, screen x 100 and left 20 give x 420, which is then compared with
            // left and right.
            val x = if (w != null) ev!!.rawX + w.left - scrcoords[0] else 0f
            val y = if (w != null) ev!!.rawY + w.top - scrcoords[1] else 0f
            // Acts only on ACTION_UP, so the keyboard hides when the finger lifts, not on earlier
            // events of the same touch.
            if (w != null && ev!!.action == MotionEvent.ACTION_UP
                && (x < w.left || x >= w.right || y < w.top || y > w.bottom)
            ) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    window.currentFocus!!.windowToken, 0
                )
            }
        }
        // Returns the normal dispatch result, so hiding the keyboard never changes how the touch
        // is handled.
        return ret
    }

}
