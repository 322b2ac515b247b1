// Stand-in for the Toasty library (es.dmoral.toasty), which no reachable registry serves: a Toast whose
// message sits on a red (error) or green (success) badge, in the typeface set through Config.
package es.dmoral.toasty

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast

object Toasty {
    const val LENGTH_SHORT = Toast.LENGTH_SHORT
    const val LENGTH_LONG = Toast.LENGTH_LONG

    private const val ERROR_COLOR = 0xFFD32F2F.toInt()
    private const val SUCCESS_COLOR = 0xFF388E3C.toInt()

    fun error(context: Context, message: CharSequence): Toast = error(context, message, LENGTH_SHORT, true)

    /**
     * The icon here is a character put before the message text, whereas Toasty shows an icon image
     * beside the message.
     */
    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        custom(context, message, if (withIcon) "✖ " else "", ERROR_COLOR, duration)

    fun success(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        custom(context, message, if (withIcon) "✔ " else "", SUCCESS_COLOR, duration)

    private fun custom(context: Context, message: CharSequence, icon: String, color: Int, duration: Int): Toast {
        val toast = Toast.makeText(context, message, duration)
        val text = TextView(context)
        text.text = icon + message
        text.setTextColor(Color.WHITE)
        text.setPadding(32, 16, 32, 16)
        Config.typeface?.let { text.typeface = it }
        text.background = GradientDrawable().apply { setColor(color); cornerRadius = 24f }
        @Suppress("DEPRECATION")
        toast.view = text
        return toast
    }

    /**
     * Only the typeface can be set here, while Toasty's Config also takes colours, text size and
     * icon tinting.
     */
    class Config private constructor() {
        private var pending: Typeface? = null

        fun setToastTypeface(typeface: Typeface): Config {
            pending = typeface
            return this
        }

        fun apply() {
            Companion.typeface = pending
        }

        companion object {
            internal var typeface: Typeface? = null

            @JvmStatic
            fun getInstance(): Config = Config()
        }
    }
}
