/*
 * Copies a remote user's id, email, first and last name, in that order, into a new RealmUser.
 */
package app.data.repository.auth

import com.minolix.app.data.model.local.RealmUser
import com.minolix.app.data.model.remote.auth.User

internal class UserMapper {

    fun map(user: User): RealmUser {
        return RealmUser(
                user.id,
                user.email,
                user.firstName,
                user.lastName
        )
    }
}
