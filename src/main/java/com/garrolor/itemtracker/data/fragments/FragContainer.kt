/*
 * Adds fragments to a container by giving each one its own new FrameLayout and committing a
 * transaction into that frame, and removes them again. createItem returns a FragItem that pairs
 * the fragment with its frame, and remove later needs that pairing to detach both.
 */
package com.garrolor.itemtracker.data.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class FragContainer(val activity: AppCompatActivity, val container: LinearLayout){
    val items: MutableList<FragItem> = ArrayList()

    fun createItem(fragment: Fragment):FragItem{
        val frame = FrameLayout(container.context)
        // A fresh view id lets replace target this frame alone rather than any other frame in the
        // container.
        frame.id = View.generateViewId()
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container.addView(frame)

        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(frame.id, fragment)
        transaction.commit()
        return FragItem(fragment, frame)
    }

    fun remove(item: FragItem){
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.remove(item.fragment)
        transaction.commit()
        // The frame is detached only if one was recorded in the item.
        item.frame?.let { container.removeView(it) }
    }

    fun removeAll(items: List<FragItem>){
        for (item in items)
            remove(item)
    }
}
