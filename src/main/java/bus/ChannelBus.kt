/*
 * Subscribes wrapped observers to MessageBus channels and remembers each wrapper by its channel
 * and tag. unregister uses this record to remove exactly those wrappers. A wrapper drops messages
 * once its owner is destroyed, but it stays subscribed until unregister is called.
 */
package bus

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner

/** Observes MessageBus channels under a tag, while the owner is not destroyed. */
object ChannelBus {
    private val tagged = mutableMapOf<Pair<String, String>, MutableList<(Any?) -> Unit>>()

    fun observeMultipleChannels(channels: Array<String>, owner: LifecycleOwner, observer: (Any?) -> Unit, tag: String) {
        for (channel in channels) {
            // MessageBus holds the wrapper rather than observer, so the wrapper is what has to be
            // removed.
            val wrapper: (Any?) -> Unit = {
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) observer(it)
            }
            tagged.getOrPut(channel to tag) { mutableListOf() }.add(wrapper)
            MessageBus.observe(channel, wrapper)
        }
    }

    fun unregister(channel: String, tag: String) {
        tagged.remove(channel to tag)?.forEach { MessageBus.remove(channel, it) }
    }
}
