/*
 * General helpers: lazy and eager conditional picks, a non-negative modulo, and string lookups in
 * the current language's resources. Also get-or-create caching, unchecked casts and null checks,
 * and two launchers that run work through Execute.launch and hand the final action to
 * Execute.onMain.
 */
package com.garrolor.itemtracker.common.extensions

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import kotlinx.coroutines.delay

fun <T> iif(condition: Boolean, primaryResult: () -> T, secondaryResult: () -> T) : T
{
    return if(condition) primaryResult() else secondaryResult()
}

fun <Source, Target> ifSet(nullableValue: Source?, setResult: (Source) -> Target, nullResult: () -> Target) : Target
{
    return if(nullableValue == null) nullResult() else setResult(nullableValue)
}

fun modulo(a: Int, b: Int): Int
{
    // For negative a the result is shifted into 0 until b: modulo(-7, 3) gives (3 - 1) % 3 = 2,
    // and modulo(-6, 3) gives (3 - 0) % 3 = 0.
    return if (a < 0) (b - (-a % b)) % b else a % b
}

fun getString(id: Int): String
{
    return App.languages.current.context.resources.getString(id)
}
fun getString(id: Int, vararg formatArgs: Any) : String
{
    return App.languages.current.context.resources.getString(id, *formatArgs)
}

/**
 * Calls createIt and setIt only when getIt returns null, so a stored value is reused on later
 * calls.
 */
fun<T> getOrCreate(getIt: () -> T?, setIt: (T) -> Unit, createIt: () -> T) : T
{
    var item = getIt()

    if(item == null)
    {
        item = createIt()
        setIt(item)
    }

    return item as T
}

@JvmOverloads
fun parallelize(delayMillis: Long = 0, action: () -> Unit)
{
    Execute.launch({

        // A zero or negative delay skips the wait, and the action is still passed to
        // Execute.onMain from inside the launched block.
        if(delayMillis > 0) delay(delayMillis)
        Execute.onMain { action() }


    }, "Global")
}

fun inSequence(processAction: suspend () -> Unit, doneAction: () -> Unit)
{
    Execute.launch({
        // doneAction runs only after processAction returns, and it does not run if processAction
        // throws.
        processAction()
        Execute.onMain {doneAction() }
    }, "Global")
}

fun <T> Any.castToAnything(): T
{
    return this as T
}

fun <T> Any?.castToAnythingNullable(): T
{
    return this as T
}

fun <T> iif(condition: Boolean, primaryResult: T, secondaryResult: T) : T
{
    return if(condition) primaryResult else secondaryResult
}

val Any?.be : Boolean
get()
    {
    return this != null
    }
val Any?.isNull : Boolean
get()
    {
    return this == null
    }
