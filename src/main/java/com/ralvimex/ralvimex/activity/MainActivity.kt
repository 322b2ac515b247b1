/*
 * Hosts the app's navigation fragments and lets the user switch the content language. onCreate
 * shows the saved language name and flag from PreferencesProvider, starts an asynchronous fetch of
 * the language list, and wires the bottom bar to the NavController. Tapping linLang builds a popup
 * from the fetched FlagModel and fills languagesByTitle. Picking an entry saves it, clears
 * MyApplication's cached models and restarts the activity. binding is lateinit, so
 * getLayoutResourceBinding must assign it before onCreate reads it, or access throws.
 */
package com.ralvimex.ralvimex.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralvimex.ralvimex.R
import com.ralvimex.ralvimex.api.MyHandler
import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityMainBinding
import com.ralvimex.ralvimex.fragment.ProfileFragment
import com.ralvimex.ralvimex.model.FlagModel
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.squareup.picasso.Picasso
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned only when the fetch succeeds. showPopup checks isInitialized, so a tap before that
     * shows an empty popup.
     */
    private lateinit var flagModel: FlagModel
    /**
     * Maps each menu title (faName) to its result and is refilled each time the popup opens. If
     * two results share a faName, the later one overwrites the earlier, so both menu items resolve
     * to the same language.
     */
    var languagesByTitle = HashMap<String, FlagModel.Result>()
    private lateinit var navController: NavController
    override fun getLayoutResourceBinding(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a saved name, a fixed default title is shown.
        if(PreferencesProvider.languageName!=null){
            binding.languageTitle.text=PreferencesProvider.languageName
        }else{
            binding.languageTitle.text="چرب زبان"
        }
        if(PreferencesProvider.languageFlag!=null) {
            // Load errors are swallowed, so the logo keeps whatever the layout set.
            try {
                Picasso.get().load(PreferencesProvider.languageFlag).into(binding.logoLang)
            }catch (e:Exception){}
        }
        updateLangList()



        // Swaps ProfileFragment straight into fragmentHolder through the fragment manager, not
        // through navController.
        binding.profile.setOnClickListener {
           supportFragmentManager
               .beginTransaction()
               .replace(R.id.fragmentHolder,ProfileFragment())
               .commit()
        }

        // The up arrow is set after the popup opens, and the popup's dismiss listener turns it
        // back down.
        binding.linLang.setOnClickListener {
            showPopup(it)

            binding.langArrow.setImageResource(R.drawable.arrow_up)

        }
        navController = this.findNavController(R.id.fragmentHolder)
        // This PopupMenu is only a source for an empty Menu, which navigation_bar is inflated into
        // for bottomBar's setupWithNavController.
        val menu = PopupMenu(this, null).menu
        menuInflater.inflate(R.menu.navigation_bar, menu)
        binding.bottomBar.setupWithNavController(
            menu = menu,
            navController = navController
        )




    }

    override fun onSupportNavigateUp(): Boolean {
        navController.navigateUp()
        return  true
    }

    private fun updateLangList() {
        // The result arrives later through MyHandler. On failure flagModel stays unset and the
        // popup stays empty.
        FlagModel.fetchFromWeb(this, object : MyHandler {
            override fun onResponse(success: Boolean, response: Any) {
                if (success) {
                    flagModel = response as FlagModel
                }

            }
        })
    }


    /**
     * Returns the lowercase hex MD5 of the string's bytes: 16 bytes become 32 characters. Returns
     * "" if the MD5 algorithm is unavailable.
     */
    fun md5(s: String) :String{
        try {

            // Create MD5 Hash
            val digest = MessageDigest
                .getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF keeps negative bytes positive: byte -1 gives 255, which
                // becomes "ff". Byte 10 gives "a", which the loop pads to "0a".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }



    private fun showPopup(v: View) {



        val layoutInflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.popup, null)

        // Wraps the activity so the popup is styled with menuStyle.
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.menuStyle)

        val popup = PopupMenu(contextThemeWrapper, v)
        if (::flagModel.isInitialized && !flagModel.result.isEmpty()) {
            for (i in 0 until flagModel.result.size) {
                try {
                    // Icons are added only on API 29 and up, the same level that setForceShowIcon
                    // below needs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            popup.menu.add("" + flagModel.result[i].faName)
                                .setIcon(R.drawable.ic_menu)


                        } catch (e: Exception) {
                        }

                    } else {
                        popup.menu.add("" + flagModel.result[i].faName)


                    }
                    // Every result with a title is registered here, so the click listener can look
                    // it up by item title.
                    languagesByTitle.put(flagModel.result[i].faName, flagModel.result[i])
                } catch (e: Exception) {
                }

            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popup.setForceShowIcon(true)
            }
        } catch (e: Exception) {
        }


        popup.show()
        popup.setOnDismissListener {
            binding.langArrow.setImageResource(R.drawable.arrow_down)
        }


        // Items are matched by title text, so the title must equal the faName stored above.
        // option.id must be numeric, because toInt throws otherwise.
        popup.setOnMenuItemClickListener { item ->
            if (languagesByTitle[item.title.toString()] != null) {
                val option = languagesByTitle[item.title.toString()]
                if (option != null) {

                    PreferencesProvider.languageId=option.id.toInt()
                    PreferencesProvider.languageName=option.faName
                    PreferencesProvider.languageFlag=option.imageSymbol

                    // Clears the four cached models, so nothing loaded for the previous language
                    // is kept.
                    MyApplication.MEDIA_MODEL=null
                    MyApplication.LANGUAGE_MODEL=null
                    MyApplication.BLOG_MODEL=null
                    MyApplication.LEARN_MODEL=null
                    // Finishing and starting a fresh MainActivity reruns onCreate, which reads the
                    // new name and flag from preferences.
                    finish()
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)

                }
            }

            // Reports every click as handled, even when no language matches.
            true
        }

    }




    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        Log.i("idesigner_menu",""+item.title)
        return super.onOptionsItemSelected(item)
    }
}
