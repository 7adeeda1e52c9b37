package kotlinx.coroutines

/**
 * Handle to a resource that can be disposed.
 */
public interface DisposableHandle {
    /**
     * Disposes the corresponding resource.
     */
    public fun dispose()
}
