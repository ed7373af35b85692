package com.garrolor.itemtracker.host

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * The host's package manager answers getActivityInfo with flags as an object (API 33+), which
 * WindowHandler asks for and Robolectric's shadow leaves to the real, unbacked service.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class PackageManagerFlagsShadow : ShadowApplicationPackageManager() {
    @Implementation(minSdk = 33)
    protected fun getActivityInfo(component: ComponentName, flags: PackageManager.ComponentInfoFlags): ActivityInfo =
        getActivityInfo(component, flags.value.toInt())
}
