/*
 * Shows the sign-up screen and, when the sign-up layout is tapped, opens LoginActivity with a
 * shared-element scene transition. The binding is created when the base class asks for the layout
 * view. onCreate then uses it to wire the click, and openSignIn uses it to pair each view with its
 * transition name so matching views on the login screen animate across.
 */
package com.ralvimex.ralvimex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivitySignUpBinding

class SignUpActivity : BaseActivity() {
    private lateinit var binding: ActivitySignUpBinding

    override fun getLayoutResourceBinding(): View {
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read here, so getLayoutResourceBinding must already have run
        // during super.onCreate, or this access throws.
        binding.layoutSignUp.setOnClickListener {
            openSignIn()
        }
    }

    private fun openSignIn() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        // Fourteen views are each paired with their own transitionName, and the login layout needs
        // views carrying the same names for them to animate.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
            Pair.create(binding.backgroundPrimary, binding.backgroundPrimary.transitionName),
            Pair.create(binding.back, binding.back.transitionName),
            Pair.create(binding.title, binding.title.transitionName),
            Pair.create(binding.backgroundWhite, binding.backgroundWhite.transitionName),
            Pair.create(binding.layoutIcon, binding.layoutIcon.transitionName),
            Pair.create(binding.appName, binding.appName.transitionName),
            Pair.create(binding.ralvimex, binding.ralvimex.transitionName),
            Pair.create(binding.layoutEmail, binding.layoutEmail.transitionName),
            Pair.create(binding.email, binding.email.transitionName),
            Pair.create(binding.layoutPassword, binding.layoutPassword.transitionName),
            Pair.create(binding.password, binding.password.transitionName),
            Pair.create(binding.noAccount, binding.noAccount.transitionName),
            Pair.create(binding.layoutEnter, binding.layoutEnter.transitionName),
            Pair.create(binding.layoutSignUp, binding.layoutSignUp.transitionName)
        )
        // The options bundle carries the transition; finish is not called, so the sign-up screen
        // stays on the back stack.
        startActivity(loginIntent, options.toBundle())
    }
}
