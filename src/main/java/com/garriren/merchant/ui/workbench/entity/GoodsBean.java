/*
 * Carries one product between the screens and the server: the form's scalar fields, up to three
 * category levels, style and image lists, an optional video, the specs and the SKUs. Specs and
 * SKUs are linked only by text. Each ProductSpecsClass names a spec key and its values, and each
 * ProductSkuClass names one value per key in productSpecs and in specs, so renaming a spec value
 * means rewriting every SKU that uses it. The nested classes take their data in constructors and
 * expose only getters, so changing one means building a new instance and setting it on the bean.
 */
package com.garriren.merchant.ui.workbench.entity;

import com.garriren.merchant.bean.GoodsStyleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A whole product as the add and edit requests send it and the edit-load request returns it.
 * status: 1 draft, 2 submitted; expressSource: courier option 1..3; isSale: sale mode 1|2. The
 * three category levels are sent as id "0" with empty fields when unused.
 */
public class GoodsBean {
    /** the product's id, as the edit-load returns it, so that the edit request names the product */
    private String id;
    /**
     * Defaults to 0, which is neither 1 nor 2, until setStatus runs or a response fills it.
     */
    private int status;
    private String productName;
    private String content;
    /**
     * The freight amounts are strings, passed along as typed or as received, with no parsing here.
     */
    private String freight;
    private String specialFreight;
    /**
     * expressSource and isSale are boxed, so they can stay null when nothing was chosen; if Gson
     * writes the bean with its default settings, it leaves null fields out of the request instead
     * of sending 0.
     */
    private Integer expressSource;
    private Integer isSale;
    /**
     * The three levels are separate classes with identical fields, so one level's object can't be
     * assigned to another level's field.
     */
    private ProductClassOne productClass;
    private ProductClassTwo secondProductClass;
    private ProductClassThree thirdProductClass;
    /**
     * The four lists start empty, so a new product can be filled with add() without a null check;
     * a setter can still replace one with null.
     */
    private List<GoodsStyleBean> productStyle = new ArrayList<>();
    private List<GoodsImageBean> productImg = new ArrayList<>();
    /**
     * video and videoCover stay null when no video is set.
     */
    private String video;
    private String videoCover;
    private List<ProductSpecsClass> specs = new ArrayList<>();
    private List<ProductSkuClass> sku = new ArrayList<>();
    /**
     * staffId and storeId have no default and are null until they are set.
     */
    private String staffId;
    private String storeId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getSpecialFreight() {
        return specialFreight;
    }

    public void setSpecialFreight(String specialFreight) {
        this.specialFreight = specialFreight;
    }

    public Integer getExpressSource() {
        return expressSource;
    }

    public void setExpressSource(Integer expressSource) {
        this.expressSource = expressSource;
    }

    public Integer getIsSale() {
        return isSale;
    }

    public void setIsSale(Integer isSale) {
        this.isSale = isSale;
    }

    public ProductClassOne getProductClass() {
        return productClass;
    }

    public void setProductClass(ProductClassOne productClass) {
        this.productClass = productClass;
    }

    public ProductClassTwo getSecondProductClass() {
        return secondProductClass;
    }

    public void setSecondProductClass(ProductClassTwo secondProductClass) {
        this.secondProductClass = secondProductClass;
    }

    public ProductClassThree getThirdProductClass() {
        return thirdProductClass;
    }

    public void setThirdProductClass(ProductClassThree thirdProductClass) {
        this.thirdProductClass = thirdProductClass;
    }

    public List<GoodsStyleBean> getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(List<GoodsStyleBean> productStyle) {
        this.productStyle = productStyle;
    }

    public List<GoodsImageBean> getProductImg() {
        return productImg;
    }

