/*
 * Decrypts files and wraps output streams for encryption with Conceal, sharing one Crypto instance
 * through CryptoGlobals. Construction loads the native libraries once and builds that cipher with
 * a 256-bit key held by a SharedPreferences-backed key chain. process feeds the origin file
 * through a cipher input stream into the destination and reports progress, completion or failure
 * as CryptoEvents. wrapOutputStream returns a cipher output stream over the caller's stream. Both
 * use the same fixed entity, which Conceal requires to match for data written by one to be read by
 * the other.
 */
package app.crypto

import android.content.Context
import app.download.task.CryptoMode
import com.facebook.android.crypto.keychain.AndroidConceal
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain
import com.facebook.crypto.Crypto
import com.facebook.crypto.CryptoConfig
import com.facebook.crypto.Entity
import com.facebook.crypto.exception.KeyChainException
import com.facebook.soloader.SoLoader
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ConcealCryptoStrategy(context: Context) : CryptoStrategy {

    private val appContext = context.applicationContext
    /**
     * Locking on CryptoGlobals keeps two concurrent constructions from each building a cipher, so
     * every instance ends up using the one stored there.
     */
    private val cipher = synchronized(CryptoGlobals) {
        // A failed SoLoader.init leaves initialized false, so a later construction tries it again.
        if(!CryptoGlobals.initialized){
            var _initialized = true
            try {
                SoLoader.init(appContext, false)
            } catch (e: Exception){
                _initialized = false
            }
            CryptoGlobals.initialized = _initialized
        }
        // The cipher is built even when native loading failed, and isAvailable then reports false.
        if(CryptoGlobals.cipher == null){
            val cipherConfig = CryptoConfig.KEY_256
            val cipherKey = SharedPrefsBackedKeyChain(appContext, cipherConfig)
            // Lazily creates the shared instance
            val conceal = AndroidConceal.get()
            CryptoGlobals.cipher = Crypto(
                cipherKey,
                conceal.nativeLibrary,
                cipherConfig
            )
        }
        CryptoGlobals.cipher!!
    }

    override fun process(originFile: File, destinationFile: File): Flowable<CryptoEvent> {
        return Flowable.create(object : FlowableOnSubscribe<CryptoEvent> {
            override fun subscribe(it: FlowableEmitter<CryptoEvent>) {
                // Progress 0 goes out before the files are opened, so subscribers see it even when
                // opening fails.
                it.onNext(CryptoEvent.ProgressEvent(0))
                var targetFileStream: FileOutputStream? = null
                var originFileStream: FileInputStream? = null
                try {
                    targetFileStream = FileOutputStream(destinationFile)
                    originFileStream = FileInputStream(originFile)
                    val decryptedInputStream =
                        cipher.getCipherInputStream(
                            originFileStream, Entity.create("entity_id")
                        )
                    var size = 0
                    val size_max = originFile.length()
                    val bufferSize = 1024
                    var byteArray = ByteArray(bufferSize)
                    var read = decryptedInputStream.read(byteArray)
                    size += read
                    while (read != -1) {
                        targetFileStream.write(byteArray, 0, read)
                        read = decryptedInputStream.read(byteArray)
                        size += read
                        // Percent of the origin file's length read so far: 512000 of 1024000 bytes
                        // gives 50, and an empty origin gives 100 instead of dividing by zero.
                        val percentage = if (size_max > 0) (size * 100L / size_max).toInt() else 100
                        it.onNext(CryptoEvent.ProgressEvent(percentage))
                    }
                    // The target is closed before CompleteEvent, so its bytes are flushed by the
                    // time subscribers see the file.
                    targetFileStream.close()
                    decryptedInputStream.close()
                    it.onNext(CryptoEvent.CompleteEvent(destinationFile))
                    it.onComplete()
                } catch (e: Exception) {
                    it.onNext(CryptoEvent.ErrorEvent(destinationFile, e))
                    it.onComplete()
                } finally {
                    // Closing again after a successful close has no effect, and close errors are
                    // dropped so they cannot replace the event already sent.
                    try { targetFileStream?.close() } catch (e: IOException) {}
                    try { originFileStream?.close() } catch (e: IOException) {}
                }
            }
        }, BackpressureStrategy.BUFFER)
    }

    @Throws(KeyChainException::class, IOException::class)
    override fun wrapOutputStream(outputStream: OutputStream): OutputStream {
        val cipher = cipher
        val entity = Entity.create("entity_id")
        // The cipher header goes out before any payload
        return cipher.getCipherOutputStream(outputStream, entity)
    }

    override fun isAvailable(): Boolean {
        return CryptoGlobals.initialized && CryptoGlobals.cipher != null
    }

    override fun getMode(): CryptoMode = CryptoMode.CONCEAL

}
