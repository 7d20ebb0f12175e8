/*
 * Wraps RxJava 3 streams for screens: moves delivery to the main thread, drives a loading flag,
 * and routes errors onto relays that a host observes. Subscriptions are gathered through
 * disposedBySelf into one CompositeDisposable. Its lifetime follows the lifecycle callbacks: it is
 * cleared at onStop unless enableObserveAbleBackground returns true, disposed at onDestroy only
 * when that returns true, and disposed in onCleared either way. The Single error helpers turn a
 * failure into a Single that never emits, while the Maybe, Completable, Flowable and Observable
 * forms end quietly instead. fetchLanguage puts these pieces together and sets onSuccessChange on
 * success.
 */
package com.talsania.mooos.core.base

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.facade.CustomerFacade
import app.facade.CustomerService
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.entity.WalletStatus
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.domain.ApiError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.PublishRelay
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

abstract class BaseRxViewModel : ViewModel(), DefaultLifecycleObserver, HostViewModel {

    /**
     * PublishRelay keeps no value, so an event sent while nothing subscribes to it is lost.
     */
    override val requestGoBackRelay = PublishRelay.create<Unit>()
    override val onErrorMessageRelay = PublishRelay.create<Throwable>()
    override val isLoadingRelay = PublishRelay.create<Boolean>()
    /**
     * Becomes true only after onFirstStart returns, so later onStart calls after a stop skip
     * onFirstStart.
     */
    private var didStart = false
    /**
     * A var so disposedBySelf can swap in a fresh container; a disposed CompositeDisposable would
     * dispose anything added to it at once.
     */
    private var compositeDisposable = CompositeDisposable()
    override val onDismissErrorCallBack = PublishRelay.create<Unit>()
    /**
     * Set only by notifySuccess, which runs only on the success path of fetchLanguage.
     */
    val onSuccessChange = SingleLiveData<Boolean>()

