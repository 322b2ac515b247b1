// Stand-in for JustifiedTextView (com.uncopt.android.widget.text.justify), which no reachable registry serves:
// a text view that justifies its lines where the platform can.
package com.uncopt.android.widget.text.justify

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class JustifiedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }
}
