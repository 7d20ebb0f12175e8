/*
 * Holds the state of a scratch-draw screen and keeps it in step with REST calls and the Firebase
 * Realtime Database under "scratches/<id>". Rx pipelines through ScratchUseCase, ShopFacade,
 * CustomerSelfUseCase and CoinRepository fill LiveData for the scratch event, coin balance, page
 * data, coin products and prize lists. Firebase reads and listeners update pool membership, rank,
 * pool status, the current box and remaining prize amounts. The held _scratchItem is the shared
 * hub: pool snapshots, box changes and detail reloads all write into it, and fetchCoinBalance
 * reads its prices to derive the enable flags. Several methods look up the user by the customer id
 * from myPage, so they depend on fetchUserData having delivered first.
 */
package com.talsania.mooos.scratch.view

import io.reactivex.rxjava3.kotlin.subscribeBy
import com.talsania.mooos.app_basic.repository.CoinRepository
import app.facade.CustomerSelfUseCase
import app.facade.ShopFacade
import app.util.acceptDefault
import common.CancelableRunnable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.app_basic.entity.CustomerPool
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.Pool
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.app_basic.entity.PrizeDataChange
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.ApiError
import com.talsania.mooos.scratch.entity.PoolAction
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchPoolActionResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import com.talsania.mooos.scratch.usecase.ScratchUseCase
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel
import java.net.UnknownHostException
import com.jakewharton.rxrelay3.PublishRelay

/**
 * Extends BaseViewModel, from which onStart and onFirstStart are overridden; subclasses share all
 * the Firebase bookkeeping below.
 */
open class BaseScratchViewModel : BaseViewModel() {

    /**
     * The scratch event being shown. Several Firebase callbacks change the held object in place
     * and then post it again so that observers see the change.
     */
    private val _scratchItem: MutableLiveData<ScratchEvent> = MutableLiveData()
    val scratchItem: LiveData<ScratchEvent> get() = _scratchItem

    /**
     * Query handles are kept so the same listener objects can later be removed from the same
     * locations; each is reassigned whenever its register method runs again.
     */
    private var firebasePoolOfUser: Query? = null
    private var firebasePoolStatus: Query? = null
    private var database: DatabaseReference? = null
    private var firebaseCurrentBox: Query? = null
    private var firebasePrizeGroup: Query? = null
    /**
     * The box and prize-group listeners are created fresh on each registration, so their instances
     * are stored here for removeBoxFirebaseChange; the two pool listeners are fixed fields and
     * need no such slot.
     */
    private var registeredCurrentBoxListener: ValueEventListener? = null
    private var registeredPrizeGroupListener: ValueEventListener? = null

    /**
     * Emitted by checkEnoughMoney when the balance covers the chosen price, right after
     * drawTypeSelected is set.
     */
    val canDrawPublishRelay = PublishRelay.create<Unit>()
    val scratchSingleResult = PublishRelay.create<ScratchSingleResult>()
    private val _coinBalance = MutableLiveData<CoinBalance>()
    val coinBalance: LiveData<CoinBalance> get() = _coinBalance

    private val _myPage = MutableLiveData<MyPage>()
    val myPage: LiveData<MyPage> get() = _myPage

    val onItemPrizeDataClickRelay = PublishRelay.create<PrizeItemData>()

    private val _prizesItem: MutableLiveData<List<ScratchDetailViewModel.PrizeItem>> =
        MutableLiveData(emptyList())
    val prizesItem: LiveData<List<ScratchDetailViewModel.PrizeItem>> get() = _prizesItem

    private val _listCoin: MutableLiveData<List<CoinProduct>> =
        MutableLiveData(emptyList())

    val listCoin: LiveData<List<CoinProduct>> get() = _listCoin
    val scratchMultipleResult = PublishRelay.create<ScratchMultipleResult>()
    /**
     * Becomes true when the pool status reads POOL_OFF or the scratch is box-probability or
     * individual; while it is set, user-pool snapshots only publish the flag and detach the pool
     * listeners.
     */
    var isPollOff: Boolean = false
    val onItemPrizeRateClickRelay = PublishRelay.create<Unit>()

