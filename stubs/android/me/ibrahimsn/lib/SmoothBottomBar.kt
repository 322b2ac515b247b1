// Stand-in for SmoothBottomBar (me.ibrahimsn.lib), which no reachable registry serves: one item per menu item
// (icon and title), the current destination marked, a tap navigates the NavController to that item's id.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

class SmoothBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val activeColor = 0xFFFF6F00.toInt()

    fun setupWithNavController(menu: Menu, navController: NavController) {
        removeAllViews()
        orientation = HORIZONTAL
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // Every tab always shows both its title and its icon, whereas SmoothBottomBar shows
            // the title only on the selected item, inside an animated indicator.
            val tab = TextView(context)
            tab.id = item.itemId
            tab.text = item.title
            tab.gravity = Gravity.CENTER
            tab.setTextColor(Color.WHITE)
            tab.textSize = 12f
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null)
            tab.setOnClickListener { NavigationUI.onNavDestinationSelected(item, navController) }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for (i in 0 until childCount) {
                val tab = getChildAt(i)
                tab.isSelected = tab.id == destination.id
                tab.setBackgroundColor(if (tab.isSelected) activeColor else Color.TRANSPARENT)
            }
        }
    }
}
