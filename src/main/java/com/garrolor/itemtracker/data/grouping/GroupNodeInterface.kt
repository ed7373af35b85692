package com.garrolor.itemtracker.data.grouping

interface GroupNodeInterface {
    /**
     * Prepares the node. GroupNode does this by calling update().
     */
    fun init()
    /**
     * Update this node's views
     */
    fun update()
}
