/*
 * Base for the app's activities. Each subclass supplies a root View, which onCreate sets as the
 * content view, and attachBaseContext wraps every context with ViewPump so its interceptors apply
 * to inflated views. It also offers status bar helpers and a startActivity overload that attaches
 * an optional Bundle.
 */
package com.ralvimex.ralvimex.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Called in onCreate right after super.onCreate, so the view must be buildable before any
     * subclass code in onCreate runs.
     */
    protected abstract fun getLayoutResourceBinding(): View

    fun getTagLog(): String = "RalviMex : " + javaClass.simpleName


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResourceBinding())
    }

    /**
     * Lets the layout extend under a transparent status bar, and statusBarColor needs API 21 or
     * higher.
     */
    fun changeStatusBarColor() {
        Log.i("RalviMex : " + getTagLog(), "Change Status Bar")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = Color.TRANSPARENT
    }

    fun hideStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

    }

    /**
     * With a null bundle, the intent is sent without extras.
     */
    fun startActivity(bundle: Bundle?, cls: Class<*>) {
        val intent = Intent(this, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }
}
