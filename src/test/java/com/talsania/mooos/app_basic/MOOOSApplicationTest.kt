package com.talsania.mooos.app_basic

import androidx.test.core.app.ApplicationProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MOOOSApplicationTest {
    @Test
    fun onCreateStoresContextSyncsClockAndSilencesRxErrors() {
        val app = ApplicationProvider.getApplicationContext<MOOOSApplication>()
        assertSame(app, MOOOSApplication.applicationContext)
        assertTrue(MOOOSApplication.trueTime.hasTheTime())
        assertNotNull(MOOOSApplication.trueTime.now())
        assertNotNull(RxJavaPlugins.getErrorHandler())
        // an undeliverable error reaches the global handler and is swallowed instead of crashing
        RxJavaPlugins.onError(IllegalStateException("late error"))
    }
}
