/*
 * Shows the profile screen and routes its taps to sign-in, profile editing, a website opened in a
 * custom tab, the contact screen or a logout dialog. The website, contact and logout actions, and
 * the profile fetch, first call Tools.checkInternetServices and show an error toast instead when
 * it fails. onCreateView must run before anything else because it sets the binding that every
 * listener and onResume use. Each resume either shows the registration entry or fills the header
 * from the web.
 */
package com.ralvimex.ralvimex.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment

import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.activity.ContactActivity
import com.ralvimex.ralvimex.activity.ProfileActivity
import com.ralvimex.ralvimex.activity.SignInActivity
import com.ralvimex.ralvimex.activity.SplashScreenActivity
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.databinding.DialogLogoutBinding
import com.ralvimex.ralvimex.databinding.FragmentProfileBinding
import com.ralvimex.ralvimex.model.MyInfoModel
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.ralvimex.ralvimex.utils.Tools

import es.dmoral.toasty.Toasty

class ProfileFragment : Fragment() {

    /**
     * Reassigned on every showLogoutDialog call; the Yes and No lambdas read this property, so
     * they act on the most recently created dialog.
     */
    private lateinit var dialog: Dialog
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutRegistration.setOnClickListener {
            // context is null once the fragment is detached, and then the tap does nothing.
            context?.startActivity(Intent(context, SignInActivity::class.java))
        }

        binding.iconEdit.setOnClickListener {
            context?.startActivity(Intent(context, ProfileActivity::class.java))
        }

        binding.layoutWebsite.setOnClickListener {
            if (Tools.checkInternetServices(requireContext())) {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(
                    requireContext(),
                    Uri.parse("https://www.site.example/")
                )
            } else {
                Toasty.error(
                    requireContext(), resources.getString(R.string.connection_fail),
                    Toast.LENGTH_SHORT, true
                ).show()
            }
        }

        binding.layoutContactUs.setOnClickListener {
            if (Tools.checkInternetServices(requireContext())) {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        ContactActivity::class.java
                    )
                )
            } else {
                Toasty.error(
                    requireContext(), resources.getString(R.string.connection_fail),
                    Toast.LENGTH_SHORT, true
                ).show()
            }
        }

        binding.layoutLogout.setOnClickListener {
            if (Tools.checkInternetServices(requireContext())) {
                showLogoutDialog()
            } else {
                Toasty.error(
                    requireContext(), resources.getString(R.string.connection_fail),
                    Toast.LENGTH_SHORT, true
                ).show()
            }
        }
    }

    /**
     * Runs on every return to the foreground, so the header is re-checked after SignInActivity or
     * ProfileActivity closes.
     */
    override fun onResume() {
        super.onResume()
        // A null or empty token both count as signed out.
        if (PreferencesProvider.accessToken.isNullOrEmpty()) {
            binding.layoutRegistration.visibility = View.VISIBLE
        } else {
            binding.layoutRegistration.visibility = View.GONE
            // With a token the registration entry stays hidden even when offline; only the fetch
            // is skipped.
            if (Tools.checkInternetServices(requireContext())) {
                getUserData()
            } else {
                Toasty.error(
                    requireContext(), resources.getString(R.string.connection_fail),
                    Toast.LENGTH_SHORT, true
                ).show()
            }
        }
    }

    private fun getUserData() {
        MyInfoModel.fetchFromWeb(
            context = requireContext(),
            handler = object : MyHandler {
                // When ok is false nothing changes, so the name and city keep whatever text they
                // already had.
                override fun onResponse(ok: Boolean, response: Any) {
                    if (ok) {
                        val myInfoModel = response as MyInfoModel
                        // The full name is written only when both parts are present, e.g. name "A"
                        // and family "B" give "A B"; if either is null the old text stays.
                        if (myInfoModel.result.name != null && myInfoModel.result.family != null) {
                            binding.name.text =
                                "${myInfoModel.result.name} ${myInfoModel.result.family}"
                        }

                        if (myInfoModel.result.city != null) {
                            binding.city.text = myInfoModel.result.city
                        }
                    }
                }
            }
        )
    }

    private fun showLogoutDialog() {
        dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        val view = DialogLogoutBinding.inflate(layoutInflater)
        // All window settings are applied before setContentView and show, while the dialog is
        // still hidden.
        dialog.window?.let {
            (it.decorView as ViewGroup).getChildAt(0)
                .startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.slide_up
                    )
                )
            // params is the window's own attributes object; dimAmount 0.7 together with
            // FLAG_DIM_BEHIND darkens the screen behind the dialog.
            val params = it.attributes
            params.dimAmount = 0.7f
            params.gravity = Gravity.BOTTOM
            it.setGravity(Gravity.BOTTOM)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full screen width, with height set by the content, so the dialog sits as a sheet
            // along the bottom edge.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            params.windowAnimations = R.style.DialogAnimation
        }
        dialog.setContentView(view.root)
        // Tapping outside dismisses the dialog just like No.
        dialog.setCanceledOnTouchOutside(true)
        // Preferences, including the token checked in onResume, are cleared before the splash
        // screen starts; finishAffinity then closes this activity and those below it in the task
        // that share its affinity.
        view.layoutYes.setOnClickListener {
            dialog.dismiss()
            PreferencesProvider.clearSharedPreferences()
            startActivity(Intent(requireContext(), SplashScreenActivity::class.java))
            requireActivity().finishAffinity()
        }
        view.layoutNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
