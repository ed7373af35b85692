/*
 * Tracks whether a collapsible group is expanded and calls update after every change so subclasses
 * can refresh their views. The expanded, collapsed and switch members all go through expand.
 * setButtonImage shows the collapse icon for an expanded group and the expand icon otherwise.
 */
package com.garrolor.itemtracker.data.grouping

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.data.App

open class GroupNode: GroupNodeInterface{
    private var mExpanded = false
    var expanded: Boolean
        get() = mExpanded
        set(value){ expand(value) }

    var collapsed: Boolean
        get() = !expanded
        set(value){expand(!value)}

    override fun init(){
        update()
    }

    /**
     * Calls update even when the new value equals the old one.
     */
    fun expand(newValue: Boolean){
        this.mExpanded = newValue
        update()
    }

    fun switch(){
        expand(!expanded)
    }

    override fun update(){}

    companion object{
        fun setButtonImage(button: ImageView, expanded: Boolean){
            if (expanded){
                // The drawable is resolved against the current language's context.
                button.setImageDrawable(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.vector_folding_collapse))
            }
            else {
                button.setImageDrawable(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.vector_folding_expand))
            }
        }
    }
}
