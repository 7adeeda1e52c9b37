/*
 * Defines an encryption scheme. process turns an origin file into a destination file as a stream
 * of CryptoEvents, wrapOutputStream adds the scheme to writes, and getMode names the scheme.
 */
package app.crypto

import app.download.task.CryptoMode
import com.facebook.crypto.exception.KeyChainException
import io.reactivex.Flowable
import java.io.File
import java.io.IOException
import java.io.OutputStream

interface CryptoStrategy {

    fun isAvailable() : Boolean

    fun process(originFile: File, destinationFile: File) : Flowable<CryptoEvent>

    @Throws(KeyChainException::class, IOException::class)
    fun wrapOutputStream(outputStream: OutputStream) : OutputStream

    fun getMode() : CryptoMode

}
