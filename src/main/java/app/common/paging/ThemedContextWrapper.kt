/*
 * ContextWrapper over base that adds no behavior of its own.
 */
package app.common.paging

import android.content.Context
import android.content.ContextWrapper

class ThemedContextWrapper(base: Context) : ContextWrapper(base)
