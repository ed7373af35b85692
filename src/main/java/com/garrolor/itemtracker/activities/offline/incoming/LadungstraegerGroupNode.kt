/*
 * Collapsible group node that ties the ladungstraeger toggle button to GroupNode's expanded state.
 * init wires the button click to switch. update redraws the button image and shows or hides the
 * node content. It then sets the visibility of three rows from expanded together with the
 * App.config.incoming.collect flags.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.view.View

import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.grouping.GroupNode

class LadungstraegerGroupNode(private val activity: CollectActivity) : GroupNode() {
    override fun init() {
        activity.binding.ladungstraegerNodeButton.setOnClickListener {
            switch()
        }
        // The click listener is attached before the base init runs.
        super.init()
    }

    override fun update() {
        setButtonImage(activity.binding.ladungstraegerNodeButtonImage, expanded)

        activity.binding.ladungstraegerNodeContent.apply {
            visibility = iif(expanded, View.VISIBLE, View.GONE)
        }
        // Expanded shows the load carrier row and hides sender and receiver; collapsed restores
        // all three rows from the config.
        val collect = App.config.incoming.collect
        // Example: when collapsed with showLoadcarrier false, this row is GONE; when expanded, it
        // is VISIBLE whatever the flag says.
        activity.binding.constraintRowLadungstraeger.visibility = iif(expanded || collect.showLoadcarrier.value, View.VISIBLE, View.GONE)
        activity.binding.constraintRowAbsender.visibility = iif(!expanded && collect.showSender.value, View.VISIBLE, View.GONE)
        activity.binding.constraintRowEmpfaenger.visibility = iif(!expanded && collect.showReceiver.value, View.VISIBLE, View.GONE)
    }

}
