/*
 * Serves random numbers from ThreadLocalRandom, fetching the current thread's generator on every
 * call instead of storing one. As a result, each thread draws from its own generator.
 */
package p8

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : kotlin.random.a_2() {


    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun a(): Random = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
