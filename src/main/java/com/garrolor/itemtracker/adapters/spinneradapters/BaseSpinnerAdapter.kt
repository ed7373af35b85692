/*
 * Spinner adapter over a list of AdapterItem wrappers, where a wrapper with a null value shows as
 * the no-selection entry. getView builds the closed spinner's view and getDropDownView builds each
 * popup row. Both pass text setting to the overridable setTextView and setTextViewNoSelection,
 * then styling to spinnerStyle and spinnerAdapterStyle. The focus listener set up in init and each
 * getView call recompute the container's look through updateStyleOfContainer, which relies on
 * funSelected to know the current choice. containerTextView keeps the text view last built by
 * getView so later focus changes can restyle it.
 */
package com.garrolor.itemtracker.adapters.spinneradapters

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.FunSelectedInterface
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

open class BaseSpinnerAdapter<T>(context: Context,
                                 val spinner: Spinner,
                                 val spinnerStyle: SpinnerStyleInterface,
                                 val spinnerAdapterStyle: SpinnerAdapterStyle.Interface,
                                 protected val items: List<AdapterItem<T>>) : ArrayAdapter<AdapterItem<T>>(context, R.layout.spinner_item, items), FunSelectedInterface<AdapterItem<T>?> {

    /**
     * BlankItem marks a wrapper whose value is null, and ExistingItem marks one that holds a
     * value; see getStyle.
     */
    enum class ItemStyles { BlankItem, ExistingItem }

    /**
     * States handed to the style object; updateStyleOfContainer picks Disabled, Focused or Normal.
     */
    enum class ViewStates { Disabled, Pressed, Focused, Normal }

    private var style: ItemStyles
    override var funSelected: (() -> AdapterItem<T>?)? = null
    /**
     * Text view from the latest getView call; it is null until getView first runs, and it is
     * passed to the container styling.
     */
    private var containerTextView: TextView? = null

    private var hasFocus = false

    init {
        // Making the spinner focusable in touch mode lets it take focus when touched, so the
        // listener below also sees touch interaction.
        spinner.isFocusable = true
        spinner.isFocusableInTouchMode = true
        hasFocus = spinner.hasFocus()
        // The flag is stored first because updateStyleOfContainer reads it to choose Focused or
        // Normal; the rows are then redrawn and the container restyled.
        spinner.setOnFocusChangeListener({ _, hasFocus ->
            this.hasFocus = hasFocus;
            Log.d("Spinner", "hasFocus = $hasFocus")
            this.notifyDataSetChanged();
            updateStyleOfContainer()
        })

        // Runs once during construction; funSelected and containerTextView are still null here, so
        // the container gets the blank style.
        updateStyleOfContainer()

        style = ItemStyles.BlankItem
    }

    open fun setTextView(textView: TextView, item: AdapterItem<T>) {

    }

    /**
     * Default text for the blank entry comes from the language strings; subclasses may replace it.
     */
    open fun setTextViewNoSelection(textView: TextView) {
        textView.text = Globals.getString(LanguageId.DEVICE_COMMON_ITEM_NOSELECTION)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): AdapterItem<T> {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The position itself serves as the id, so an id stays tied to a row only while the list
        // order is unchanged.
        return position.toLong()
    }

    fun getStyle(item: AdapterItem<T>): ItemStyles {
        return if (item.isNull) {
            ItemStyles.BlankItem
        } else {
            ItemStyles.ExistingItem
        }
    }

    /**
     * Disabled takes priority over focus, so a disabled spinner is styled Disabled even while it
     * has focus. The item style stays BlankItem unless funSelected returns a wrapper whose value
     * is non-null.
     */
    fun updateStyleOfContainer() {

        val state = if (!spinner.isEnabled) {
            ViewStates.Disabled
        } else {
            if (hasFocus) {
                ViewStates.Focused
            } else {
                ViewStates.Normal
            }
        }

        var style = ItemStyles.BlankItem

        val item = funSelected?.invoke()

        if (item != null) {
            style = getStyle(item)
        }

        val data = SpinnerAdapterStyle.ControlData(
            this,
            spinner.context,
            spinner,
            containerTextView,
            spinnerStyle,
            style,
            state)

        spinnerAdapterStyle.ofControl(data)
        spinnerAdapterStyle.ofControlText(data)
    }

    /**
     * True when at least one wrapper holds a value; a list holding only the blank entry gives
     * false.
     */
    fun hasRecords(): Boolean {
        return items.any { it.value != null }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        //Get the item view
        val view = inflateView(R.layout.spinner_control, convertView)

        //Get the item textview
        val tvItem = view.findViewById<TextView>(R.id.tv_spinner_control)

        val item: AdapterItem<T> = items[position]

        // A null value gets the no-selection text; otherwise the subclass fills in the text.
        if (item.isNull) {
            setTextViewNoSelection(tvItem)
        } else {
            setTextView(tvItem, item)
        }

        //Center the text vertically
        tvItem.gravity = Gravity.CENTER_VERTICAL
        spinnerStyle.setLabel(tvItem)

        // Kept so that focus changes can restyle this text view without a new getView call.
        containerTextView = tvItem
        style = getStyle(item)

        // Restyles right away so the freshly bound view shows the current enabled, focus and
        // selection state.
        updateStyleOfContainer()

        //Now pass this view to system
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        //Get the view from R.layout.spinner_item
        val view = inflateView(R.layout.spinner_item, convertView)

        //Get the wrapper and the textview
        val llWrapper = view.findViewById<LinearLayout>(R.id.llWrapper)
        val tvItem = view.findViewById<TextView>(R.id.tv_spinner_item)

        //Get the current item
        val item: AdapterItem<T> = items[position]

        val isSelected = if (funSelected == null) {
            false
        } else {
            // Compares wrappers with ==, and AdapterItem defines no equals, so this matches only
            // the same wrapper instance and not a wrapper holding an equal value.
            item == funSelected!!.invoke()
        }

        val style: ItemStyles = getStyle(item)

        val data = SpinnerAdapterStyle.PopupData(
            this,
            this.context,
            tvItem,
            item,
            spinnerStyle,
            style,
            isSelected
        )

        // Example: with 4 rows, row 0 gets top padding, row 3 gets bottom padding, and rows 1 and
        // 2 get side padding only. With a single row, only the top padding applies, because
        // position 0 is checked first.
        setItemPadding(llWrapper, tvItem, position, items.size)

        if (item.isNull) {
            setTextViewNoSelection(tvItem)
        } else {
            setTextView(tvItem, item)
        }

        spinnerStyle.setLabel(tvItem)

        spinnerAdapterStyle.ofPopup(data)
        spinnerAdapterStyle.ofPopupText(data)

        return view
    }

    private fun setItemPadding(llWrapper: LinearLayout, tvItem: TextView, position: Int, count: Int) {
        val padding = context.resources.getDimension(R.dimen.spinner_item_padding).toInt()

        var top = 0
        var bottom = 0

        if (position == 0) {
            top = padding
        } else if (position == count - 1) {
            bottom = padding
        }

        llWrapper.setPadding(
            padding,
            top,
            padding,
            bottom
        )
    }

    /**
     * Reuses convertView when the framework provides one; otherwise inflates layoutId with no
     * parent.
     */
    private fun inflateView(layoutId: Int, convertView: View?): View {
        var view = convertView
        if (view == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            view = layoutInflater.inflate(layoutId, null)
        }
        return view!!
    }
}
