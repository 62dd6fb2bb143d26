/*
 * Holds a shop goods entry for chat with a hand-written Parcelable, so it can travel in Intents
 * and Bundles. writeToParcel and createFromParcel must keep the same field order: int, string,
 * string, boolean as int, string.
 */
package com.garriren.merchant.ui.message.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatShopGoodsBean constructor(
    var productId: Int = 0,
    var productName: String = "",
    var imgUrl: String = "",
    var isChoseStatus: Boolean = false,
    var salePrice: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeString(imgUrl)
        // The Boolean goes in as 1 or 0 and is read back as true for any non-zero value.
        parcel.writeInt(if (isChoseStatus) 1 else 0)
        parcel.writeString(salePrice)
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * looks up by name.
     */
    companion object CREATOR : Parcelable.Creator<ChatShopGoodsBean> {
        override fun createFromParcel(parcel: Parcel): ChatShopGoodsBean {
            // The !! calls assume every string was written non-null, which the non-null fields
            // ensure for parcels written by writeToParcel.
            return ChatShopGoodsBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatShopGoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}
