// Stand-in for the Carbon widget library (carbon.widget), which no reachable registry serves: each widget is
// the matching Android/AndroidX widget, inflatable from layouts.
package carbon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

/**
 * Each class in this stub only forwards the constructor to the plain widget, so Carbon's own
 * attributes, such as corner radius and elevation shadows, are ignored here.
 */
class ImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)

class TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

class EditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.EditText(context, attrs)

class RadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs)

class LinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs)

class RelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.RelativeLayout(context, attrs)

class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.constraintlayout.widget.ConstraintLayout(context, attrs)
