package app.crypto

import app.download.task.CryptoMode
import io.reactivex.Flowable
import java.io.File
import java.io.IOException
import java.io.OutputStream

interface CryptoStrategy {

    fun isAvailable() : Boolean

    /**
     * Reports progress, completion or failure as events on the returned Flowable.
     */
    fun process(originFile: File, destinationFile: File) : Flowable<CryptoEvent>

    @Throws(h.e.c.f.a::class, IOException::class)
    fun wrapOutputStream(outputStream: OutputStream) : OutputStream

    fun getMode() : CryptoMode

}
