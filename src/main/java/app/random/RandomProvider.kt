/*
 * Supplies a PlatformRandom through the newRandom override of its base class.
 */
package app.random

import exceptions.ThrowableSuppressor
import kotlin.random.Random
import platform.PlatformRandom

open class RandomProvider : ThrowableSuppressor() {

    override fun newRandom(): Random = PlatformRandom()

}
