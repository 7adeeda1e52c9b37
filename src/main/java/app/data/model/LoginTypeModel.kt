package app.data.model

import java.io.Serializable

/**
 * How the one-time code was requested: to an e-mail address or to a phone number.
 */
enum class LoginTypeModel : Serializable {
    VIA_EMAIL,
    VIA_PHONE
}
