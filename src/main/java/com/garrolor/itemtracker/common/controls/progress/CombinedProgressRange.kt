/*
 * Tracks progress on two levels: a main range of steps and a sub range inside the current step.
 * After every change it merges both into the combined range for display.
 */
package com.garrolor.itemtracker.common.controls.progress

import java.math.BigDecimal

class CombinedProgressRange {
    val main = ProgressRange()
    val sub = ProgressRange()
    val combined = ProgressRange()

    fun reset() {
        main.set0()
        sub.set0()
        updateCombined();
    }

    fun setDone() {
        main.set1()
        sub.set1()
        updateCombined();
    }

    fun setMainStep(stepIndex: Int, stepCount: Int) {
        main.set(stepIndex, stepCount)
        sub.set0()
        updateCombined();
    }

    fun updateCombined() {
        combined.position = main.position;
        // Length gets one extra so combined max equals main.length: main step 2 of 5 with sub at
        // 0.5 gives 2.5/5 = 0.5.
        combined.set(main.position + sub.percentage, main.length + BigDecimal.ONE)
    }
}
