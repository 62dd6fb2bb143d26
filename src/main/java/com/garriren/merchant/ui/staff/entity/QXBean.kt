/*
 * Models a permission node with child nodes and a cached status, where -1 means not yet computed;
 * the first getCheckStatus fills it, and later edits to check or childList need an explicit
 * updateCheckStatus.
 */
package com.garriren.merchant.ui.staff.entity

data class QXBean (
    var id: String = "",
    var name:String = "",
    var check:Boolean = false,
    private var checkStatus:Int = -1,
    var childList:MutableList<QXBean> = mutableListOf()
){
    fun getCheckStatus():Int{
        if (checkStatus == -1){
            updateCheckStatus()
        }
        return checkStatus
    }

    fun updateCheckStatus(){
        if (childList.isEmpty()){
            checkStatus = if (check) 1 else 0
        }else{
            var checkSon = 0
            childList.forEach{
                if (it.check){
                    checkSon++
                }
            }
            // Only direct children's check flags count: 2 of 3 checked gives 2, none gives 0.
            checkStatus = if (checkSon == 0){
                0
            }else{
                if (checkSon == childList.size){
                    1
                }else{
                    2
                }
            }
        }
    }
}
