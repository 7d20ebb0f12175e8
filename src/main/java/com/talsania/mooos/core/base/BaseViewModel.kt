/*
 * Shared base for screen ViewModels that wraps Rx streams so they report loading, send errors to
 * the host view and tie their subscriptions to the screen lifecycle. fetchLanguage shows the chain
 * order in use: setLoading(), then a handleError variant, then subscribe, then disposedBySelf().
 * The relays carry the loading flag, errors and back requests out to the view. Each error handler
 * swallows the error and swaps in a source that never emits, so subscribers only ever see success.
 * Subscriptions are cleared in onStop and disposed in onCleared, while onFirstStart runs once per
 * instance.
 */
package com.talsania.mooos.core.base

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.entity.WalletStatus
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.domain.ApiError
import app.facade.CustomerSelfUseCase
import app.facade.CustomerUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver, HostViewModel {
    /**
     * Holds every subscription given to disposedBySelf; it is a var because disposedBySelf
     * replaces it after onCleared has disposed it.
     */
    private var compositeDisposable = CompositeDisposable()
    protected fun getString(@StringRes stringId: Int): String {
        return MOOOSApplication.appContext.getString(stringId)
    }

    protected fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String {
        return MOOOSApplication.appContext.getString(stringId, *formatArgs)
    }

    /**
     * PublishRelay keeps no value and emits only to current observers, so an event sent before the
     * view subscribes is lost.
     */
    override val requestGoBackRelay = PublishRelay.create<Unit>()
    override val onErrorMessageRelay = PublishRelay.create<Throwable>()
    override val isLoadingRelay = PublishRelay.create<Boolean>()
    override val onDismissErrorCallBack = PublishRelay.create<Unit>()

    val onSuccessChange = SingleLiveData<Boolean>()

    /**
     * Uses the given language, or the stored accept language when none is passed; on failure the
     * error goes to onErrorMessageRelay and onSuccessChange is never set, because handleError
     * turns the error into a stream that never emits.
     */
    fun fetchLanguage(value: String? = null) {
        val language = value ?: AuthRepository.acceptLanguage
        CustomerUseCase.fetchLanguage(AuthRepository.Api.LanguageParam(language)).setLoading().handleError()
            .subscribeBy(onSuccess = { onSuccessChange.setValue(true) }).disposedBySelf()
    }

    protected fun <T : Any> Single<T>.setLoading() = this.setLoading(true)

    /**
     * Emits flag on subscribe and false whenever the stream ends or is disposed, so
     * setLoading(false) runs the call without showing loading; results are delivered on the main
     * thread.
     */
    protected fun <T : Any> Single<T>.setLoading(flag: Boolean): Single<T> {
        return observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingRelay.accept(flag) }.doFinally { isLoadingRelay.accept(false) }
    }

    protected fun Completable.setLoading(): Completable {
        return observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingRelay.accept(true) }.doFinally { isLoadingRelay.accept(false) }
    }

    protected fun <T : Any> Maybe<T>.setLoading(): Maybe<T> {
        return observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingRelay.accept(true) }.doFinally { isLoadingRelay.accept(false) }
    }

    protected fun <T : Any> Flowable<T>.setLoading(): Flowable<T> {
        return observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingRelay.accept(true) }.doFinally { isLoadingRelay.accept(false) }
    }

    /**
     * Publishes the error and resumes with a source that never ends, so downstream never sees
     * onError or onComplete after a failure.
     */
    protected fun Completable.handleError(): Completable {
        return observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext {
            onErrorMessageRelay.accept(it)
            Completable.never()
        }
    }

    protected fun <T : Any> Maybe<T>.handleError(onError: (() -> Unit)? = null): Maybe<T> {
        return observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext {
            onErrorMessageRelay.accept(it)
            onError?.invoke()
            Maybe.never()
        }
    }

    protected fun <T : Any> Flowable<T>.handleError(): Flowable<T> {
        return observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext {
            onErrorMessageRelay.accept(it)
            Flowable.never()
        }
    }

    protected fun <T : Any> Observable<T>.handleError(): Observable<T> {
        return observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext {
            onErrorMessageRelay.accept(it)
            Observable.never()
        }
    }

    protected fun <T : Any> Maybe<T>.delayBySeconds(seconds: Long): Maybe<T> {
        return delay(seconds, TimeUnit.SECONDS)
    }

    /**
     * Publishes nothing to onErrorMessageRelay; only onError sees the error, and the stream never
     * emits.
     */
    protected fun <T : Any> Single<T>.handleErrorNoMessage(onError: ((Throwable) -> Unit)? = null): Single<T> {
        return observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(NoMessageErrorHandler(onError))
    }

    /**
     * The common error message is shown only for ApiErrors that are base common errors and not
     * special scratch errors; ScratchErrorHandler does the routing.
     */
    protected fun <T : Any> Single<T>.handleErrorScratchMessage(onError: ((Throwable) -> Unit)? = null): Single<T> {
        return observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(ScratchErrorHandler(this, onError, this@BaseViewModel))
    }

    protected fun <T : Any> Single<T>.handleErrorCustomSomeErrorMessage(
        customErrorList: List<String>,
        onCustomError: ((Throwable) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Single<T> {
        return observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(CustomErrorHandler(this, onError, customErrorList, onCustomError, this@BaseViewModel))
    }

    // ================================================================================
    // 🔻 PRIVATE CLASS 🔻
    // ================================================================================
    private class NoMessageErrorHandler<T : Any>(
        private val onError: ((Throwable) -> Unit)? = null
    ) : Function<Throwable, SingleSource<T>> {
        override fun apply(t: Throwable): SingleSource<T> {
            onError?.invoke(t)
            return Single.never()
        }
    }

    private class ScratchErrorHandler<T : Any>(
        private val single: Single<T>,
        private val onError: ((Throwable) -> Unit)? = null,
        private val viewModel: BaseViewModel
    ) : Function<Throwable, SingleSource<T>> {
        /**
         * Order: a base common ApiError that is not a special scratch error goes to the relay; any
         * other ApiError goes to onError when one is given; everything else only reaches onError
         * if present, so with onError null it is shown nowhere.
         */
        override fun apply(t: Throwable): SingleSource<T> {
            (t as? ApiError)?.run {
                if (!isSpecialScratchError() && isBaseCommonError()) {
                    viewModel.onErrorMessageRelay.accept(this)
                    return Single.never()
                } else if (onError != null) {
                    // ScratchErrorの場合、共通エラー表示を行わずコールバックに渡す
                    onError.invoke(this)
                    return Single.never()
                }
            }
            onError?.invoke(t)
            return Single.never()
        }
    }

    private class CustomErrorHandler<T : Any>(
        private val single: Single<T>,
        private val onError: ((Throwable) -> Unit)? = null,
        private val customErrorList: List<String>,
        private val onCustomError: ((Throwable) -> Unit)? = null,
        private val viewModel: BaseViewModel
    ) : Function<Throwable, SingleSource<T>> {
        /**
         * Example: an ApiError with isCustomError(customErrorList) true goes only to onCustomError
         * when that is set, but with onCustomError null isHandle stays false and the relay shows
         * it anyway; a non-ApiError always goes to the relay, and onError then runs for every
         * error.
         */
        override fun apply(t: Throwable): SingleSource<T> {
            var isHandle = false
            (t as? ApiError)?.let { error ->
                if (error.isCustomError(customErrorList)) {
                    onCustomError?.let {
                        isHandle = true
                        it.invoke(error)
                    }
                } else {
                    isHandle = true
                    viewModel.onErrorMessageRelay.accept(error)
                }
            }
            if (!isHandle) {
                viewModel.onErrorMessageRelay.accept(t)
            }
            onError?.invoke(t)
            return Single.never()
        }
    }

    open fun onFirstStart() {

    }

    /**
     * Never reset, so later onStart calls skip onFirstStart for the rest of this instance's life.
     */
    private var didStart = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (!didStart) {
            onFirstStart()
            didStart = true
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // clear() cancels the running subscriptions but keeps the container usable, so streams
        // started after the next onStart can still be added.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        // After dispose() the container rejects further adds, which disposedBySelf handles by
        // creating a new one.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Returns the same Disposable so it can end a chain; it is cancelled at the next onStop or
     * onCleared.
     */
    fun Disposable.disposedBySelf(): Disposable {
        // A disposed container can no longer accept new disposables
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable.add(this)
        return this
    }

    /** The call forms the screens use for the extensions above. */
    @JvmName("disposedBySelfOf")
    fun disposedBySelf(disposable: Disposable): Disposable = disposable.disposedBySelf()

    /**
     * The JvmName avoids a bytecode clash with the extension of the same name, which also compiles
     * to a method taking one Single.
     */
    @JvmName("setLoadingOf")
    protected fun <T : Any> setLoading(single: Single<T>): Single<T> = single.setLoading()

    @JvmName("handleErrorOf")
    protected fun <T : Any> handleError(single: Single<T>): Single<T> = single.handleError()

    /**
     * Publishes the error before calling onError, so both the common message and the callback see
     * it; the call forms above use it with onError null.
     */
    protected fun <T : Any> Single<T>.handleError(onError: ((Throwable) -> Unit)? = null): Single<T> {
        return observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext {
            onErrorMessageRelay.accept(it)
            if (onError != null) onError(it)
            Single.never()
        }
    }

    override fun isUserRegistered(status: SubscriptionPlan.SubscriptionStatus?, stringCustomerType: String?): Boolean {
        val subscriptionCustomerType = CustomerSelf.CustomerType.getCustomerTypeByString(stringCustomerType)
        // False only for FREE status with a customer type other than TEST_PAID; FREE with
        // TEST_PAID, a null status or any other status gives true.
        return !(status == SubscriptionPlan.SubscriptionStatus.FREE && subscriptionCustomerType != CustomerSelf.CustomerType.TEST_PAID)
    }

    fun isUserSubscription(): Boolean {
        return CustomerSelfUseCase.isPaidUser()
    }
    fun getStatusWallet(status: String?): WalletStatus.RequestStatus? {
        return WalletStatus.RequestStatus.getStatusWallet(status)
    }

}
