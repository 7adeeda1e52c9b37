package app.crypto

import android.content.Context
import app.download.task.CryptoMode
import com.facebook.cipher.jni.CipherHybrid
import h.e.c.d
import h.e.e.i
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
     * Initialisation and cipher creation run under the CryptoGlobals lock, so concurrent
     * constructions share one cipher.
     */
    private val cipher = synchronized(CryptoGlobals) {
        // A failed i.a leaves initialized false, so a later construction tries it again.
        if(!CryptoGlobals.initialized){
            var _initialized = true
            try {
                i.a(appContext, false)
            } catch (e: Exception){
                _initialized = false
            }
            CryptoGlobals.initialized = _initialized
        }
        // The cipher is built even when initialisation failed, which is why isAvailable checks
        // both flags.
        if(CryptoGlobals.cipher == null){
            val cipherConfig = h.e.c.c.KEY_256
            val cipherKey = h.e.a.a.a.d(appContext, cipherConfig)
            // Lazily creates the shared instance
            val conceal = synchronized(h.e.a.a.a.a::class.java) {
                if (h.e.a.a.a.a.b == null) {
                    h.e.a.a.a.a.b = h.e.a.a.a.a()
                }
                h.e.a.a.a.a.b
            }
            CryptoGlobals.cipher = h.e.c.b(
                cipherKey,
                conceal.a,
                cipherConfig
            )
        }
        // Non-null here because it was assigned above while the same lock was held.
        CryptoGlobals.cipher!!
    }

    override fun process(originFile: File, destinationFile: File): Flowable<CryptoEvent> {
        // Buffers every event, so a slow subscriber still receives all progress updates.
        return Flowable.create(object : FlowableOnSubscribe<CryptoEvent> {
            override fun subscribe(it: FlowableEmitter<CryptoEvent>) {
                // Progress 0 is sent before any file is opened, so subscribers see it first.
                it.onNext(CryptoEvent.ProgressEvent(0))
                try {
                    val targetFileStream = FileOutputStream(destinationFile)
                    val originFileStream = FileInputStream(originFile)
                    val decryptedInputStream =
                        cipher.a(
                            originFileStream, d(
                                "entity_id".toByteArray(d.b)
                            )
                        )
                    var size = 0
                    val size_max = decryptedInputStream.available()
                    val bufferSize = 1024
                    var byteArray = ByteArray(bufferSize)
                    var read = decryptedInputStream.read(byteArray)
                    size += read
                    while (read != -1) {
                        targetFileStream.write(byteArray, 0, read)
                        read = decryptedInputStream.read(byteArray)
                        size += read
                        // For example, 1024 bytes read of a size_max of 2048 gives 50.
                        val percentage = size * 100 / size_max
                        it.onNext(CryptoEvent.ProgressEvent(percentage))
                    }
                    decryptedInputStream.close()
                    it.onNext(CryptoEvent.CompleteEvent(destinationFile))
                    it.onComplete()
                } catch (e: Exception) {
                    // Failures arrive as an ErrorEvent followed by onComplete, never through
                    // onError.
                    it.onNext(CryptoEvent.ErrorEvent(destinationFile, e))
                    it.onComplete()
                }
            }
        }, BackpressureStrategy.BUFFER)
    }

    @Throws(h.e.c.f.a::class, IOException::class)
    override fun wrapOutputStream(outputStream: OutputStream): OutputStream {
        val cipher = cipher
        // Uses the same entity bytes as process, so both paths share one entity value.
        val entity = d("entity_id".toByteArray(d.b))
        val key = cipher.a

        (key.a as h.e.a.a.a.b).b()

        val hybrid = CipherHybrid(key.b.cipherId, key.c)

        val encrypt = hybrid.createEncrypt(entity.a, 0, entity.a.size)
        // The cipher header goes out before any payload
        outputStream.write(encrypt.start())

        val bufferSize = 128

        return h.e.b.a.b(encrypt, outputStream, ByteArray(bufferSize))
    }

    /**
     * True only when native initialisation succeeded and the shared cipher exists.
     */
    override fun isAvailable(): Boolean {
        return CryptoGlobals.initialized && CryptoGlobals.cipher != null
    }

    override fun getMode(): CryptoMode = CryptoMode.CONCEAL

}
