/*
 * Lets a caller push an integer state, ask whether the view is destroyed, and request release.
 */
package app.callback

interface StateListener{

    fun setState(state:Int)
    val isViewDestroyed: Boolean
    fun release()

}
