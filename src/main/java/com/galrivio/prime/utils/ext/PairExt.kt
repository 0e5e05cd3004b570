/*
 * Null-guard helpers run a block only when every given value is non-null, and a map helper stores
 * several pairs in one call.
 */
package com.galrivio.prime.utils.ext

/**
 * 对给定泛型数组中所有对象判空,当给定的所有对象都非null时才执行block,否则不执行
 */
fun <T : Any> allNotNull(vararg ts: T?, block: () -> Unit) {
    for (index in ts) {
        if (null == index) return
    }
    block()
}

/**
 * 当泛型T与K都非null时才会执行block
 */
fun <T, K> allNotNull(o1: T?, o2: K?, block: () -> Unit) {
    if (o1 != null && o2 != null)
        block()
}

/**
 * 当泛型T,K,L都非null时才会执行block
 */
fun <T, K, L> allNotNull(o1: T?, o2: K?, o3: L?, block: () -> Unit) {
    if (o1 != null && o2 != null && o3 != null)
        block()
}


/**
 * 当Pair的两个值都非null时才执行block并返回自身,否则返回null
 */
infix fun Pair<Any?, Any?>.notNulls(block: (k: Any, v: Any) -> Unit): Pair<Any, Any>? {
    // If either side is null, the function returns null and the block is not called.
    val key = first ?: return null
    val value = second ?: return null
    block(key, value)
    @Suppress("UNCHECKED_CAST")
    return this as Pair<Any, Any>
}

fun <K, V> MutableMap<K, V>.putMany(vararg pairs: Pair<K, V>) {
    // Pairs are applied in order, so a later pair with a duplicate key overwrites an earlier one.
    pairs.forEach { this[it.first] = it.second }
}
