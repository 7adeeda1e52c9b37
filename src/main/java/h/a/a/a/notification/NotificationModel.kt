/*
 * Notification payload that can travel in a Parcel: writeToParcel writes the five fields as
 * strings, with type stored by its enum name, and Creator reads them back in the same order.
 */
package h.a.a.a.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationModel(
    val title: String,
    val body: String,
    val url: String,
    val id: String,
    val type: NotificationType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(body)
            writeString(url)
            writeString(id)
            writeString(type.name)
        }
    }

    class Creator : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            with(parcel) {
                // Reads must follow the write order; a null string fails on !!, and an unknown
                // type name makes valueOf throw IllegalArgumentException.
                return NotificationModel(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    NotificationType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<out NotificationModel?> {
            return arrayOfNulls<NotificationModel?>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