    val onErrorScratchNeedRetryPublishRelay = PublishRelay.create<Throwable>()
    val onErrorScratchNeedBackPublishRelay = PublishRelay.create<Throwable>()
    val onErrorLeavePoolPublishRelay = PublishRelay.create<Throwable>()
    /**
     * Set from each one-shot pool read: true when the pool's customers map has a key equal to the
     * current customer id string.
     */
    var isUserJoinedPool: Boolean = false
    var isUserPrivileged: Boolean = false
    val joinScratchPoolLiveData = SingleLiveData<ScratchPoolActionResult>()
    val leaveScratchPoolLiveData = SingleLiveData<ScratchPoolActionResult>()
    /**
     * Rebuilt by getScratchDetail. updateRealtimeAmountRemainPrize edits the prizeData of its
     * elements in place and then re-sets the same list.
     */
    var listPrizeBoxItems = MutableLiveData<ArrayList<ScratchDetailViewModel.PrizeBoxItem>>(
        arrayListOf()
    )
    /**
     * Make the box and prize-group listeners drop their first callback. Nothing in this class sets
     * them back to true, so later registrations process their initial snapshot.
     */
    var isFirstTimeRegisterCurrentBoxFirebase = true
    var isFirstTimeRegisterPrizeGroupFirebase = true
    /**
     * Holds "single" or "multiple" as passed to handleDraw, and is written only when the balance
     * is enough.
     */
    var drawTypeSelected: String = "multiple"

    var pairDrawTypeCoinIntent: CancelableRunnable? = null

    val customerPoolFirebaseLiveData = SingleLiveData<CustomerPool?>()

    private val _isEnableMultiScratch = MutableLiveData<Boolean>(true)
    val isEnableMultiScratch: LiveData<Boolean> get() = _isEnableMultiScratch

    private val _isEnableSingleScratch = MutableLiveData<Boolean>(true)
    val isEnableSingleScratch: LiveData<Boolean> get() = _isEnableSingleScratch

    /**
     * The rank shown to the user, clamped to _currentMaxSizeInPool when written. For example, rank
     * 12 with a size of 10 shows 10.
     */
    private val _currentRankInPool: MutableLiveData<Int?> = MutableLiveData(0)
    val currentRankInPool: LiveData<Int?> get() = _currentRankInPool

    private val _currentMaxSizeInPool: MutableLiveData<Int?> = MutableLiveData(0)
    val currentMaxSizeInPool: LiveData<Int?> get() = _currentMaxSizeInPool

    private val _isEnoughMoney = MutableLiveData<Boolean>(true)
    val isEnoughMoney: LiveData<Boolean> get() = _isEnoughMoney

    private val _isForeEndScratchPool = MutableLiveData<Boolean>(false)
    val isPoolOffScratch: LiveData<Boolean> get() = _isForeEndScratchPool


    /**
     * Emits true only when fetchPoolCustomerData finds the user in the pool, and false otherwise
     * or when the read fails.
     */
    val isPoolDataReloaded = PublishRelay.create<Boolean>()

    val customerRequestJoinPool = PublishRelay.create<Unit>()

    /**
     * Compares the price with the last fetched balance and treats a missing balance as 0 coins.
     * Before fetchCoinBalance delivers, any positive price therefore calls isEnoughMoney. Example:
     * balance 300 and price 500 invokes the callback and leaves drawTypeSelected unchanged.
     */
    private fun checkEnoughMoney(coin: Int, drawType: String, isEnoughMoney: () -> Unit) {
        val isEnough = (_coinBalance.value?.totalCoins ?: 0) >= coin

        if (isEnough) {
            drawTypeSelected = drawType
            canDrawPublishRelay.acceptDefault()
            return
        }

        isEnoughMoney.invoke()
    }

    private fun fetchCoinProducts() {
        disposedBySelf(
            CoinRepository.fetchCoinProducts()
                .setLoading()
                .handleError()
                .subscribeBy { data ->
                    _listCoin.value = data
                }
        )
    }

    private fun fetchUserData() {
        disposedBySelf(
            CustomerSelfUseCase.fetchMyPage()
                .setLoading()
                .handleError()
                .subscribeBy { data ->
                    _myPage.value = data
                }
        )
    }

