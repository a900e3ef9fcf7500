package bus

/** Posts a message on a named channel to its observers. */
object MessageBus {
    private val observers = mutableMapOf<String, MutableList<(Any?) -> Unit>>()

    fun observe(channel: String, observer: (Any?) -> Unit) {
        observers.getOrPut(channel) { mutableListOf() }.add(observer)
    }

    fun post(channel: String, msg: Any?) {
        observers[channel]?.toList()?.forEach { it(msg) }
    }

    fun remove(channel: String, observer: (Any?) -> Unit) {
        observers[channel]?.remove(observer)
    }
}
