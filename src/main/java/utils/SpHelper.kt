/*
 * Reads and writes ints, booleans and strings in a named private preferences file through the
 * application context, looking up the file on each call.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import core.AppContext

/** SharedPreferences by file name and key, through the application context. */
object SpHelper {
    /**
     * The system keeps one instance per file name, so looking the file up on each call does not
     * reread the disk.
     */
    private fun sp(file: String): SharedPreferences = AppContext.get().getSharedPreferences(file, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(file: String, key: String, def: Int): Int = sp(file).getInt(key, def)

    @JvmStatic
    fun putInt(file: String, key: String, value: Int) = sp(file).edit().putInt(key, value).apply()

    @JvmStatic
    fun getBoolean(file: String, key: String, def: Boolean): Boolean = sp(file).getBoolean(key, def)

    @JvmStatic
    fun putBoolean(file: String, key: String, value: Boolean) = sp(file).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getString(file: String, key: String, def: String?): String? = sp(file).getString(key, def)

    /**
     * A null value removes the key, so a later getString returns def.
     */
    @JvmStatic
    fun putString(file: String, key: String, value: String?) = sp(file).edit().putString(key, value).apply()
}
