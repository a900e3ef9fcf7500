package app.callback

/**
 * Callbacks the home presenter uses to drive the score card; dialog results come back as an Int.
 */
interface ScoreView {
    fun showNoNeedCleanSubtitle()

    fun stopScanAnimation()

    fun setLoading(loading: Boolean)

    fun init()

    fun startScanAnimation()

    fun onProgress(fileSize: Long, path: String?)

    fun showDialog(message: CharSequence?, title: String, callback: (Int?) -> Unit)

    fun showDialogCancelable(message: CharSequence?, title: String, callback: (Int?) -> Unit, cancelable: Boolean)

    fun onRefresh()
}
