package com.garrolor.itemtracker.activities.offline.incoming

import android.view.View

import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.data.grouping.GroupNode

class LadungstraegerGroupNode(private val activity: CollectActivity) : GroupNode() {
    override fun init() {
        activity.binding.ladungstraegerNodeButton.setOnClickListener {
            switch()
        }
        // The button is wired before super.init() runs.
        super.init()
    }

    override fun update() {
        setButtonImage(activity.binding.ladungstraegerNodeButtonImage, expanded)

        activity.binding.ladungstraegerNodeContent.apply {
            // Collapsed content uses GONE, not INVISIBLE, so it takes no layout space.
            visibility = iif(expanded, View.VISIBLE, View.GONE)
        }
    }

}
