/*
 * Returns a new PageLoader on each call; the loader gets its activity later through load.
 */
package pageload

import android.app.Activity

object PageLoaderFactory {
    @JvmStatic
    fun create(activity: Activity) = PageLoader()
}
