package app.crypto

import h.e.c.b

/**
 * Process-wide state shared by every ConcealCryptoStrategy, guarded by synchronizing on this
 * object.
 */
object CryptoGlobals {
    var initialized = false
    var cipher: b? = null
}