    /**
     * One shared instance, so the object given to addValueEventListener is the same one
     * removePoolFirebaseChange passes to removeEventListener. onCancelled does nothing, so the
     * last values stay in place.
     */
    private val scratchPoolOfUserListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            handleScratchPoolOfUserDataChange(snapshot)
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    private val scratchStatusListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            handleScratchPoolStatusDataChange(snapshot)
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    /**
     * Runs on each change of pool/customers/<customerId>. When the pool is off, it publishes that
     * and detaches both pool listeners instead of reading the snapshot. A null value, meaning no
     * entry, leaves customerPoolFirebaseLiveData untouched.
     */
    private fun handleScratchPoolOfUserDataChange(snapshot: DataSnapshot) {
        if (isPollOff) {
            _isForeEndScratchPool.value = isPollOff
            removePoolFirebaseChange()
            return
        }
        try {
            val data = snapshot.getValue(CustomerPool::class.java)

            if (data != null) {
                if (isUserJoinedPool) {
                    customerPoolFirebaseLiveData.value = data
                    // Writes only when the shown value differs from the raw rank. Example: size 10
                    // and incoming rank 12 shows 10, while rank 4 shows 4.
                    if (currentRankInPool.value != data.rank) {
                        _currentRankInPool.value =
                            if ((data.rank ?: 0) > (_currentMaxSizeInPool.value ?: 0))
                                _currentMaxSizeInPool.value
                            else
                                data.rank
                    }
                } else {
                    customerPoolFirebaseLiveData.value = null
                }
            }
        } catch (e: Exception) {
            // A snapshot that cannot be mapped to CustomerPool is logged and otherwise ignored.
            e.printStackTrace()
        }
    }

