/*
 * Extends a horizontal item list so that each item can show a download-state icon, and so that one
 * special download entry, marked by URI_DOWNLOAD, can be inserted into the data. SetData reloads
 * the list and puts that entry back if one was added before. The state setters and SetNum flag the
 * matching item for redraw and call invalidate. The inner Item draws either a count badge holding
 * m_num or a state bitmap scaled into the state rectangle. def_ready_res must be set before
 * InitData, because InitData decodes that bitmap once and every item reuses it.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;

public class DynamicListV5 extends ItemListV5 {

    //状态下载资源
    public int def_wait_res = 0;
    /**
     * Resource ids for the loading, ready and download icons. The ready icon is decoded once in
     * InitData, the loading and wait icons on every draw, and the download icon becomes the logo
     * of the download entry.
     */
    public int def_loading_res = 0;
    public int def_ready_res = 0;
    public int def_download_res = 0;

    //下载XX个小号
    public int def_num_bk_res = 0;
    /**
     * Top-left corner of the count badge inside the download entry; the count text is centred on
     * the bitmap decoded from def_num_bk_res.
     */
    public int def_num_x = 0;
    public int def_num_y = 0;
    public float def_num_text_size = 0;

    //状态
    public int def_state_x = 0;
    /**
     * Target rectangle for the state icon; if the width or height is zero or less, the item's
     * background rectangle (def_bk_*) is used instead.
     */
    public int def_state_y = 0;
    public int def_state_w = 0;
    public int def_state_h = 0;


    //NEW BMP
    protected Bitmap m_newBmp;

    //预算下载个数
    protected int m_num = 0;

    //是否有下载按钮
    protected boolean m_hasDownloadBtn = false;
    /**
     * Position where the download entry is inserted; the no-argument AddDownloadBtn resets a
     * negative value to 0.
     */
    protected int m_downloadBtnIndex = 0;

    public DynamicListV5(Context context) {
        super(context);
    }

    public DynamicListV5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicListV5(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void InitData(ControlCallback cb) {
        // This bitmap is shared by all items for the life of the list, and Item.OnDraw never
        // recycles it, unlike the other state bitmaps.
        m_newBmp = BitmapFactory.decodeResource(getResources(), def_ready_res);

        super.InitData(cb);
    }

    @Override
    public void SetData(ArrayList<?> resList) {
        super.SetData(resList);

        // After new data is applied, the download entry is inserted again at the remembered index,
        // but only if one had been added before.
        if(m_hasDownloadBtn) AddDownloadBtn();
    }

    public void AddDownloadBtn(){
        if(m_downloadBtnIndex < 0) m_downloadBtnIndex = 0;
        AddDownloadBtn(m_downloadBtnIndex);
    }

    public void AddDownloadBtn(int index){
        // Any existing download entry is deleted first, so repeated calls move the entry instead
        // of adding another.
        RemoveDownloadBtn();
        m_downloadBtnIndex = index;

        ItemInfo itemInfo = new ItemInfo();
        itemInfo.m_needUpdate = true;
        itemInfo.m_logo = def_download_res;
        itemInfo.m_uri = ItemInfo.URI_DOWNLOAD;

        m_hasDownloadBtn = true;

        AddItem(m_downloadBtnIndex, itemInfo);
    }

    public void RemoveDownloadBtn(){
        DeleteItemByUri(ItemInfo.URI_DOWNLOAD);
        m_hasDownloadBtn = false;
    }

    /**
     * Returns the index on success, or -1 when the list is null or the index is past its end.
     */
    public int SetItemStateByIndex(int index, ItemInfo.StateType type){
        int outRes = -1;
        if(m_resList != null && m_resList.size() > index){
            ItemInfo iteminfo = (ItemInfo)m_resList.get(index);
            iteminfo.m_state = type;
            iteminfo.m_needUpdate = true;
            outRes = index;
            invalidate();
        }

        return outRes;
    }

    /**
     * Only the first item whose uri matches is changed; returns its position, or -1 when none
     * matches.
     */
    public int SetItemStateByUri(int uri, ItemInfo.StateType type){
        int outRes = -1;
        if(m_resList != null){
            int size = m_resList.size();
            for(int i = 0; i < size; i++){
                ItemInfo iteminfo = (ItemInfo)m_resList.get(i);
                if(iteminfo.m_uri == uri){
                    iteminfo.m_state = type;
                    iteminfo.m_needUpdate = true;
                    outRes = i;
                    invalidate();
                    return outRes;
                }
            }
        }

        return outRes;
    }


    /**
     * Stores the count shown on the download entry's badge and flags only that entry for redraw;
     * if there is no download entry, the value is kept and shown once one is drawn.
     */
    public void SetNum(int num){
        m_num = num;
        if(m_resList != null){
            int size = m_resList.size();
            for(int i = 0; i < size; i++){
                ItemInfo iteminfo = (ItemInfo)m_resList.get(i);
                if(iteminfo.m_uri == ItemInfo.URI_DOWNLOAD){
                    iteminfo.m_needUpdate = true;
                    invalidate();
                    return;
                }
            }
        }
    }

    @Override
    public SimpleHorizontalListView.Item  NewItem()
    {
        // Items are built from the inner Item class, so their OnDraw adds the badge and state
        // overlays.
        return new Item(def_item_width, def_item_height);
    }

    ///////////////////////////////////////////////////////
    //数据类
    ///////////////////////////////////////////////////////
    public static class ItemInfo extends ItemListV5.ItemInfo{
        /**
         * Negative marker uri that sets the download entry apart from ordinary items.
         */
        public static final int URI_DOWNLOAD = -15;

        public enum StateType{
            LOADING(1),WAIT(2),FAIL(3),COMPLETE(4),READY(5);
            private final int m_value;

            StateType(int value) {
                m_value = value;
            }

            public int GetValue() {
                return m_value;
            }
        }

        /**
         * New items start as COMPLETE, and that state draws no icon.
         */
        public StateType m_state = StateType.COMPLETE;
    }

    ///////////////////////////////////////////////////////
    //子项类
    ///////////////////////////////////////////////////////
    public class Item extends ItemListV5.Item
    {
        public Item(int w, int h) {
            super(w,h);
        }

        @Override
        protected void OnDraw(Canvas canvas, SimpleHorizontalListView.ItemInfo info) {
            super.OnDraw(canvas, info);

            // The cast requires every entry in this list to be a DynamicListV5.ItemInfo.
            ItemInfo myInfo = (ItemInfo) info;
            Bitmap bmp = null;
            if(myInfo.m_uri == ItemInfo.URI_DOWNLOAD){

                // The badge bitmap is decoded and recycled again on every draw of the download
                // entry.
                bmp = BitmapFactory.decodeResource(getResources(), def_num_bk_res);
                canvas.drawBitmap(bmp, def_num_x, def_num_y, null);

                temp_paint.reset();
                temp_paint.setAntiAlias(true);
                temp_paint.setFilterBitmap(true);
                temp_paint.setTextSize(def_num_text_size);
                temp_paint.setColor(0xffffffff);

                //计算文字宽度和高度
                float txt_w = temp_paint.measureText("" + m_num);
                Paint.FontMetrics fm = temp_paint.getFontMetrics();

                // The text is centred on the badge and then nudged left by a 30th of its width and
                // up by a 20th of its height. For example, a 60x40 badge at (0,0), 20px-wide text,
                // size 20 and ascent -18 give x = 20 - 2 = 18 and baseline y = 10 + 18 - 2 = 26.
                canvas.drawText("" + m_num, def_num_x + (bmp.getWidth() - txt_w) / 2 - bmp.getWidth()/30f, def_num_y + (bmp.getHeight() - def_num_text_size) / 2 - fm.ascent - bmp.getHeight()/20f, temp_paint);
                bmp.recycle();
            }
            else{
                switch (myInfo.m_state){
                    case LOADING:
                        bmp = BitmapFactory.decodeResource(getResources(), def_loading_res);
                        break;
                    case WAIT:
                        bmp = BitmapFactory.decodeResource(getResources(), def_wait_res);
                        break;
                    case READY:
                        bmp = m_newBmp;
                        break;
                    // FAIL and COMPLETE end up here and draw no icon.
                    default:
                        break;
                }

                if(bmp != null){

                    float width = def_state_w;
                    float height = def_state_h;
                    float x = def_state_x;
                    float y = def_state_y;

                    // Falls back to the background rectangle, so the icon covers the whole item
                    // background.
                    if(width <= 0 || height <= 0){
                        width = def_bk_w;
                        height = def_bk_h;
                        x = def_bk_x;
                        y = def_bk_y;
                    }

                    Matrix matrix = new Matrix();
                    // Scaling is applied before translating, so the offset is not scaled. A 50x50
                    // icon drawn into a 100x40 box gets factors of 2.0 and 0.8 and is then moved
                    // to (x, y).
                    matrix.postScale(width /bmp.getWidth(), height/ bmp.getHeight());
                    matrix.postTranslate(x, y);
                    canvas.drawBitmap(bmp, matrix, null);

                    // m_newBmp is shared and must survive; only bitmaps decoded for this draw are
                    // freed.
                    if(bmp != m_newBmp) bmp.recycle();
                }
            }
        }
    }
}
