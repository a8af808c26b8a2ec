/*
 * Stand-in for the Engage SDK's ClusterMetadata (com.google.android.engage, not served): the
 * cluster types of a delete request, as EngagePublisher builds it. Only the members called.
 */
package com.google.android.engage.service

import android.os.Parcel
import android.os.Parcelable
import unnamed.MetadataTypesBuilder
import unnamed.FixedList

class ClusterMetadata(builder: MetadataTypesBuilder) : Parcelable {
    /** The cluster types. */
    @JvmField val u: FixedList = builder.types.build()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(u)
    }
}
