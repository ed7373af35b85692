/*
 * Wraps a translatable string that is either literal text or a resource id, and turns it into
 * display text on request. The Int constructor marks a value as Resource. The String constructor
 * delegates to it with 0 and then switches the kind to Text, so the kind set last wins. getText
 * returns the raw string, while text formats it: resources go through Globals.getStringBase with
 * the arguments, and literal text goes through formatText, which builds replacement items and
 * hands them to StringReplacer.
 */
package com.garrolor.itemtracker.data.webservice.language

import com.garrolor.itemtracker.common.Between
import com.garrolor.itemtracker.common.data.StringReplacer
import com.garrolor.itemtracker.common.data.StringReplacer.BaseItem
import com.garrolor.itemtracker.common.data.StringReplacer.Item
import com.garrolor.itemtracker.common.data.StringReplacer.ReplaceOption
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.extensions.Globals

class LanguageValue(fromResource:Int){
    private var mTyp :Typ = Typ.Text
    private var mTextValue:String = ""
    private var mResourceValue:Int = 0
        /**
         * Runs for both constructors, before the secondary constructor's body, so a value built
         * from a String passes through Resource with id 0 before being set to Text.
         */
        init {
            mTyp = Typ.Text
            mTextValue = ""
            mResourceValue = fromResource
            mTyp = Typ.Resource
        }

    constructor(fromText: String) : this(0){
        mTyp = Typ.Text
        mTextValue = fromText
        mTyp = Typ.Text

    }

    /**
     * Returns the string without applying any format arguments, so placeholders such as %s stay as
     * written for Text values.
     */
    fun getText():String {
        when(mTyp){
            Typ.Text -> return mTextValue
            Typ.Resource -> return Globals.getStringBase(this.mResourceValue)
        }
    }
    fun text(vararg formatArgs:Any):String {
        when(mTyp){
            Typ.Text -> return formatText(mTextValue, *formatArgs)
            Typ.Resource -> return Globals.getStringBase(this.mResourceValue, *formatArgs)
        }
    }


    enum class Typ{
        Text,
        Resource
    }

    companion object{
        /**
         * Shared Text value with empty text; every caller gets the same instance.
         */
        val EMPTY = LanguageValue("")

        /**
         * Supports unnumbered %s and %d, numbered %N$s and %N$d, and %% as a literal percent sign;
         * every argument is inserted through toString, so %d does no number check.
         */
        fun formatText(formatableText:String, vararg formatArgs:Any):String{
            var replacements = mutableListOf<BaseItem>()
            var args = formatArgs.toList()

            // Replaces unnumbered %s / %d placeholders with the arguments in order
            var itemDefault = object :BaseItem(){
                // Counts consumed arguments across the whole text: each matched %s or %d takes
                // args[i] and advances, so the first such placeholder gets args[0] and the second
                // gets args[1].
                private var i = 0
                private var from = ""
                private var currentTo = ""

                override fun isMatch(source: String, sourceIndex: Int): Boolean {
                    // Guards args[i], so placeholders beyond the argument count are not matched by
                    // this item.
                    if(Between.fromSize(args.size).isIn(i)){
                        if(StringTools.isMatch(sourceIndex, source, "%s")){
                            from = "%s"
                            currentTo = args[i].toString()
                            i++
                            return true
                        }
                        if(StringTools.isMatch(sourceIndex, source, "%d")){
                            from = "%d"
                            currentTo = args[i].toString()
                            i++
                            return true
                        }
                    }
                    return false
                }

                override fun replace(): ReplaceOption {
                    return ReplaceOption(from.length, currentTo)
                }

            }

            replacements.add(itemDefault)

            args.forEachIndexed { index, any ->
                run {
                    // Numbers start at 1: for two arguments this adds %1$s and %1$d for args[0],
                    // and %2$s and %2$d for args[1].
                    replacements.add(Item("%${index+1}" + "\$s", any.toString()))
                    replacements.add(Item("%${index+1}" + "\$d", any.toString()))
                }
            }
            replacements.add(Item("%%", "%"))
            return StringReplacer.replace(formatableText, replacements)
        }
    }
}
