// Stand-in for BlurView (eightbitlab.com.blurview), which no reachable registry serves: a plain container that
// layouts hold; it draws its own background instead of blurring what lies behind it.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
