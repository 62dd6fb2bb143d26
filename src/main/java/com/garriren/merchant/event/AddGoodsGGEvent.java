/*
 * Holds three lists that travel together between components: ggDataList and ggValueDataList, both
 * of GoodsGGModel, and ggSKUDataList of GoodsGGSKUModel. It has no logic; a sender fills the lists
 * and a receiver reads them back.
 */
package com.garriren.merchant.event;

import com.garriren.merchant.ui.workbench.model.GoodsGGModel;
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel;

import java.util.ArrayList;

/**
 * 创建商品规格的传递事件
 */
public class AddGoodsGGEvent {

    /**
     * The fields start as empty lists, so an instance made with the no-argument constructor
     * returns non-null, empty lists until a setter replaces them.
     */
    private ArrayList<GoodsGGModel> ggDataList=new ArrayList<>();
    private ArrayList<GoodsGGModel> ggValueDataList=new ArrayList<>();
    private ArrayList<GoodsGGSKUModel> ggSKUDataList=new ArrayList<>();

    public AddGoodsGGEvent() {
    }

    /**
     * Keeps the caller's list references as given, without copying, so later changes on either
     * side show through; null arguments are stored as null.
     */
    public AddGoodsGGEvent(ArrayList<GoodsGGModel> ggDataList, ArrayList<GoodsGGModel> ggValueDataList, ArrayList<GoodsGGSKUModel> ggSKUDataList) {
        this.ggDataList = ggDataList;
        this.ggValueDataList = ggValueDataList;
        this.ggSKUDataList = ggSKUDataList;
    }

    public ArrayList<GoodsGGModel> getGgDataList() {
        return ggDataList;
    }

    public void setGgDataList(ArrayList<GoodsGGModel> ggDataList) {
        this.ggDataList = ggDataList;
    }

    public ArrayList<GoodsGGModel> getGgValueDataList() {
        return ggValueDataList;
    }

    public void setGgValueDataList(ArrayList<GoodsGGModel> ggValueDataList) {
        this.ggValueDataList = ggValueDataList;
    }

    public ArrayList<GoodsGGSKUModel> getGgSKUDataList() {
        return ggSKUDataList;
    }

    public void setGgSKUDataList(ArrayList<GoodsGGSKUModel> ggSKUDataList) {
        this.ggSKUDataList = ggSKUDataList;
    }
}
