/*
 * Rebuilds the activity's SKU list for goods with two spec groups by pairing every kept child of
 * the first group with every kept child of the second. A pair reuses any stored SKU that names the
 * same two values in either order, keeping its id, spec JSON, prices and count. Otherwise it
 * becomes a new SKU with an empty id and empty prices. ggValueDataList needs at least two groups
 * with non-null children, and ggOldSKUDataList must be non-null. upOldSkuDataList runs once, after
 * the list is built.
 */
package com.garriren.merchant.ui.workbench.activity

import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel

class MakeSkuTwoLevel(private val activity: AddGoodsGGActivity) {

    fun run() {
        activity.ggSKUDataList = ArrayList()
        // The last child of each spec group is left out of the SKU combinations
        activity.ggValueDataList!![0].childClass!!.filterIndexed { index, model ->
            index < activity.ggValueDataList!![0].childClass!!.size - 1
        }.forEach { gg1Model ->
            activity.ggValueDataList!![1].childClass!!.filterIndexed { index, model ->
                index < activity.ggValueDataList!![1].childClass!!.size - 1
            }.forEach { gg2Model ->
                var isNewSku: Boolean = true
                if (activity.ggOldSKUDataList!!.isNotEmpty()) {
                    activity.ggOldSKUDataList!!.forEach {
                        // Stored names are split on commas, so only names with exactly two parts
                        // can match; a spec value containing a comma yields more parts and is
                        // skipped.
                        val split = it.ggNames.split(",");
                        if (split.size == 2) {
                            // An old SKU matches regardless of the order of its two spec names
                            if ((split[0] == gg1Model.ggName && split[1] == gg2Model.ggName) || (split[1] == gg1Model.ggName && split[0] == gg2Model.ggName)) {
                                isNewSku = false
                                // Only the first group's child decides the image. The selected
                                // image for that child wins; otherwise the stored image is kept
                                // unless it is empty.
                                activity.ggSKUDataList!!.add(
                                    GoodsGGSKUModel(
                                        it.id,
                                        it.ggNames,
                                        it.ggParentChildGGZH,
                                        if (activity.selectImageTag == 1 && activity.selectImageTagName == gg1Model.ggName) {
                                            gg1Model.ggImage ?: ""
                                        } else if (it.skuImage.isNullOrEmpty()) {
                                            gg1Model.ggImage ?: ""
                                        } else {
                                            it.skuImage ?: ""
                                        },
                                        it.skuPrice1,
                                        it.skuPrice2,
                                        it.skuConut,
                                    )
                                )
                            }
                        }
                    }
                    // Names are joined by a comma in group order, and the JSON holds two pairs,
                    // e.g. {"Color":"Red","Size":"S"}.
                    if (isNewSku) {
                        activity.ggSKUDataList!!.add(
                            GoodsGGSKUModel(
                                "",
                                gg1Model.ggName + "," + gg2Model.ggName,
                                "{\"" + jsonEscape(gg1Model.parentName) + "\":\"" + jsonEscape(gg1Model.ggName) + "\",\"" + jsonEscape(gg2Model.parentName) + "\":\"" + jsonEscape(gg2Model.ggName) + "\"}",
                                gg1Model.ggImage ?: "",
                                "",
                                "",
                                0,
                            )
                        )
                    }
                } else {
                    activity.ggSKUDataList!!.add(
                        GoodsGGSKUModel(
                            "",
                            gg1Model.ggName + "," + gg2Model.ggName,
                            "{\"" + jsonEscape(gg1Model.parentName) + "\":\"" + jsonEscape(gg1Model.ggName) + "\",\"" + jsonEscape(gg2Model.parentName) + "\":\"" + jsonEscape(gg2Model.ggName) + "\"}",
                            gg1Model.ggImage ?: "",
                            "",
                            "",
                            0,
                        )
                    )
                }
            }
        }
        activity.upOldSkuDataList()
    }
}
