/*
 * Shows a toast, either short through the application context or with a given context and
 * duration.
 */
package toast

import android.widget.Toast
import core.AppContext

object ToastUtil {
    @JvmStatic
    fun show(text: String?) = Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun show(context: android.content.Context, text: String?, duration: Int) = Toast.makeText(context, text, duration).show()
}
