package com.garrolor.itemtracker.common.language

import android.content.Context

/**
 * A context for one use of the app's language: resource texts, or files and settings.
 */
class LanguageItem(val context: Context)
