/*
 * Returns a new LinkedHashMap with key's entry first, if its value is non-null, then the other
 * entries in order.
 */
package com.a3733.cwbgamebox.utils

fun <K, V> Map<K, V>.moveToFront(key: K): LinkedHashMap<K, V> {
    val result = LinkedHashMap<K, V>()
    this[key]?.let {
        result[key] = it
    }
    val other = LinkedHashMap<K, V>()
    entries.forEach { (k, v) ->
        if (k != key) {
            other[k] = v
        }
    }
    result.putAll(other)
    return result
}
