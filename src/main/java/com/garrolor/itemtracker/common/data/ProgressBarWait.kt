/*
 * Shows a large centred progress spinner over a LayouterForMessages layout and removes it
 * afterwards. show adds the spinner view and puts liLayouter into currentMessages. hide removes
 * both, and each of the two then calls triggerChanged. A non-null mProgressBar marks the shown
 * state, so a repeated show or hide returns at once. scope calls hide in finally, so the spinner
 * goes away even if the block throws.
 */
package com.garrolor.itemtracker.common.data

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.garrolor.itemtracker.activities.common.LayouterForMessages

class ProgressBarWait(private val layouterForMessages: LayouterForMessages) {
    private var mProgressBar:ProgressBar?=null;
    /**
     * One entry per instance, so hide removes the same entry this instance's show added.
     */
    val liLayouter = LockItem("ProgressBarWait")

    fun show(): Unit {

        if(mProgressBar!=null){
            return
        }
        layouterForMessages.show()
        mProgressBar = ProgressBar(layouterForMessages.context,null,android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        layouterForMessages.currentMessages.add(liLayouter)
        layouterForMessages.layout.addView(mProgressBar,params)

        mProgressBar?.setVisibility(ProgressBar.VISIBLE)

        layouterForMessages.triggerChanged()


    }

    fun hide(): Unit {
        if(mProgressBar==null){
            return
        }
        layouterForMessages.layout.removeView(mProgressBar)
        layouterForMessages.currentMessages.remove(liLayouter)


        mProgressBar?.setVisibility(ProgressBar.GONE)
        mProgressBar=null
        layouterForMessages.triggerChanged()


    }

    fun scope(funScoped: () -> Unit): Unit {
        this.show()
        try {
            funScoped.invoke()
        } finally {
            this.hide()
        }
    }

    companion object {
        fun scope(layouterForMessages: LayouterForMessages,funScoped: () -> Unit): Unit {
            ProgressBarWait(layouterForMessages).scope(funScoped)
        }
    }


}
