// Stand-in for DiscreteScrollView's item transformers, which no reachable registry serves: items away from
// the centre shrink toward the minimum scale.
package com.yarolegovich.discretescrollview.transform

import android.view.View
import kotlin.math.abs

interface DiscreteScrollItemTransformer {
    /** position is -1 (one item left of centre) through 0 (centred) to 1 (one item right). */
    fun transformItem(item: View, position: Float)
}

class ScaleTransformer private constructor(private val minScale: Float) : DiscreteScrollItemTransformer {

    override fun transformItem(item: View, position: Float) {
        val scale = 1f - (1f - minScale) * abs(position)
        item.scaleX = scale
        item.scaleY = scale
    }

    class Builder {
        private var minScale = 0.8f

        fun setMinScale(scale: Float): Builder {
            minScale = scale
            return this
        }

        fun build(): ScaleTransformer = ScaleTransformer(minScale)
    }
}
