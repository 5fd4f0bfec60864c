/*
 * Mirrors the sticker catalogue answer. data.ret_data.list holds the packages, and each package
 * holds its stickers in group. Both a package and a single sticker may carry a goods_info with
 * what is needed to sell it. Everything is read through getters only, and a level the answer left
 * out is null, goods_info included wherever that entry had none.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

import java.util.List;

/**
 * Answer of the material server's sticker list: each sticker package, its stickers and, for a paid
 * one, its goods.
 */
public class StickerClassList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private RetDataBean ret_data;

        public RetDataBean getRet_data() {
            return ret_data;
        }

        public static class RetDataBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One sticker package. Every value is a string as the answer gives it, the id
             * included. IsPayBean's paid ids are strings as well, so the two can be matched with
             * equals.
             */
            public static class ListBean {
                private String id;
                private String name;
                private String cover;
                private String desc;
                private String data_group;
                private String unlock_type;
                private String share_title;
                private String share_str;
                private String share_img;
                /**
                 * The same GoodsInfoBean class serves both the package's goods_info and a single
                 * sticker's goods_info.
                 */
                private GoodsInfoBean goods_info;
                private List<GroupBean> group;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public String getDesc() {
                    return desc;
                }

                public String getUnlock_type() {
                    return unlock_type;
                }

                public String getShare_title() {
                    return share_title;
                }

                public String getShare_str() {
                    return share_str;
                }

                public String getShare_img() {
                    return share_img;
                }

                public GoodsInfoBean getGoods_info() {
                    return goods_info;
                }

                public List<GroupBean> getGroup() {
                    return group;
                }

                /**
                 * This getter is named getdata_group, in lower case unlike the others, so callers
                 * must use exactly that name.
                 */
                public String getdata_group() {
                    return data_group;
                }

                /**
                 * The goods on sale, as strings. price is not checked or parsed here, and goods_id
                 * is a string like the goodsId that CommonUtils.getCreateOrderRequestParam sends.
                 */
                public static class GoodsInfoBean {
                    private String goods_id;
                    private String title;
                    private String description;
                    private String price;
                    private String cover_img_url;

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getCover_img_url() {
                        return cover_img_url;
                    }
                }

                /**
                 * One sticker with a cover and a pic. It can carry an unlock_type and a goods_info
                 * separate from those of the package that holds it.
                 */
                public static class GroupBean {
                    private String id;
                    private String cover;
                    private String pic;
                    private String unlock_type;
                    private GoodsInfoBean goods_info;

                    public String getId() {
                        return id;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getPic() {
                        return pic;
                    }

                    public String getUnlock_type() {
                        return unlock_type;
                    }

                    public GoodsInfoBean getGoods_info() {
                        return goods_info;
                    }
                }
            }
        }
    }
}
