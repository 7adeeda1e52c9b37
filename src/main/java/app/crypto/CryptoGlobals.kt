/*
 * Holds the process-wide native-load flag and the shared cipher; ConcealCryptoStrategy locks on
 * this object to set them.
 */
package app.crypto

import com.facebook.crypto.Crypto

object CryptoGlobals {
    var initialized = false
    var cipher: Crypto? = null
}
