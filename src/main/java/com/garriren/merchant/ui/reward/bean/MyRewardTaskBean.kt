/*
 * Models a reward-task summary: a money amount, a flag and a list of tasks, where each task may
 * carry its own optional list of pull-new entries. All three classes are Parcelable with
 * hand-written serialization. Each parcel constructor must read fields in exactly the order and
 * types that its writeToParcel writes them, or every later field is misread. Nested lists are
 * written as an element count followed by each element's own record.
 */
package com.garriren.merchant.ui.reward.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description：我的悬赏任务 bean
 */
data class MyRewardTaskBean(
    var money: Double = 0.0,
    var flag: Boolean = false,
    var rewardTaskResultVOList: ArrayList<RewardTaskBean> = ArrayList(),
) : Parcelable {

    /**
     * Reads the money double, then the flag stored as an int where any nonzero value means true,
     * then a count and that many task records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<RewardTaskBean>(size).apply {
                // Each call consumes exactly one task record, so the parcel position ends at the
                // start of the next one. With a count of 2, two tasks are read back in their
                // written order.
                repeat(size) { add(RewardTaskBean.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(money)
        // Stored as 1 or 0 because the constructor rebuilds the boolean by testing for a nonzero
        // int.
        parcel.writeInt(if (flag) 1 else 0)
        parcel.writeInt(rewardTaskResultVOList.size)
        for (bean in rewardTaskResultVOList) {
            bean.writeToParcel(parcel, 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class RewardTaskBean(
        var ceilNumber: Int = 0,
        var ceilType: Int = 0,
        var description: String = "",
        var gradsStatus: Int = 0,
        var id: Int = 0,
        var number: Int = 0,
        var receiveCeilStatus: Int = 0,
        var rewardMoney: Double = 0.0,
        var status: Int = 0,
        var taskCompleteStatus: Int = 0,
        var type: Int = 0,
        var pullNewTaskResultVOList: ArrayList<RewardTaskPullNewBean>? = null,
    ) : Parcelable {

        /**
         * Reads eleven scalar fields in write order, where rewardMoney is the only double and
         * description the only string. The `!!` relies on writeToParcel always writing the
         * non-null description. A leading 0 marker then restores a null list, while 1 is followed
         * by a count and that many records.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt().let { size ->
                ArrayList<RewardTaskPullNewBean>(size).apply {
                    repeat(size) { add(RewardTaskPullNewBean.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ceilNumber)
            parcel.writeInt(ceilType)
            parcel.writeString(description)
            parcel.writeInt(gradsStatus)
            parcel.writeInt(id)
            parcel.writeInt(number)
            parcel.writeInt(receiveCeilStatus)
            parcel.writeDouble(rewardMoney)
            parcel.writeInt(status)
            parcel.writeInt(taskCompleteStatus)
            parcel.writeInt(type)
            // A marker int keeps null apart from empty. A null list writes only 0. An empty list
            // writes 1 then 0 and reads back as an empty list, not null.
            pullNewTaskResultVOList?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (bean in it) {
                    bean.writeToParcel(parcel, 0)
                }
            } ?: run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * 任务是否完成
         */
        fun taskCompleted(): Boolean {
            // Only status 1 counts as complete, so values such as 0 or 2 return false.
            return taskCompleteStatus == 1
        }

        /**
         * 获取任务标题
         */
        val taskTitle: String get() {
            // Maps type codes 1 to 4 to fixed title text, and any other code yields an empty
            // title.
            return when (type) {
                1 -> "发布逛街指南"
                2 -> "发布商品"
                3 -> "拉新用户"
                4 -> "优惠券核销"
                else -> ""
            }
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * readers look up. The outer constructor also calls it directly for each list element.
         */
        companion object CREATOR : Parcelable.Creator<RewardTaskBean> {
            override fun createFromParcel(parcel: Parcel): RewardTaskBean {
                return RewardTaskBean(parcel)
            }

            override fun newArray(size: Int): Array<RewardTaskBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class RewardTaskPullNewBean(
        var id: Int = 0,
        var inviteUserNumber: Int = 0,
        var level: Int = 0,
        var number: Int = 0,
        var rewardMoney: Double = 0.0,
        var taskCompleteStatus: Int = 0,
        var taskConfigId: Int = 0,
    ) : Parcelable {

        /**
         * Reads seven fields in write order, with rewardMoney as the fifth and only double.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(inviteUserNumber)
            parcel.writeInt(level)
            parcel.writeInt(number)
            parcel.writeDouble(rewardMoney)
            parcel.writeInt(taskCompleteStatus)
            parcel.writeInt(taskConfigId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * 任务是否完成
         */
        fun taskCompleted(): Boolean {
            return taskCompleteStatus == 1
        }

        companion object CREATOR : Parcelable.Creator<RewardTaskPullNewBean> {
            override fun createFromParcel(parcel: Parcel): RewardTaskPullNewBean {
                return RewardTaskPullNewBean(parcel)
            }

            override fun newArray(size: Int): Array<RewardTaskPullNewBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Rebuilds the whole summary, including all nested task and pull-new records, from one parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyRewardTaskBean> {
        override fun createFromParcel(parcel: Parcel): MyRewardTaskBean {
            return MyRewardTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<MyRewardTaskBean?> {
            return arrayOfNulls(size)
        }
    }

}
