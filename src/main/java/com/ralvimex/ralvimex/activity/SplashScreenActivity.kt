/*
 * Shows the app name as a letter-by-letter animated text, then routes to the next screen. onCreate
 * schedules two main-thread callbacks at once, both timed from onCreate: the text animation after
 * 1500 ms and the navigation after 4000 ms.
 */
package com.ralvimex.ralvimex.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivitySplashScreenBinding
import com.ralvimex.ralvimex.utils.PreferencesProvider

open class SplashScreenActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashScreenBinding

    override fun getLayoutResourceBinding(): View {
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.text.apply {
                // 128 is the per-letter duration handed to the text view, and the animation starts
                // 1.5 s after onCreate.
                setLetterDuration(128)
                setText(R.string.app_name)
            }
        }, 1500)
        startHomeActivity()
    }
    private fun startHomeActivity() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips navigation if the user already left with back, so no screen opens after the
            // splash is gone.
            if (!isFinishing && !isDestroyed) {
                // A positive languageId means a language was already chosen, so the user goes to
                // MainActivity; 0 or below sends them to LanguageSelection first.
                if (PreferencesProvider.languageId > 0) {
                    startActivity(null, MainActivity::class.java)
                } else {
                    startActivity(null, LanguageSelection::class.java)
                }
                // Finishing removes the splash from the back stack.
                finish()
            }
        }, 4000)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