    /**
     * Reads the status node as a string. Any other value, including a missing node, switches the
     * pool back on. postValue delivers the flag on the main thread.
     */
    private fun handleScratchPoolStatusDataChange(snapshot: DataSnapshot) {
        try {
            val status = snapshot.getValue(String::class.java)
            isPollOff = status == Pool.PoolStatus.POOL_OFF.value
            _isForeEndScratchPool.postValue(isPollOff)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Page data and the balance are fetched again on every start, and coin products only on the
     * first.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        fetchUserData()
        fetchCoinBalance()
    }

    override fun onFirstStart() {
        super.onFirstStart()
        fetchCoinProducts()
    }

    /**
     * Splits draw failures into retryable ones and ones that send the user back. An ApiError
     * flagged by isSpecialScratchError or an UnknownHostException counts as retryable; every other
     * throwable, including an unflagged ApiError, goes to the back relay.
     */
    private fun handleErrorScratchDraw(it: Throwable) {
        val diCoinError = it as? ApiError
        if (diCoinError?.isSpecialScratchError() == true || it is UnknownHostException) {
            onErrorScratchNeedRetryPublishRelay.accept(it)
        } else {
            onErrorScratchNeedBackPublishRelay.accept(it)
        }
    }

    /**
     * After delayTime ms on the main thread, with null treated as 0, does a one-shot read of
     * scratches/<id>/pool and, for a joined user, attaches the live user and status listeners.
     * Box-probability or individual scratches have no pool and return at once.
     */
    fun listenerScratchPool(scratchItem: ScratchEvent?, delayTime: Long? = 0L) {
        if (scratchItem?.scratch?.isBoxProbabilityOrIndividual() == true) return

        scratchItem?.scratch?.id?.let { idScratch ->
            database = FirebaseDatabase.getInstance().getReference("scratches")

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                showLoading(false)
                try {
                    // If page data isn't loaded yet, toString on the null id produces the string
                    // "null", and that is the key looked up below.
                    val currentCustomerId = myPage.value?.customer?.id.toString()

                    database?.child(idScratch.toString())?.child("pool")?.get()
                        ?.addOnSuccessListener { snapshot ->
                            val poolData = snapshot.getValue(Pool::class.java)
                            // A null pool leaves every flag and LiveData as it was; only the
                            // failure listener reports null.
                            if (poolData != null) {
                                isPollOff = poolData.poolStatus == Pool.PoolStatus.POOL_OFF
                                isUserJoinedPool =
                                    poolData.customers?.containsKey(currentCustomerId) ?: false
                                isUserPrivileged =
                                    (poolData.privilegedCustomers?.get(currentCustomerId)
                                        ?: false)
                                // Stores the fresh pool on the event currently held in
                                // _scratchItem, not on the argument, and reposts it so observers
                                // redraw the pool state.
                                scratchItem.let {
                                    _scratchItem.value?.apply {
                                        scratch?.pool = poolData
                                        _scratchItem.postValue(this)
                                    }
                                }

                                if (isUserJoinedPool) {
                                    val currentCustomerInPool = poolData.customers?.let {
                                        // Map.getValue throws for a missing key, but the
                                        // containsKey check that set isUserJoinedPool ensures the
                                        // key exists.
                                        it.getValue(currentCustomerId)
                                    }
                                    // Caps the shown size at maxSize. Example: currentSize 15 with
                                    // maxSize 10 gives 10, and currentSize 7 gives 7. Null sizes
                                    // compare as 0.
                                    val currentMaxSize = if ((poolData.currentSize ?: 0) > (poolData.maxSize
                                        ?: 0)
                                    ) poolData.maxSize else poolData.currentSize
                                    if (_currentMaxSizeInPool.value != currentMaxSize) {
                                        _currentMaxSizeInPool.value = currentMaxSize
                                    }

                                    // Runs after the size update, so the clamp uses the new size.
                                    if (currentRankInPool.value != currentCustomerInPool?.rank) {
                                        _currentRankInPool.value =
                                            if ((currentCustomerInPool?.rank
                                                    ?: 0) > (_currentMaxSizeInPool.value ?: 0)
                                            )
                                                _currentMaxSizeInPool.value
                                            else
                                                currentCustomerInPool?.rank
                                    }

                                    // Live listeners are attached only for joined users: the user
                                    // node drives rank updates and the status node drives
                                    // isPollOff.
                                    firebasePoolOfUser =
                                        database?.child(idScratch.toString())?.child("pool")
                                            ?.child("customers")
                                            ?.child(currentCustomerId)
                                    firebasePoolStatus =
                                        database?.child(idScratch.toString())?.child("pool")
                                            ?.child("status")

                                    firebasePoolOfUser?.addValueEventListener(scratchPoolOfUserListener)
                                    firebasePoolStatus?.addValueEventListener(scratchStatusListener)
                                } else {
                                    // Null tells observers the user holds no pool entry; a failed
                                    // read below is reported the same way.
                                    customerPoolFirebaseLiveData.value = null
                                }
                            }
                        }
                        ?.addOnFailureListener {
                            customerPoolFirebaseLiveData.value = null
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, delayTime ?: 0L)
        }
    }

    /**
     * After each balance arrives, derives the button states from the held scratch's prices. Multi
     * needs isEnableMultiple and totalCoins ≥ multipleDrawPrice; single needs totalCoins ≥
     * singleDrawPrice; isEnoughMoney is true when either is enabled. Example: 250 coins, single
     * 100, multiple 1000 gives single on, multi off, enough true. With no event held, the flags
     * keep their old values.
     */
    fun fetchCoinBalance() {
        disposedBySelf(
            ShopFacade.getCoinBalance().handleError().subscribeBy { data ->
                _coinBalance.value = data
                _scratchItem.value?.scratch?.apply {
                    _isEnableMultiScratch.value =
                        (isEnableMultiple ?: false) && (data.totalCoins >= (multipleDrawPrice ?: 0))
                    _isEnableSingleScratch.value = data.totalCoins >= (singleDrawPrice ?: 0)
                    _isEnoughMoney.value =
                        !(isEnableMultiScratch.value != true && (isEnableSingleScratch.value != true))
                }
            }
        )
    }


    /**
     * The result reaches the UI only through scratchMultipleResult, and failures are routed by
     * handleErrorScratchDraw rather than the generic handler.
     */
    fun fetchDrawMultiScratch(scratchId: Int) {
        disposedBySelf(
            ScratchUseCase.fetchDrawScratchMulti(scratchId, "multiple")
                .setLoading()
                .handleErrorScratchMessage {
                    handleErrorScratchDraw(it)
                }
                .subscribeBy { data -> scratchMultipleResult.accept(data) }
        )
    }

    fun fetchDrawSingleScratch(scratchId: Int) {
        disposedBySelf(
            ScratchUseCase.fetchDrawScratchSingle(scratchId, "single")
                .setLoading()
                .handleErrorScratchMessage {
                    handleErrorScratchDraw(it)
                }
                .subscribeBy { data -> scratchSingleResult.accept(data) }
        )
    }

    /**
     * A one-shot pool read with no delay and no listeners. Unlike listenerScratchPool, a null pool
     * still runs the body: the flags become false and the held scratch's pool is set to null. When
     * requested, customerRequestJoinPool fires after any successful read, whatever the membership.
     */
    fun fetchPoolCustomerData(
        scratchItem: ScratchEvent?,
        isRequestJoinPool: Boolean = false
    ) {
        val currentCustomerId = myPage.value?.customer?.id.toString()
        database = FirebaseDatabase.getInstance().getReference("scratches")
        scratchItem?.scratch?.id?.let { idScratch ->
            database?.child(idScratch.toString())?.child("pool")
                ?.get()
                ?.addOnSuccessListener { snapshot ->
                    val poolData = snapshot.getValue(Pool::class.java)
                    isPollOff = poolData?.poolStatus == Pool.PoolStatus.POOL_OFF
                    isUserJoinedPool =
                        poolData?.customers?.containsKey(currentCustomerId) ?: false
                    isUserPrivileged = poolData?.privilegedCustomers?.get(currentCustomerId) ?: false
                    scratchItem.let {
                        _scratchItem.value?.apply {
                            scratch?.pool = poolData
                            _scratchItem.postValue(this)
                        }
                    }

                    if (isUserJoinedPool) {
                        customerPoolFirebaseLiveData.value =
                            poolData?.customers?.let {
                                it.getValue(currentCustomerId)
                            }
                        isPoolDataReloaded.accept(true)
                    } else {
                        isPoolDataReloaded.accept(false)
                    }

                    if (isRequestJoinPool) {
                        customerRequestJoinPool.acceptDefault()
                    }

                }
                ?.addOnFailureListener {
                    isPoolDataReloaded.accept(false)
                }
        }
    }

    /**
     * The pool loaded from Firebase is copied onto the response before it replaces the held event,
     * so a reload keeps it. With nothing held, the response's own pool stays.
     */
    fun getScratchDetail(id: Int) {
        disposedBySelf(ScratchUseCase.fetchScratchDetail(id).setLoading().handleError().subscribeBy { data ->
            _scratchItem.value?.let {
                data.scratch?.pool = it.scratch?.pool
            }
            _scratchItem.postValue(data)
            // Each prize adds one PrizeBoxItem and one PrizeItem. A box item's rate is the group
            // rate split evenly over the group's prizes, so 0.3 over 3 prizes gives 0.1 each; a
            // group with no rate gives 0.
            val tempListPrizeBoxItems = arrayListOf<ScratchDetailViewModel.PrizeBoxItem>()
            val tempListData = arrayListOf<ScratchDetailViewModel.PrizeItem>()
            // Build the prize box items and prize items from every prize of every prize group
            data.scratch?.prizeGroups?.map { prizeGroup ->
                prizeGroup.prizes?.map { prize ->
                    tempListPrizeBoxItems.add(
                        ScratchDetailViewModel.PrizeBoxItem(
                            prizeTitle = prize.title ?: "",
                            prizeOrder = prizeGroup.order,
                            isPrizeSpecial = prizeGroup.isPrizeSpecial ?: false,
                            prizeRate = prizeGroup.prizeRate?.div(prizeGroup.prizes.size)
                                ?: 0f,
                            prizeData = prize
                        )
                    )
                    tempListData.add(
                        ScratchDetailViewModel.PrizeItem(
                            prize,
                            prize.title ?: "",
                            prizeGroup.order,
                            prizeGroup.isPrizeSpecial ?: false
                        )
                    )
                }
            }
            // Both lists are replaced whole rather than merged with the previous contents.
            _prizesItem.value = tempListData
            listPrizeBoxItems.postValue(tempListPrizeBoxItems)
        })
    }

    /**
     * Picks the price that matches drawType and defers to checkEnoughMoney. Any other drawType
     * string, or a null scratch, does nothing. A null price counts as 0, which passes for any
     * non-negative balance.
     */
    fun handleDraw(scratchItem: ScratchEvent?, drawType: String, isEnoughMoney: () -> Unit) {
        scratchItem?.scratch?.apply {
            if (drawType == "single") {
                checkEnoughMoney(
                    this@apply.singleDrawPrice ?: 0,
                    drawType,
                    isEnoughMoney
                )
            } else if (drawType == "multiple") {
                checkEnoughMoney(
                    this@apply.multipleDrawPrice ?: 0,
                    drawType,
                    isEnoughMoney
                )
            }
        }
    }

    /**
     * Attaches only the status listener, for callers that need the on or off state but not the
     * user's rank. Box-probability or individual scratches are marked pool-off at once without
     * touching Firebase.
     */
    fun listenerOnlyStatusPoolOfScratch(scratchItem: ScratchEvent?) {
        if (scratchItem?.scratch?.isBoxProbabilityOrIndividual() == true) {
            isPollOff = true
            _isForeEndScratchPool.value = true
            return
        }
        scratchItem?.scratch?.id?.let { idScratch ->
            database = FirebaseDatabase.getInstance().getReference("scratches")

            firebasePoolStatus =
                database?.child(idScratch.toString())?.child("pool")?.child("status")

            firebasePoolStatus?.addValueEventListener(scratchStatusListener)
        }
    }

    /**
     * The references are set at once, but the listeners are attached only after delayTime ms on
     * the main thread, and the previously registered pair is detached first.
     */
    fun registerDatabaseFirebase(scratchItem: ScratchEvent?, delayTime: Long? = 0L) {
        if (scratchItem?.scratch?.isBoxProbabilityOrIndividual() == true) return
        database = FirebaseDatabase.getInstance().getReference("scratches")

        scratchItem?.scratch?.id?.let { idScratch ->

            firebaseCurrentBox =
                database?.child(idScratch.toString())?.child("currentBox")
            firebasePrizeGroup =
                database?.child(idScratch.toString())?.child("prizeGroups")

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                showLoading(false)
                val currentBoxListener = object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // Drops the first snapshot delivered while the flag is still set; only
                        // later changes are applied.
                        if (isFirstTimeRegisterCurrentBoxFirebase) {
                            isFirstTimeRegisterCurrentBoxFirebase = false
                            return
                        }
                        val t = object : GenericTypeIndicator<Int?>() {}
                        val currentBox = snapshot.getValue(t)

                        _scratchItem.value?.apply {
                            scratch?.currentBox = currentBox
                            // A non-zero box number is posted directly. A null or 0 box triggers a
                            // full detail reload, which also rebuilds both prize lists.
                            if (currentBox != null && currentBox != 0) {
                                _scratchItem.postValue(this)
                            } else {
                                getScratchDetail(scratchItem!!.scratch!!.id!!)
                            }
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                }

                val prizeGroupListener = object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        val listPrizeWithAmountRealtime = arrayListOf<PrizeDataChange>()
                        if (isFirstTimeRegisterPrizeGroupFirebase) {
                            isFirstTimeRegisterPrizeGroupFirebase = false
                            return
                        }
                        // Flattens the prizes of every group into one list, skipping children
                        // whose value is null.
                        for (item in snapshot.children) {
                            item.child("prizes").children.map { child ->
                                child.getValue(PrizeDataChange::class.java)
                                    ?.let { it1 -> listPrizeWithAmountRealtime.add(it1) }
                            }
                        }
                        updateRealtimeAmountRemainPrize(listPrizeWithAmountRealtime)
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                }
                // A new view registers again; the pair added for the previous one is removed first.
                removeBoxFirebaseChange()
                // Stored before being added so removeBoxFirebaseChange can later detach exactly
                // these instances.
                registeredCurrentBoxListener = currentBoxListener
                registeredPrizeGroupListener = prizeGroupListener
                firebaseCurrentBox?.addValueEventListener(currentBoxListener)
                firebasePrizeGroup?.addValueEventListener(prizeGroupListener)
            }, delayTime ?: 0L)
        }
    }

    /**
     * Detaches the two shared pool listeners from whatever queries the fields hold now; a query
     * that was never set is skipped.
     */
    fun removePoolFirebaseChange() {
        firebasePoolOfUser?.removeEventListener(scratchPoolOfUserListener)

        firebasePoolStatus?.removeEventListener(scratchStatusListener)
    }

    /**
     * Join and leave share one call. A failed join goes to the generic error relay and a failed
     * leave to onErrorLeavePoolPublishRelay; each success goes to its matching single-shot
     * LiveData.
     */
    fun scratchPoolAction(isJoin: Boolean = true, scratchId: Int) {
        val scratchPoolAction =
            if (isJoin) {
                PoolAction.POOL_ACTION_JOIN.value
            } else {
                PoolAction.POOL_ACTION_LEAVE.value
            }
        disposedBySelf(
            ScratchUseCase.scratchPoolAction(scratchId, scratchPoolAction)
                .setLoading()
                .handleErrorNoMessage {
                    if (isJoin) {
                        onErrorMessageRelay.accept(it)
                    } else {
                        onErrorLeavePoolPublishRelay.accept(it)
                    }
                }
                .subscribeBy {
                    if (isJoin) {
                        joinScratchPoolLiveData.value = it
                    } else {
                        leaveScratchPoolLiveData.value = it
                    }
                }
        )
    }

    /**
     * Changes the size that caps later rank updates; the rank already shown is not clamped again
     * here.
     */
    fun setPoolSizeResult(poolSize: Int) {
        _currentMaxSizeInPool.value = poolSize
    }

    /**
     * Matches each box item to a change by prize id and copies remain into that item's prizeData
     * in place. Example: a change {id 7, remain 2} on item 7 with remain 3 sets remain to 2.
     * Re-setting the same list instance makes LiveData notify observers although the reference is
     * unchanged.
     */
    fun updateRealtimeAmountRemainPrize(listPrizeChange: List<PrizeDataChange>) {
        if (listPrizeChange.isEmpty()) return
        listPrizeBoxItems.value?.map {
            val realtimeChange = listPrizeChange.find { item ->
                item.id == it.prizeData?.id
            }
            if (realtimeChange != null && realtimeChange.remain != it.prizeData?.remain) {
                it.prizeData?.remain = realtimeChange.remain
            }
        }
        listPrizeBoxItems.value = listPrizeBoxItems.value
    }

    /**
     * Writes only the lastActiveAt leaf of the user's pool entry through a multi-path update,
     * leaving sibling fields alone. Returns quietly while no scratch id or customer id is loaded.
     */
    fun updateLastTimeActive(lastActiveTime: Double) {
        try {
            val id = _scratchItem.value?.scratch?.id ?: return
            val idCustomer = _myPage.value?.customer?.id ?: return
            val database: DatabaseReference =
                FirebaseDatabase.getInstance().getReference("scratches")
            val lastActiveAtPath = "/$id/pool/customers/$idCustomer/lastActiveAt"
            val updates: MutableMap<String, Any> = HashMap()
            updates[lastActiveAtPath] = lastActiveTime
            database.updateChildren(updates).addOnSuccessListener {
                // Update successful
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateScratchData(scratchItem: ScratchEvent) {
        _scratchItem.postValue(scratchItem)
    }

    /**
     * Removes the stored box and prize-group listener instances from the current references;
     * before the first registration it does nothing.
     */
    private fun removeBoxFirebaseChange() {
        registeredCurrentBoxListener?.let { firebaseCurrentBox?.removeEventListener(it) }
        registeredPrizeGroupListener?.let { firebasePrizeGroup?.removeEventListener(it) }
    }

    /**
     * Detaches the box and prize-group listeners before the base cleanup runs.
     */
    override fun onCleared() {
        removeBoxFirebaseChange()
        super.onCleared()
    }

    /**
     * Pushes straight to the inherited loading relay; the delayed Firebase blocks call it with
     * false when they start.
     */
    fun showLoading(isVisible: Boolean) {
        isLoadingRelay.accept(isVisible)
    }
}
