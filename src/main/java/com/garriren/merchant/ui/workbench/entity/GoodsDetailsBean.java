package com.garriren.merchant.ui.workbench.entity;

import com.garriren.merchant.bean.GoodsStyleBean;

import java.util.List;

/**
 * A product as the read-only detail page shows it. The *S fields are display texts; content is
 * the address of the description page. skuApp starts with a header row whose heads are the spec
 * names and whose price and stock fields are the column titles.
 */
public class GoodsDetailsBean {
    private String product_name;
    private ProductClassBean productClass;
    private List<GoodsStyleBean> productStyle;
    private String express_sourceS;
    private String freight;
    private String is_saleS;
    private String sort;
    private String statusS;
    private String updateTime;
    private String status;
    private String video;
    private List<ProductImgBean> productImg;
    private List<SkuAppBean> skuApp;
    private String content;

    public String getProduct_name() {
        return product_name;
    }

    public ProductClassBean getProductClass() {
        return productClass;
    }

    public List<GoodsStyleBean> getProductStyle() {
        return productStyle;
    }

    public String getExpress_sourceS() {
        return express_sourceS;
    }

    public String getFreight() {
        return freight;
    }

    public String getIs_saleS() {
        return is_saleS;
    }

    public String getSort() {
        return sort;
    }

    public String getStatusS() {
        return statusS;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getVideo() {
        return video;
    }

    public List<ProductImgBean> getProductImg() {
        return productImg;
    }

    public List<SkuAppBean> getSkuApp() {
        return skuApp;
    }

    public String getContent() {
        return content;
    }

    /** the product's category, its chosen levels joined as the add page shows them ("A-B-C") */
    public static class ProductClassBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /** one picture of the gallery, or the video when isVideo */
    public static class ProductImgBean {
        private String imgUrl;
        private boolean isVideo;

        public ProductImgBean(String imgUrl, boolean isVideo) {
            this.imgUrl = imgUrl;
            this.isVideo = isVideo;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isVideo() {
            return isVideo;
        }
    }

    /** one row of the spec table: up to three spec values, then prices and stock */
    public static class SkuAppBean {
        private String head_1;
        private String head_2;
        private String head_3;
        private String salePrice;
        private String stock;
        private String costPrice;
        private String marketPrice;

        public String getHead_1() {
            return head_1;
        }

        public String getHead_2() {
            return head_2;
        }

        public String getHead_3() {
            return head_3;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getStock() {
            return stock;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }
    }
}
