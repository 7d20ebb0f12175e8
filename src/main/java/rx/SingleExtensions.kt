package rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Subscribes for the value alone; the view models hand errors to handleError before this. */
fun <T : Any> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Disposable = subscribeBy(onSuccess = onSuccess)
