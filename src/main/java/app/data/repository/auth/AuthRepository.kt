/*
 * Contract for the sign-in flow: request a one-time code by email and phone, exchange that code
 * for a session, and end the session.
 */
package app.data.repository.auth

import io.reactivex.Completable
import io.reactivex.Single

public interface AuthRepository {

    public fun requestCode(
        email: String,
        phoneNumber: String
    ): Single<String>

    public fun requestRegistrationCode(
        email: String,
        phoneNumber: String
    ): Single<String>

    public fun authenticate(
        codeId: String,
        code: String,
        vendorId: String
    ): Completable

    public fun logout(): Completable
}
