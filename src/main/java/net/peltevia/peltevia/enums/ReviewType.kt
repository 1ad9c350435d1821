package net.peltevia.peltevia.enums

import android.os.Parcel
import android.os.Parcelable

/** Which review list: expressions or words (general). Handed to the review screen as a Parcelable. */
enum class ReviewType : Parcelable {
    EXPRESSION, GENERAL;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewType> {
        /**
         * A null string reads back as EXPRESSION. A name that matches no constant makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): ReviewType = valueOf(parcel.readString() ?: EXPRESSION.name)

        override fun newArray(size: Int): Array<ReviewType?> = arrayOfNulls(size)
    }
}
