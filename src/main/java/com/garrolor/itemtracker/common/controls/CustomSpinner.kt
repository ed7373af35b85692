package com.garrolor.itemtracker.common.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The spinner the layouts name for choices with their own look; it behaves as a plain Spinner.
 */
class CustomSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs)
