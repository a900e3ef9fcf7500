package app.callback

/**
 * Callbacks an ad flow uses to drive its host UI; dialog results come back as an Int.
 */
interface AdCallback {
    fun onClose()

    fun onReady()

    fun setLoading(loading: Boolean)

    fun init()

    fun onError()

    fun onProgress(progress: Long, message: String?)

    fun showDialog(message: CharSequence?, title: String, callback: (Int?) -> Unit)

    fun showDialogCancelable(message: CharSequence?, title: String, callback: (Int?) -> Unit, cancelable: Boolean)

    fun onRefresh()
}
