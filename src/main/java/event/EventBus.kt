// The app's own LiveData event bus (missing from the first commit; written from its callers): one channel
// a key ("1".."9"). A channel delivers only values posted after an observer registers, never one posted earlier.
package event

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One shared Channel per key, created on the first call to with; the cast relies on callers using
 * one type per key.
 */
object EventBus {

    private val channels = HashMap<String, Channel<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): Channel<T> = channels.getOrPut(key) { Channel<T>() } as Channel<T>

    class Channel<T> : MutableLiveData<T>() {
        // Every setValue bumps this, and postValue reaches setValue on the main thread. Fresh
        // compares against it.
        private var version = 0
        // Keyed by the caller's observer, so removeObserver can find the wrapper that LiveData
        // actually holds.
        private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

        fun postLiveData(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) =
            super.observe(owner, wrappers.getOrPut(observer) { Fresh(observer) })

        override fun observeForever(observer: Observer<in T>) =
            super.observeForever(wrappers.getOrPut(observer) { Fresh(observer) })

        override fun removeObserver(observer: Observer<in T>) {
            // This also accepts a wrapper itself and drops its map entry by value. An unknown
            // observer passes through unchanged.
            wrappers.values.removeAll { it === observer }
            val registered: Observer<in T> = wrappers.remove(observer) ?: observer
            super.removeObserver(registered)
        }

        private inner class Fresh(private val observer: Observer<in T>) : Observer<T> {
            /**
             * Registering at version 3 gives since 3. LiveData's replay of the held value is
             * skipped, because 3 is not above 3, and the next setValue, making 4, is delivered.
             */
            private val since = version

            override fun onChanged(value: T) {
                if (version > since) observer.onChanged(value)
            }
        }
    }
}
