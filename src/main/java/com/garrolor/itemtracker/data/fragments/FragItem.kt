/*
 * Pairs a fragment with the frame that hosts it, if one exists.
 */
package com.garrolor.itemtracker.data.fragments

import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class FragItem(val fragment: Fragment, var frame: FrameLayout? = null){
}
