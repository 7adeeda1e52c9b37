/*
 * Performs no encryption: it always reports available, writes pass through unchanged, and
 * processing copies nothing.
 */
package app.crypto

import app.download.task.CryptoMode
import io.reactivex.Flowable
import java.io.File
import java.io.OutputStream

class PlainCryptoStrategy : CryptoStrategy{

    override fun isAvailable(): Boolean = true

    override fun process(originFile: File, destinationFile: File): Flowable<CryptoEvent> {
        // Completes at once with the origin file rather than the destination, which is never
        // written.
        return Flowable.just(CryptoEvent.CompleteEvent(originFile))
    }

    override fun wrapOutputStream(outputStream: OutputStream): OutputStream {
        return outputStream
    }

    override fun getMode(): CryptoMode = CryptoMode.NONE
}