    fun fetchLanguage(globalityValue: String? = null) {
        var language = globalityValue ?: AuthRepository.acceptLanguage
        // A null argument falls back to AuthRepository.acceptLanguage. The service answers with an
        // RxJava 3 Single, so loading and errors go to the relays here; on error, notifySuccess
        // never runs.
        val subscription = CustomerService.fetchLanguage(AuthRepository.Api.LanguageParam(language))
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingRelay.accept(true) }
            .doFinally { isLoadingRelay.accept(false) }
            .subscribe(::notifySuccess) { onErrorMessageRelay.accept(it) }
        subscription.disposedBySelf()
    }

    fun getStatusWallet(status: String?) = WalletStatus.RequestStatus.getStatusWallet(status)

    /**
     * Returning true keeps subscriptions alive across onStop, and they are disposed at onDestroy
     * instead.
     */
    open fun enableObserveAbleBackground(): Boolean = false

    protected fun getString(@StringRes stringRes: Int): String =
        MOOOSApplication.appContext.getString(stringRes)

    protected fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String =
        MOOOSApplication.appContext.getString(stringRes, *formatArgs)

    /**
     * The error goes to onErrorMessageRelay first and then to the optional callback. The
     * subscriber then sees neither success nor error. Because the resumed Single never ends, a
     * setLoading placed after this operator only resets the flag on dispose.
     */
    protected fun <T : Any> Single<T>.handleError(customErrorHandle: ((Throwable) -> Unit)? = null): Single<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                onErrorMessageRelay.accept(it)
                customErrorHandle?.invoke(it)
                Single.never()
            }
    }

    /**
     * Like handleError but skips onErrorMessageRelay, so only the optional callback learns of the
     * failure.
     */
    protected fun <T : Any> Single<T>.handleErrorNoMessage(customErrorHandle: ((Throwable) -> Unit)? = null): Single<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(NoMessageErrorHandler<T>(customErrorHandle))
    }

    /**
     * ApiError cases are split between the common relay and the callback by ScratchErrorHandler.
     */
    protected fun <T : Any> Single<T>.handleErrorScratchMessage(customErrorHandle: ((Throwable) -> Unit)? = null): Single<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(ScratchErrorHandler<T>(this, customErrorHandle, this@BaseRxViewModel))
    }

    /**
     * Errors whose ApiError matches customErrorList go to errorMessageHandle instead of the relay.
     * customErrorHandle still runs for every error.
     */
    protected fun <T : Any> Single<T>.handleErrorCustomSomeErrorMessage(
        customErrorList: List<String>,
        errorMessageHandle: ((Throwable) -> Unit)? = null,
        customErrorHandle: ((Throwable) -> Unit)? = null
    ): Single<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                CustomErrorHandler<T>(
                    this,
                    errorMessageHandle,
                    customErrorList,
                    customErrorHandle,
                    this@BaseRxViewModel
                )
            )
    }

    /**
     * true is sent at subscribe and false in doFinally, which runs on success, error or dispose.
     */
    protected fun <T : Any> Single<T>.setLoading(): Single<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingRelay.accept(true)
            }.doFinally {
                isLoadingRelay.accept(false)
            }
    }

    /**
     * With isEnable false, false is sent at both ends, so the subscribe step shows no loading.
     */
    protected fun <T : Any> Single<T>.setLoading(isEnable: Boolean): Single<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingRelay.accept(isEnable)
            }.doFinally {
                isLoadingRelay.accept(false)
            }
    }

    /**
     * The failure becomes an empty completion, so success handlers are skipped. The callback gets
     * no Throwable.
     */
    protected fun <T : Any> Maybe<T>.handleError(customErrorHandle: (() -> Unit)? = null): Maybe<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Function<Throwable, MaybeSource<T>> {
                onErrorMessageRelay.accept(it)
                customErrorHandle?.invoke()
                Maybe.empty<T>()
            })
    }

    protected fun <T : Any> Maybe<T>.setLoading(): Maybe<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingRelay.accept(true)
            }.doFinally {
                isLoadingRelay.accept(false)
            }
    }

    /**
     * The failure becomes a normal completion, so a subscriber's onComplete action also runs after
     * an error that was already reported.
     */
    protected fun Completable.handleError(): Completable {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                onErrorMessageRelay.accept(it)
                Completable.complete()
            }
    }

    protected fun Completable.setLoading(): Completable {
        return this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingRelay.accept(true)
            }.doFinally {
                isLoadingRelay.accept(false)
            }
    }

    /**
     * After the error is reported, the stream completes with no further items.
     */
    protected fun <T : Any> Flowable<T>.handleError(): Flowable<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Function<Throwable, Publisher<T>> {
                onErrorMessageRelay.accept(it)
                Flowable.empty<T>()
            })
    }

    /** As the Flowable form: the error goes to onErrorMessageRelay and the stream ends. */
    protected fun <T : Any> Observable<T>.handleError(): Observable<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                onErrorMessageRelay.accept(it)
                Observable.empty<T>()
            }
    }

    protected fun <T : Any> Flowable<T>.setLoading(): Flowable<T> {
        return this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingRelay.accept(true)
            }.doFinally {
                isLoadingRelay.accept(false)
            }
    }

    /**
     * Each call adds the receiver to the current container and returns the receiver itself, so it
     * can be chained after subscribe.
     */
    fun Disposable.disposedBySelf(): Disposable {
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
        compositeDisposable.add(this)
        return this
    }

    /** An RxJava 2 subscription joins the same container, so it ends with the others. */
    fun io.reactivex.disposables.Disposable.disposedBySelf(): io.reactivex.disposables.Disposable {
        // Disposable.fromAction wraps the RxJava 2 dispose call, so clearing or disposing the
        // container also disposes the RxJava 2 subscription.
        Disposable.fromAction(this::dispose).disposedBySelf()
        return this
    }

    /** The call forms the screens use for the extensions above. */
    @JvmName("disposedBySelfOf")
    fun disposedBySelf(disposable: Disposable): Disposable = disposable.disposedBySelf()

    @JvmName("setLoadingOf")
    protected fun <T : Any> setLoading(single: Single<T>): Single<T> = single.setLoading()

    @JvmName("handleErrorOf")
    protected fun <T : Any> handleError(single: Single<T>): Single<T> = single.handleError()

    @JvmName("handleErrorNoMessageOf")
    protected fun <T : Any> handleErrorNoMessage(single: Single<T>): Single<T> = single.handleErrorNoMessage()

    /**
     * delay without a scheduler emits on RxJava's computation scheduler, so an observeOn after it
     * is needed to reach the main thread.
     */
    protected fun <T : Any> Maybe<T>.delayBySeconds(seconds: Long): Maybe<T> {
        return this.delay(seconds, TimeUnit.SECONDS)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Guards onFirstStart so it runs once per ViewModel instance, however many start/stop
        // cycles occur.
        if (!didStart) {
            onFirstStart()
            didStart = true
        }
    }

    open fun onFirstStart() {}

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // clear disposes the current subscriptions but leaves the container usable, so later
        // disposedBySelf calls still work after a restart.
        if (enableObserveAbleBackground().not()) compositeDisposable.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Needed only in background mode, because onStop did not clear the container then.
        if (enableObserveAbleBackground()) compositeDisposable.dispose()
    }

    override fun onCleared() {
        // Disposing here covers both modes. Any later disposedBySelf call would build a new
        // container.
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun notifySuccess(value: Unit) {
        // The call runs on the main thread because fetchLanguage observes on
        // AndroidSchedulers.mainThread before subscribing.
        onSuccessChange.setValue(true)
    }

    val isShowCoin: Boolean
        get() = AppDisplayConfig.shouldShowCoin()

    val isUserSubscription: Boolean
        get() = CustomerFacade.isPaid()

    /**
     * True when the plan is anything but FREE, including a null plan, or when insider maps to
     * TEST_PAID. For example, FREE with a TEST_PAID insider gives true, and FREE with any other
     * insider gives false.
     */
    override fun isUserRegistered(subscriptionPlanType: SubscriptionPlan.SubscriptionStatus?, insider: String?) =
        subscriptionPlanType != SubscriptionPlan.SubscriptionStatus.FREE
            || CustomerSelf.CustomerType.getCustomerTypeByString(insider) == CustomerSelf.CustomerType.TEST_PAID

    private class NoMessageErrorHandler<T : Any>(private val customErrorHandle: ((Throwable) -> Unit)? = null) :
        Function<Throwable, SingleSource<T>> {
        override fun apply(it: Throwable): SingleSource<T> {
            // Only the callback hears of the error. The returned never() keeps the subscriber
            // silent.
            customErrorHandle?.invoke(it)
            return Single.never<T>()
        }
    }

    private class CustomErrorHandler<T : Any>(
        private val originObserver: Single<T>,
        private val errorMessageHandle: ((Throwable) -> Unit)? = null,
        private val customErrorList: List<String>,
        private val customErrorHandle: ((Throwable) -> Unit)? = null,
        private val viewModel: BaseRxViewModel
    ) : Function<Throwable, SingleSource<T>> {
        override fun apply(it: Throwable): SingleSource<T> {
            // A listed error without a handler falls back to the common error message.
            (it as? ApiError)?.let { apiError ->
                when {
                    // The branch value matters to the elvis below: a null errorMessageHandle makes
                    // this branch yield null, which sends control into run.
                    apiError.isCustomError(customErrorList) -> errorMessageHandle?.invoke(apiError)
                    else -> viewModel.onErrorMessageRelay.accept(apiError)
                }
            } ?: run {
                // This block is reached for any non-ApiError, and also for a listed ApiError whose
                // errorMessageHandle is null.
                viewModel.onErrorMessageRelay.accept(it)
            }
            // This runs after the message routing, whichever branch was taken.
            customErrorHandle?.invoke(it)
            return Single.never<T>()
        }
    }

    private class ScratchErrorHandler<T : Any>(
        private val originObserver: Single<T>,
        private val errorMessageHandle: ((Throwable) -> Unit)? = null,
        private val viewModel: BaseRxViewModel
    ) : Function<Throwable, SingleSource<T>> {
        override fun apply(it: Throwable): SingleSource<T> {
            (it as? ApiError)?.let { apiError ->
                when {
                    // An error goes to the common relay only when it is not a special scratch
                    // error, is a base common error, and is not a stop-event scratch. Every other
                    // ApiError goes to errorMessageHandle. For example, a special scratch error
                    // never reaches the relay.
                    apiError.isSpecialScratchError().not() && apiError.isBaseCommonError() && apiError.isStopEventScratch()
                        .not() -> {
                        viewModel.onErrorMessageRelay.accept(apiError)
                    }

                    else -> {
                        errorMessageHandle?.invoke(apiError)
                    }
                }
            } ?: run {
                // A non-ApiError also goes only to the callback. With a null errorMessageHandle,
                // nothing reports the failure at all.
                errorMessageHandle?.invoke(it)
            }
            return Single.never<T>()
        }
    }
}
