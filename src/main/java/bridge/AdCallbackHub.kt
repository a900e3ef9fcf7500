package bridge

/**
 * Hands ad requests from other screens (business 1: a RewardAdRequest) to the page that
 * registered to serve them.
 */
object AdCallbackHub {
    private val callbacks = mutableListOf<(Int, Any?, Any?) -> Unit>()

    fun register(callback: (Int, Any?, Any?) -> Unit) {
        callbacks.add(callback)
    }

    fun unregister(callback: ((Int, Any?, Any?) -> Unit)?) {
        callbacks.remove(callback)
    }

    fun dispatch(business: Int, action: Any?, arg: Any?) {
        callbacks.toList().forEach { it(business, action, arg) }
    }
}
