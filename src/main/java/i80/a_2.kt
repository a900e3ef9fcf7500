@file:JvmName("a_2")

package i80

import kotlin.reflect.KClass

/**
 * Primitives map to boxed classes. The branches read the stdlib property (no parentheses), not
 * this function, so there is no recursion.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.javaObjectType(): Class<T> {
    val thisJClass = java
    if (!thisJClass.isPrimitive) {
        // Boxed and reference classes come back unchanged.
        return thisJClass
    }
    // primitive classes are mapped to their boxed counterparts
    return when (thisJClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> thisJClass
    } as Class<T>
}
