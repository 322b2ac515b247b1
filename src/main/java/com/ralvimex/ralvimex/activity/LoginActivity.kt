/*
 * Login screen whose only wired action opens SignUpActivity with a shared-element scene
 * transition. The binding is created in getLayoutResourceBinding, and the sign-up listener set up
 * in onCreate reads it. Fourteen views are paired with their own transitionName, so matching views
 * on the sign-up screen can animate from these positions.
 */
package com.ralvimex.ralvimex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding

    override fun getLayoutResourceBinding(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the sign-up layout gets a listener here, and no login action is attached.
        binding.layoutSignUp.setOnClickListener {
            openSignUp()
        }
    }

    private fun openSignUp(){
        val intent = Intent(this, SignUpActivity::class.java)
        // Each Pair links a view to the name it is matched by in the launched activity. A view
        // animates only if SignUpActivity declares a view with the same transitionName, and views
        // with no match take no part in the shared transition.
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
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
                Pair.create(binding.layoutSignUp, binding.layoutSignUp.transitionName),
            )
        // The options bundle carries the scene transition. Without it the activity would open with
        // the default animation.
        startActivity(intent, options.toBundle())
    }
}
