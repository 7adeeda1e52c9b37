/*
 * Reviewer record that can pass through an Android Parcel: writeToParcel writes id, email, first
 * name and last name, and the creator reads them back in that same order.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewerDomainModel(
    val id: Int,
    val email: String,
    val firstName: String,
    val lastName: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    class ReviewerCreator : Parcelable.Creator<ReviewerDomainModel> {
        /**
         * Reads must follow write order; each !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewerDomainModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ReviewerDomainModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR = ReviewerCreator()
    }
}
