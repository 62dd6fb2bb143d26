/*
 * Rebuilds the activity's SKU list for goods with one spec group. Each kept child of the first
 * group becomes one SKU. A child reuses any stored SKU with the same name, so its id, prices and
 * count carry over; otherwise a fresh SKU is started. Before run is called, ggValueDataList needs
 * at least one group and ggOldSKUDataList must be non-null. upOldSkuDataList is called once, after
 * the whole list is built.
 */
package com.garriren.merchant.ui.workbench.activity

import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel

class MakeSkuSingleLevel(private val activity: AddGoodsGGActivity) {

    fun run() {
        // A new list is assigned instead of clearing the old one, so nothing from an earlier run
        // survives.
        activity.ggSKUDataList = ArrayList()

        // The last child of a spec group is left out of the SKU combinations
        activity.ggValueDataList!![0].childClass?.filterIndexed { index, model ->
            index < activity.ggValueDataList!![0].childClass!!.size - 1
        }?.forEach { gg1Model ->
            var isNewSku: Boolean = true
            if (activity.ggOldSKUDataList!!.isNotEmpty()) {
                activity.ggOldSKUDataList!!.forEach {
                    // Every stored SKU with an equal name is added, so two stored SKUs sharing a
                    // name give two entries.
                    if (it.ggNames == gg1Model.ggName) {
                        isNewSku = false
                        // The child's image is used when the image selection is active
                        // (selectImageTag 1) for this very child, or when the stored SKU has no
                        // image; otherwise the stored image stays.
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
                // When nothing matched, the new SKU gets an empty id, empty prices and count 0.
                // Its spec JSON has one pair, e.g. {"Color":"Red"} for parent Color and child Red.
                if (isNewSku) {
                    activity.ggSKUDataList!!.add(
                        GoodsGGSKUModel(
                            "",
                            gg1Model.ggName,
                            "{\"" + jsonEscape(gg1Model.parentName) + "\":\"" + jsonEscape(gg1Model.ggName) + "\"}",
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
                        gg1Model.ggName,
                        "{\"" + jsonEscape(gg1Model.parentName) + "\":\"" + jsonEscape(gg1Model.ggName) + "\"}",
                        gg1Model.ggImage ?: "",
                        "",
                        "",
                        0,
                    )
                )
            }
        }
        activity.upOldSkuDataList()
    }
}

/** Escapes a spec name or value for the SKU's productSpecs JSON. */
internal fun jsonEscape(s: String?): String =
    s.toString().replace("\\", "\\\\").replace("\"", "\\\"")
