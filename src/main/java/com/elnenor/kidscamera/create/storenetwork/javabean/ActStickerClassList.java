/*
 * Holds a parsed answer of the material server that lists activity sticker packages. The data nest
 * as code and data, then ret_data, then a list of packages (ListBean). Each package carries its
 * own goods and a group of stickers (GroupBean) with download, share and unlock details. Values
 * are read through getters only, with no setters. Reference fields default to null and booleans to
 * false, so a caller walking getData().getRet_data().getList() has to check each level.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

import java.util.List;

/**
 * Answer of the material server's list of activity (camera) sticker packages, with their stickers,
 * music and deadline marks and goods.
 */
public class ActStickerClassList {
    /**
     * Result code of the answer, as sent; nothing here checks it.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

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

            public static class ListBean {
                private String id;
                private String name;
                private String unlock_type;
                /**
                 * Package-level goods. A GroupBean's goods_info uses this same nested type, since
                 * GroupBean sits inside ListBean.
                 */
                private GoodsInfoBean goods_info;
                private List<GroupBean> group;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getUnlock_type() {
                    return unlock_type;
                }

                public GoodsInfoBean getGoods_info() {
                    return goods_info;
                }

                public List<GroupBean> getGroup() {
                    return group;
                }

                public static class GoodsInfoBean {
                    private String goods_id;
                    private String title;
                    private String description;
                    /**
                     * Kept as text, so a caller that needs a number has to parse it.
                     */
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

                public static class GroupBean {
                    private String id;
                    private String cover;
                    /**
                     * Example path to one sticker's file:
                     * getData().getRet_data().getList().get(0).getGroup().get(0).getDownload_url().
                     */
                    private String download_url;
                    private String search_key;
                    private String stat_id;
                    private String share_title;
                    private String share_str;
                    private String share_img;
                    private String share_url;
                    /**
                     * Unlock details exist per sticker as well as per package (ListBean's
                     * unlock_type), all kept as strings.
                     */
                    private String unlock_type;
                    private String unlock_title;
                    private String unlock_str;
                    private String unlock_img;
                    private String unlock_url;
                    /**
                     * Primitive flags; when left unset they read as false rather than null.
                     */
                    private boolean music;
                    private boolean is_deadline;
                    private GoodsInfoBean goods_info;

                    public String getId() {
                        return id;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getDownload_url() {
                        return download_url;
                    }

                    public String getSearch_key() {
                        return search_key;
                    }

                    public String getStat_id() {
                        return stat_id;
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

                    public String getShare_url() {
                        return share_url;
                    }

                    public String getUnlock_type() {
                        return unlock_type;
                    }

                    public String getUnlock_title() {
                        return unlock_title;
                    }

                    public String getUnlock_str() {
                        return unlock_str;
                    }

                    public String getUnlock_img() {
                        return unlock_img;
                    }

                    public String getUnlock_url() {
                        return unlock_url;
                    }

                    public boolean isMusic() {
                        return music;
                    }

                    public boolean isIs_deadline() {
                        return is_deadline;
                    }

                    public GoodsInfoBean getGoods_info() {
                        return goods_info;
                    }
                }
            }
        }
    }
}
