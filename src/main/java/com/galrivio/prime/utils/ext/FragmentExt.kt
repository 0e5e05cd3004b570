/*
 * Begins a fragment transaction, applies the caller's block to it, then commits what the block
 * returns.
 */
package com.galrivio.prime.utils.ext

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}
