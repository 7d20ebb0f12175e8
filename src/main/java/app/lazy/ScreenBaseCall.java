/*
 * Kotlin zero-argument function that captures a ScreenBase and, when invoked, returns
 * ScreenBase.resolveScreen for it.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class ScreenBaseCall implements Function0 {
    private final ScreenBase screen;

    public ScreenBaseCall(ScreenBase screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        return ScreenBase.resolveScreen(screen);
    }
}
