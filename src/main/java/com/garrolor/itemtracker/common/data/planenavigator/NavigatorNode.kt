/*
 * A tree node pairing an optional Plane with a parent link and an ordered child list; Navigator
 * reads its history as the chain of last children. addChild and removeChild keep both links
 * consistent and throw when a node would get a second parent or is removed from the wrong one.
 * lastRecursive follows last children down to the deepest.
 */
package com.garrolor.itemtracker.common.data.planenavigator

import android.util.Log

class NavigatorNode(
    val plane: Plane?
) {
    interface BackInterface {
        fun backAction()
    }
    interface TitleInterface {
        val title: String
    }

    val LOG_TAG = "NavigatorNode"

    companion object {
        /**
         * Builds a fresh Plane whose data the builder creates at once; the plane has no UI until
         * its state is changed.
         */
        fun <Data : Any> create(builder: Plane.UiBuilder<Data>): NavigatorNode {
            val plane = Plane()
            plane.setupUiBuilder(builder)
            return NavigatorNode(plane)
        }
    }

    init {
        Log.d(LOG_TAG, "\"${name}\" created")
    }

    private var mParent: NavigatorNode? = null
    val parent get() = mParent
    private var mChilds = mutableListOf<NavigatorNode>()
    /**
     * Not a copy: it reflects later changes to mChilds.
     */
    val childs: List<NavigatorNode> get() = mChilds

    val name get() = plane?.name ?: Plane.UNNAMED

    fun addChild(child: NavigatorNode) {
        Log.d(LOG_TAG, "\"${name}\" adds \"${child.name}\"")
        if (child.mParent != null) {
            throw IllegalArgumentException("$LOG_TAG.addChild: parent is already set.")
        }
        mChilds.add(child)
        child.mParent = this
    }
    fun removeChild(child: NavigatorNode) {
        Log.d(LOG_TAG, "\"${name}\" removes \"${child.name}\"")
        if (child.mParent != this) {
            throw IllegalArgumentException("$LOG_TAG.removeChild: wrong parent.")
        }
        mChilds.remove(child)
        child.mParent = null
    }
    /**
     * Detaching comes first because addChild rejects a child whose parent is still set; passing
     * null only detaches.
     */
    fun setParent(parent: NavigatorNode?) {
        mParent?.let{ it.removeChild(this) }
        parent?.let { it.addChild(this) }
    }

    fun removeChilds() {
        // iterate over a copy, removeChild modifies mChilds
        for (child in mChilds.toList()) {
            removeChild(child)
        }
    }

    fun removeChildsRecursive() {
        for (child in mChilds.toList()) {
            child.removeChildsRecursive()
            removeChild(child)
        }
    }

    /**
     * Example: root → A → B, where B has no children, yields B; a node without children yields
     * null, never itself.
     */
    val lastRecursive: NavigatorNode? get() {
        val node = mChilds.lastOrNull() ?: return null
        return node.lastRecursive ?: node
    }
}
