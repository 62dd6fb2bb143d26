/*
 * Rebuilds the SKU rows of AddGoodsGGActivity from the spec groups in ggValueDataList. One or two
 * groups are passed to MakeSkuSingleLevel or MakeSkuTwoLevel. Three groups are combined inline,
 * reusing rows from ggOldSKUDataList whose names match a combination. Combination work runs on
 * Dispatchers.IO and writes ggSKUDataList, and the adapter receives that list only after
 * withContext returns. Every path, including counts above three that build nothing, ends by
 * clearing the image selection state and calling showLines2.
 */
package com.garriren.merchant.ui.workbench.activity

import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddGoodsGGActivity.makeSKU() {
  // With no groups at all, stale SKU rows are dropped and the adapter is refreshed right away.
  if (ggValueDataList!!.isEmpty()) {
    ggSKUDataList?.clear()
    ggSKUAdapter?.notifyDataSetChanged()
  } else
    if (ggValueDataList!!.size == 1) {
      // A size above one guarantees at least one child before the excluded last entry, so the
      // product is never empty.
      if (ggValueDataList!![0].childClass.size > 1) {
        withContext(Dispatchers.IO) {
          MakeSkuSingleLevel(this@makeSKU).run()
        }
        ggSKUAdapter!!.setNewData(ggSKUDataList)
      } else {
        // When any group lacks a combinable child, no combinations are built and notifyList
        // handles the list instead.
        notifyList()
      }
    } else if (ggValueDataList!!.size == 2) {
      if (ggValueDataList!![0].childClass.size > 1
        && ggValueDataList!![1].childClass.size > 1
      ) {
        withContext(Dispatchers.IO) {
          MakeSkuTwoLevel(this@makeSKU).run()
        }
        ggSKUAdapter!!.setNewData(ggSKUDataList)
      } else {
        notifyList()
      }
    } else if (ggValueDataList!!.size == 3) {
      if (ggValueDataList!![0].childClass.size > 1
        && ggValueDataList!![1].childClass.size > 1
        && ggValueDataList!![2].childClass.size > 1
      ) {
        withContext(Dispatchers.IO) {
          // The last child of every group is filtered out before crossing, so sizes 3, 2 and 4
          // give 2 × 1 × 3 = 6 combinations.
          ggSKUDataList = arrayListOf()
          //处理算法，三个数组的 for in 循环
          ggValueDataList!![0].childClass!!.filterIndexed { index, _ ->
            index < ggValueDataList!![0].childClass!!.size - 1
          }.forEach { ggC0 ->
            ggValueDataList!![1].childClass!!.filterIndexed { index, _ ->
              index < ggValueDataList!![1].childClass!!.size - 1
            }.forEach { ggC1 ->
              ggValueDataList!![2].childClass!!.filterIndexed { index, _ ->
                index < ggValueDataList!![2].childClass!!.size - 1
              }.forEach { ggC2 ->
                if (ggOldSKUDataList!!.isNotEmpty()) {
                  // Records whether any old row matched this combination, so a blank row is added
                  // only when none did.
                  var isInit = false
                  ggOldSKUDataList!!.forEach { ggOldSKUItem ->
                    val ggNames = ggOldSKUItem.ggNames.split(",")
                    // Old rows whose comma-split names do not have exactly three parts are never
                    // matched.
                    if (ggNames.size == 3) {
                      // The six clauses cover every ordering of three names, so an old row matches
                      // regardless of the order of its groups.
                      if ((ggNames[0] == ggC0.ggName && ggNames[1] == ggC1.ggName && ggNames[2] == ggC2.ggName)
                        || (ggNames[0] == ggC0.ggName && ggNames[2] == ggC1.ggName && ggNames[1] == ggC2.ggName)
                        || (ggNames[1] == ggC0.ggName && ggNames[0] == ggC1.ggName && ggNames[2] == ggC2.ggName)
                        || (ggNames[1] == ggC0.ggName && ggNames[2] == ggC1.ggName && ggNames[0] == ggC2.ggName)
                        || (ggNames[2] == ggC0.ggName && ggNames[0] == ggC1.ggName && ggNames[1] == ggC2.ggName)
                        || (ggNames[2] == ggC0.ggName && ggNames[1] == ggC1.ggName && ggNames[0] == ggC2.ggName)
                      ) {
                        // When an image was just picked for the first group's value, that value's
                        // image replaces the stored one. Otherwise the old image is kept unless it
                        // is empty.
                        val skuImg: String = if (selectImageTag == 1) {
                          if (selectImageTagName == ggC0.ggName) ggC0.ggImage ?: "" else (if (ggOldSKUItem.skuImage
                              .isNullOrEmpty()) ggC0.ggImage else ggOldSKUItem.skuImage) ?: ""
                        } else {
                          (if (ggOldSKUItem.skuImage.isNullOrEmpty()) ggC0.ggImage else ggOldSKUItem.skuImage) ?: ""
                        }
                        // Each matching old row adds one entry that keeps its id, names, prices
                        // and count.
                        ggSKUDataList!!.add(
                          GoodsGGSKUModel(
                            ggOldSKUItem.id,
                            ggOldSKUItem.ggNames,
                            ggOldSKUItem.ggParentChildGGZH,
                            skuImg,
                            ggOldSKUItem.skuPrice1,
                            ggOldSKUItem.skuPrice2,
                            ggOldSKUItem.skuConut,
                          )
                        )
                        isInit = true
                      }
                    }
                  }
                  if (!isInit) {
                    // A new row gets an empty id, zero count and a JSON object that maps each
                    // parentName to its escaped ggName.
                    ggSKUDataList!!.add(
                      GoodsGGSKUModel(
                        "",
                        ggC0.ggName + "," + ggC1.ggName + "," + ggC2.ggName,
                        "{\"" + jsonEscape(ggC0.parentName) + "\":\"" + jsonEscape(ggC0.ggName) + "\"," +
                          "\"" + jsonEscape(ggC1.parentName) + "\":\"" + jsonEscape(ggC1.ggName) + "\"," +
                          "\"" + jsonEscape(ggC2.parentName) + "\":\"" + jsonEscape(ggC2.ggName) + "\"}",
                        ggC0.ggImage ?: "",
                        "",
                        "",
                        0,
                      )
                    )
                  }
                } else
                  ggSKUDataList!!.add(
                    GoodsGGSKUModel(
                      "",
                      ggC0.ggName + "," + ggC1.ggName + "," + ggC2.ggName,
                      "{\"" + jsonEscape(ggC0.parentName) + "\":\"" + jsonEscape(ggC0.ggName) + "\"," +
                        "\"" + jsonEscape(ggC1.parentName) + "\":\"" + jsonEscape(ggC1.ggName) + "\"," +
                        "\"" + jsonEscape(ggC2.parentName) + "\":\"" + jsonEscape(ggC2.ggName) + "\"}",
                      ggC0.ggImage ?: "",
                      "",
                      "",
                      0,
                    )
                  )
              }
            }
          }
          upOldSkuDataList()
        }
        // This runs after withContext has returned, on the calling coroutine's dispatcher rather
        // than the IO one.
        ggSKUAdapter!!.setNewData(ggSKUDataList)
      } else {
        notifyList()
      }
    }
  // The image selection is reset after every branch, so it affects only one rebuild.
  selectImageTag = 0
  selectImageTagName = ""
  showLines2()
}
