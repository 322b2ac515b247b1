package com.ralvimex.ralvimex.utils

import android.view.View

object ItemAnimation {
    const val FADE_IN = 2
    private const val STEP_DELAY = 100L
    private const val DURATION = 300L

    /**
     * Brings a list cell in: type FADE_IN fades it in, any other type slides it up from below. A position of 0 or
     * more delays the start by that many steps, so cells shown together appear one after another; -1 starts
     * at once.
     */
    fun animate(view: View, position: Int, type: Int) {
        val animator = view.animate().setStartDelay(if (position >= 0) position * STEP_DELAY else 0L).setDuration(DURATION)
        if (type == FADE_IN) {
            view.alpha = 0f
            animator.alpha(1f)
        } else {
            view.translationY = view.resources.displayMetrics.heightPixels / 4f
            animator.translationY(0f)
        }
    }
}
