/*
 * Keeps an ordered list of LockItem entries behind one monitor so several threads can add, find
 * and remove entries. Each public method that touches items takes locker, then calls a matching
 * _vuln_ helper that does the work without locking. In the code here, those helpers are called
 * only from inside such blocks. Searches take a predicate and scan from the front (get) or from
 * the back (getLast, getPrevious). scope keeps an entry in the list only while a block runs.
 */
package com.garrolor.itemtracker.common.data

import android.util.Log
import com.garrolor.itemtracker.common.Between

class LockList(val description:String){

    /**
     * Kept in insertion order: add appends, so index 0 holds the oldest entry and the last index
     * the newest.
     */
    protected var items = mutableListOf<LockItem>()

    val LOG_TAG="LockList"


    protected var locker = Object()

    /**
     * Matches by equality, so this returns the entry just before the newest entry equal to x.
     */
    fun getPrevious(x: LockItem): LockItem? {
        return getPrevious { y -> y == x}
    }

    /**
     * Example: for items [a, b, c], a predicate matching b returns a; no match gives null.
     */
    fun getPrevious(funIsMatch: (x: LockItem) -> Boolean): LockItem? {
        var ret: LockItem?
        synchronized(locker)
        {
            ret = _vuln_getPrevious(funIsMatch)
        }
        return ret


    }

    /**
     * Scans backwards, so the result is the last match in list order, or null.
     */
    fun getLast(funIsMatch: (x: LockItem) -> Boolean): LockItem? {
        var ret: LockItem?
        synchronized(locker)
        {
            ret = _vuln_getLast(funIsMatch)

        }
        return ret
    }

    /**
     * True when any entry reports isLocked; an empty list is never locked.
     */
    val isLocked: Boolean
        get() {
            return contains {it.isLocked}
        }

    fun isEmpty(): Boolean {
        var ret: Boolean
        synchronized(locker)
        {
            ret = items.isEmpty()
        }
        return ret
    }

    public operator fun contains(item: LockItem): Boolean {
        var ret: Boolean
        synchronized(locker)
        {
            ret = items.contains(item)
        }
        return ret
    }

    /**
     * Goes through get, so it takes the lock once and stops at the first match.
     */
    public operator fun contains(funIsMatch: (x: LockItem) -> Boolean): Boolean {
        var ret = get(funIsMatch);
        return ret != null
    }

    public operator fun get(funIsMatch: (x: LockItem) -> Boolean): LockItem? {
        var ret: LockItem?
        synchronized(locker)
        {
            ret = _vuln_get(funIsMatch)
        }
        return ret
    }

    protected fun _vuln_getLast(funIsMatch: (x: LockItem) -> Boolean): LockItem? {
        var ret: LockItem? = null
        for (i in (items.count() - 1) downTo 0) {
            val item = items[i]
            val isMatch = funIsMatch(item)
            if (isMatch) {
                ret = item
                break
            }
        }
        return ret
    }

    protected fun _vuln_getPrevious(funIsMatch: (x: LockItem) -> Boolean): LockItem? {
        var ret: LockItem? = null
        for (curIndex in (items.count() - 1) downTo 0) {

            val isMatch = funIsMatch(items[curIndex])
            if (isMatch) {
                // Only the last match counts: if it sits at index 0 the result is null, and
                // earlier matches are not looked at.
                if (curIndex >= 1) {
                    ret = items[curIndex - 1]
                    break
                } else {
                    break
                }
            }
        }
        return ret
    }

    protected fun _vuln_get(funIsMatch: (x: LockItem) -> Boolean): LockItem? {
        var ret: LockItem? = null
        for (item in items) {
            if (funIsMatch(item)) {
                ret = item
                break
            }


        }

        return ret
    }

    /**
     * The find and the removal happen under one hold of locker, so no other thread can remove the
     * found entry in between. Only the first match is removed.
     */
    public fun remove(funIsMatch: (x: LockItem) -> Boolean): Boolean {
        var ret: Boolean
        synchronized(locker)
        {
            ret = false
            val toRemove = _vuln_get(funIsMatch)
            if(toRemove!=null){
                ret=_vuln_remove(toRemove)
            }


        }
        return ret
    }

    /**
     * Duplicates are stored as separate entries.
     */
    public fun add(item: LockItem): Unit {
        synchronized(locker)
        {
            _vuln_add(item)
        }
    }

    public fun remove(item: LockItem): Boolean {
        var ret: Boolean
        synchronized(locker)
        {
             ret = _vuln_remove(item)

        }
        return ret
    }

    public fun removeAll():Unit {
        synchronized(locker)
        {
            Log.d(LOG_TAG,"All items removed from $stateDescription")
            items.clear()

        }
    }
    public fun removeFirst(): Boolean{
        var ret: Boolean
        synchronized(locker)
        {
           ret = _vuln_remove(0);

        }
        return ret
    }
    public fun removeLast(): Boolean {
        var ret: Boolean
        synchronized(locker)
        {
           ret = _vuln_remove(items.size-1)

        }
        return ret
    }

    /**
     * The item is added before the block and removed in finally, even if funScoped throws. add and
     * remove each take the lock on their own, so the lock is not held while the block runs.
     */
    fun scope(item: LockItem,funScoped: () -> Unit): Unit {
        add(item)
        try {
            funScoped.invoke()
        } finally {
            remove(item)
        }
    }

    fun scope(lockItemDescription: String,funScoped: () -> Unit): Unit {
        val item = LockItem(lockItemDescription)
        add(item)
        try {
            funScoped.invoke()
        } finally {
            remove(item)
        }
    }
    /**
     * Does not take locker; _vuln_add, _vuln_remove and removeAll call it while already holding
     * it.
     */
    public val stateDescription:String
        get() {
            return "\"$description\". Items count = ${items.size}"
        }

    /**
     * Builds a header plus one index|name|description line per entry under the lock, then joins
     * them with \r\n.
     */
    public fun getStateDescriptionInDetail():String{
        val lines = mutableListOf<String>()
        synchronized(locker)
        {
            lines.add("\"$description\". Items count = ${items.size}. Items:")
            for (itemIndex in 0 until items.count()){
                val item = items.get(itemIndex)
                lines.add("  $itemIndex|${item.name}|${item.description}")
            }
        }

        return StringTools.join(lines,"\r\n")
    }



    protected fun _vuln_add(item: LockItem): Unit {
        items.add(item)
        Log.d(LOG_TAG,"LockItem \"${item.name}\" added to $stateDescription")

    }


    protected fun _vuln_remove(item: LockItem): Boolean {
        val ret =items.remove(item)
        if(ret)
        {
            Log.d(LOG_TAG,"LockItem \"${item.name}\" removed from $stateDescription")
        }
        else
        {
            Log.d(LOG_TAG,"LockItem \"${item.name}\" cannot be removed from $stateDescription")

        }

        return ret

    }
    /**
     * Between(0, size-1).isOut decides whether removeAt runs. When it reports the index as out,
     * the index is only logged and false returned.
     */
    protected fun _vuln_remove(index: Int): Boolean {
        var ret=false
        if(Between(0,items.size-1).isOut(index)){
            Log.d(LOG_TAG,"LockItem at index \"${index}\" cannot be removed from $stateDescription")
        }
        else
        {
            val item = items.removeAt(index)
            Log.d(LOG_TAG,"LockItem \"${item.name}\" removed from $stateDescription")
            ret=true

        }

        return ret

    }


}
