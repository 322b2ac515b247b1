// Stand-in for SegmentedButton (co.ceryle.segmentedbutton), which no reachable registry serves: a row of
// text buttons that layouts hold.
package co.ceryle.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

class SegmentedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

class SegmentedButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