    public void setProductImg(List<GoodsImageBean> productImg) {
        this.productImg = productImg;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public List<ProductSpecsClass> getSpecs() {
        return specs;
    }

    public void setSpecs(List<ProductSpecsClass> specs) {
        this.specs = specs;
    }

    public List<ProductSkuClass> getSku() {
        return sku;
    }

    public void setSku(List<ProductSkuClass> sku) {
        this.sku = sku;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /** first category level */
    public static class ProductClassOne {
        private String id;
        private String title;
        private String suit;

        /**
         * There is no no-arg constructor and there are no setters, so id, title and suit are fixed
         * once built; to change this level, construct a new one and pass it to setProductClass.
         */
        public ProductClassOne(String id, String title, String suit) {
            this.id = id;
            this.title = title;
            this.suit = suit;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSuit() {
            return suit;
        }
    }

    /** second category level */
    public static class ProductClassTwo {
        private String id;
        private String title;
        private String suit;

        /**
         * Fixed once built, like ProductClassOne; replace it through setSecondProductClass.
         */
        public ProductClassTwo(String id, String title, String suit) {
            this.id = id;
            this.title = title;
            this.suit = suit;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSuit() {
            return suit;
        }
    }

    /** third category level */
    public static class ProductClassThree {
        private String id;
        private String title;
        private String suit;

        /**
         * Fixed once built, like ProductClassOne; replace it through setThirdProductClass.
         */
        public ProductClassThree(String id, String title, String suit) {
            this.id = id;
            this.title = title;
            this.suit = suit;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSuit() {
            return suit;
        }
    }

    /** one spec (e.g. 颜色) with its values; isDefault 1 marks the main spec */
    public static class ProductSpecsClass {
        private String attrKey;
        /**
         * isDefault is an int flag, not a boolean, and has no getter; it is set only through the
         * constructor.
         */
        private int isDefault;
        private List<ProductSpecsAttrValueClass> attrValue;

        /**
         * Stores attrValue by reference, so later changes to the caller's list show up in this
         * spec.
         */
        public ProductSpecsClass(String attrKey, int isDefault, List<ProductSpecsAttrValueClass> attrValue) {
            this.attrKey = attrKey;
            this.isDefault = isDefault;
            this.attrValue = attrValue;
        }

        public String getAttrKey() {
            return attrKey;
        }

        public List<ProductSpecsAttrValueClass> getAttrValue() {
            return attrValue;
        }

        /** one value of a spec, with its image (main spec only) */
        public static class ProductSpecsAttrValueClass {
            private String attributeValue;
            private String imgUrl;

            /**
             * attributeValue is the text that SKUs repeat in productSpecs and specs, for example
             * "红" under the key "颜色".
             */
            public ProductSpecsAttrValueClass(String attributeValue, String imgUrl) {
                this.attributeValue = attributeValue;
                this.imgUrl = imgUrl;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }

    /**
     * One SKU. productSpecs is the JSON of its values by spec ({"颜色":"红","尺码":"M"}); specs, as
     * the edit-load returns it, the same values joined by commas in spec order ("红,M").
     */
    public static class ProductSkuClass {
        private String id;
        private String name;
        private String costPrice;
        private String marketPrice;
        private String salePrice;
        private String productSpecs;
        /**
         * specs is not a constructor parameter, so it is null on a SKU built in code and holds a
         * value only on a SKU read from the edit-load.
         */
        private String specs;
        /**
         * Stock is an int, so a SKU read without a stock value has 0.
         */
        private int stock;
        /**
         * skuImg is held by reference and is null if the caller passes null.
         */
        private List<GoodsImageBean> skuImg;

        /**
         * costPrice, marketPrice and salePrice are adjacent String parameters, so swapping two of
         * them still compiles; pass them in this order.
         */
        public ProductSkuClass(String id, String name, String costPrice, String marketPrice, String salePrice,
                               String productSpecs, int stock, List<GoodsImageBean> skuImg) {
            this.id = id;
            this.name = name;
            this.costPrice = costPrice;
            this.marketPrice = marketPrice;
            this.salePrice = salePrice;
            this.productSpecs = productSpecs;
            this.stock = stock;
            this.skuImg = skuImg;
        }

        public String getId() {
            return id;
        }

        public String getSpecs() {
            return specs;
        }

        public String getProductSpecs() {
            return productSpecs;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getStock() {
            return stock;
        }

        public List<GoodsImageBean> getSkuImg() {
            return skuImg;
        }
    }
}
