package com.elnenor.kidscamera.create.stickerfilterpopu.filterexpandrv.xtexpandablerecyclerview;

/**
 * Rows in the expandable list are told apart only by isParent(), which every row type must answer.
 */
public abstract class BaseItem {

    /**
     * 判定Item是否为父Item<br/><br/>
     *
     * @return {@code true} 父Item
     * {@code false} 子Item
     */
    public abstract boolean isParent();

}
