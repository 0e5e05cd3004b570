/*
 * Adds an observe helper to a MutableLiveData of OneTimeEvent wrappers, so a handler receives the
 * unwrapped value and runs no more than once per posted event.
 */
package com.galrivio.prime.callback.customlivedata.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class OneOffLiveData<T> : MutableLiveData<OneTimeEvent<T>>() {
    /**
     * The wrapper's flag is shared by all observers. Only the first observer reached for a given
     * event runs func. Other observers, and re-delivery of the same wrapper after a configuration
     * change, see nothing. The returned value is whatever observe returns.
     */
    fun observeOneOff(owner: LifecycleOwner, func: (T) -> Unit) =
        observe(owner) {
            it.call(func)
        }
}
