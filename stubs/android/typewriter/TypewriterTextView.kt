// Stand-in for the splash screen's animated title view, whose library no import names: a text view that types
// its text out one letter every letterDuration milliseconds once a duration is set.
package typewriter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TypewriterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var letterDuration = 0L
    private var fullText: CharSequence? = null
    private var typed = 0
    private var typing = false

    val isAnimating: Boolean
        get() = typed < (fullText?.length ?: 0)

    private val typeNext = object : Runnable {
        override fun run() {
            val target = fullText ?: return
            typed++
            typing = true
            setText(target.subSequence(0, typed))
            typing = false
            if (typed < target.length) postDelayed(this, letterDuration)
        }
    }

    fun setLetterDuration(ms: Long) {
        letterDuration = ms
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (typing || letterDuration <= 0 || text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        removeCallbacks(typeNext)
        fullText = text
        typed = 0
        super.setText("", type)
        postDelayed(typeNext, letterDuration)
    }
}
