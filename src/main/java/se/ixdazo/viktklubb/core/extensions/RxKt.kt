/*
 * Retries a failed Single after delayTime milliseconds; maxRetries counts every attempt, so 3
 * allows two retries before the third error is emitted.
 */
package se.ixdazo.viktklubb.core.extensions

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun <T> Single<T>.retryWithDelay(maxRetries: Int, delayTime: Int): Single<T> {
    var retryCount = 0
    return retryWhen { attempts: Flowable<Throwable> ->
        attempts.flatMap { error ->
            if (++retryCount < maxRetries) {
                Flowable.timer(delayTime.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Flowable.error<Throwable>(error)
            }
        }
    }
}
