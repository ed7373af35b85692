/*
 * Keeps a navigation history as a chain of NavigatorNodes below a plane-less root, where the
 * deepest last child is the current screen, and mirrors each push and pop onto the owner's planes.
 * forward hangs a node under the current one and shows its plane, while backOne detaches the
 * current node and removes its plane. Both then notify mEvent's observers.
 */
package com.garrolor.itemtracker.common.data.planenavigator

import com.garrolor.itemtracker.common.data.repository.Repository
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable

class Navigator (val owner: PlaneOwner) {

    interface Interface {
        val navigator: Navigator
    }

    val root = NavigatorNode(null)

    private val mEvent = Repository<Unit>("Navigator.mEvent", 100)
    val event = RepositoryObservable(mEvent)


    fun canBack() = root.childs.isNotEmpty()
    fun back() = backOne(true)

    private fun backOne(showPrevious: Boolean): Boolean {
        val node = root.lastRecursive
        var removed = false
        if (node != null) {
            owner.remove(node.plane) // hide and destroy happens automatically
            node.setParent(null)
            if (showPrevious) {
                root.lastRecursive?.let { owner.show(it.plane) }
            }
            removed = true
        }
        mEvent.notifyObservers(Unit)
        return removed
    }

    /**
     * Loops until backOne finds no node; passing false skips showing each plane that becomes
     * current on the way down.
     */
    fun backAll() { while (backOne(false)); }

    fun current() = root.lastRecursive
    fun isCurrent(node: NavigatorNode) = node == current()

    fun forward(
        node: NavigatorNode
    ) {
        (current() ?: root).addChild(node)
        owner.addAndShow(node.plane)
        mEvent.notifyObservers(Unit)
    }
}
