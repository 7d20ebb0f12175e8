package graphics

abstract class NativeLoader {
    // Loads the native path library when the class is initialized
    private companion object {
        init {
            // Runs once, on first initialization of NativeLoader or any subclass.
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
