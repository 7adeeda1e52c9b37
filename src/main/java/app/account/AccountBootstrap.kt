/*
 * Holds a constructor taking a Context and an AuthPrefs instance.
 */
package app.account

import android.content.Context

class AccountBootstrap(
    context: Context,
    accountManager: AuthPrefs
)
