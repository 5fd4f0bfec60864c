/*
 * Arranges up to nine shapes inside a rectangular container by copying a preset pattern of centre,
 * width and rotation into each shape. InitLayout picks one of nine preset builders by the number
 * of shapes. That builder lists every alternative pattern for its count as ItemLayout arrays of
 * container fractions, and GetIndex chooses which alternative to return. GetIndex moves one static
 * cursor forwards or backwards on every call, so repeated calls with next true cycle through the
 * alternatives and calls with next false walk back. All builders share that cursor, so the pattern
 * picked for one count depends on every earlier call for any count.
 */
package cn.garmevio.puzzles;

import cn.garmevio.graphics.ShapeEx;

import java.util.ArrayList;

/**
 * Holds only static members; every call works on the shared cursor below and rewrites the passed
 * shapes in place.
 */
public class ImagesLayout
{
    /**
     * One slot of a pattern, given as container fractions so the same table fits any container
     * size; builders create fresh instances on every call, so changing a returned slot never
     * alters later layouts.
     */
    private static class ItemLayout
    {
        /**
         * Horizontal centre of the slot as a fraction of container width, 0.5 being the middle.
         */
        public float m_cx;
        /**
         * Vertical centre as a fraction of container height; it scales with height while m_w
         * scales with width.
         */
        public float m_cy;
        /**
         * Target shape width as a fraction of container width; there is no height fraction,
         * because InitLayout gives the shape an equal X and Y scale so it keeps its own
         * proportions.
         */
        public float m_w;
        /**
         * Copied unchanged into the shape's m_degree; the presets use small tilts from -10 to 8
         * and 45 for the slanted patterns.
         */
        public float m_degree;
    }
    /**
     * Shared cursor for GetIndex; it starts at 0, moves by one on every builder call whatever the
     * shape count, and is never reset between counts.
     */
    private static int m_currentIndex;

    //0～1
    public static void InitLayout(float container_w, float container_h, float container_offset_x, float container_offset_y, ArrayList<ShapeEx> items, boolean next)
    {
        // A null list throws here. Shapes are rewritten in place, and nothing is returned.
        int num = items.size();
        // An empty list skips the builders entirely, so GetIndex is not called and the cursor
        // keeps its value.
        if(num > 0)
        {
            ItemLayout[] info = null;
            // Counts 1 to 8 map to the builder of the same size; 9 or more all fall to Mode9,
            // whose single pattern has nine slots.
            switch(num)
            {
                case 1:
                    info = Mode1(next);
                    break;
                case 2:
                    info = Mode2(next);
                    break;
                case 3:
                    info = Mode3(next);
                    break;
                case 4:
                    info = Mode4(next);
                    break;
                case 5:
                    info = Mode5(next);
                    break;
                case 6:
                    info = Mode6(next);
                    break;
                case 7:
                    info = Mode7(next);
                    break;
                case 8:
                    info = Mode8(next);
                    break;
                // For more than nine shapes only the first nine are laid out, since the loop below
                // runs over the pattern length; the rest keep their previous position, scale and
                // rotation.
                default:
                    info = Mode9(next);
                    break;
            }
            // The loop bound comes from the pattern, which equals the list size for 1 to 9 shapes
            // and is 9 beyond that, so items.get(i) never runs past the list.
            int len = info.length;
            for(int i = 0; i < len; i++)
            {
                // A null element throws here; shapes are matched to slots by list order, so the
                // first shape always takes slot 0 and reordering pattern entries changes which
                // shape goes where.
                ShapeEx item = items.get(i);
                // Subtracting the shape's m_centerX makes m_x plus m_centerX equal the target
                // point; for example container_w 1000, offset 20, m_cx 0.5 and m_centerX 100 give
                // m_x = 500 - 100 + 20 = 420.
                item.m_x = info[i].m_cx * container_w - item.m_centerX + container_offset_x;
                // Same rule vertically but against container_h: m_cy 0.25 in an 800 high container
                // with offset 0 and m_centerY 60 gives m_y = 200 - 60 = 140.
                item.m_y = info[i].m_cy * container_h - item.m_centerY + container_offset_y;
                // Scale that makes the shape's m_w span the slot width: fraction 0.4 in a 1000
                // wide container for a 200 wide shape gives 400 / 200 = 2.0. Because container_w
                // is float this is float division, so a zero shape width gives an infinite or NaN
                // scale, not an exception.
                item.m_scaleX = info[i].m_w * container_w / item.m_w;
                // Y reuses the X factor so the shape is not stretched; its rendered height follows
                // its own proportions and is not fitted to the container height.
                item.m_scaleY = item.m_scaleX;
                // Overwrites any rotation the shape had; the old value is not added to.
                item.m_degree = info[i].m_degree;
            }
        }
    }


    //孤独一人
    private static ItemLayout[] Mode1(boolean next)
    {
        // Each builder follows the same steps: collect every pattern for its count in a fresh
        // list, then let GetIndex pick one. With a single pattern here the pick is always index 0,
        // but GetIndex still moves the shared cursor.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        info = new ItemLayout[1];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.5f;
        info[0].m_cy = 0.5f;
        // The single shape gets 70 percent of the container width, centred, with a -10 tilt.
        info[0].m_w = 0.7f;
        info[0].m_degree = -10;
        arr.add(info);

        return arr.get(GetIndex(arr.size(), next));
    }

    //亲爱的我们
    private static ItemLayout[] Mode2(boolean next)
    {
        // Four alternatives for two shapes, so the cursor modulo 4 selects among them; for example
        // cursor 6 gives 2, the third pattern, running top-left to bottom-right.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        //45度
        info = new ItemLayout[2];
        // In this first pattern both slots sit on the vertical midline at a quarter and three
        // quarters of the height.
        info[0] = new ItemLayout();
        info[0].m_cx = 0.5f;
        info[0].m_cy = 0.25f;
        info[0].m_w = 0.4f;
        info[0].m_degree = 45;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.75f;
        info[1].m_w = 0.4f;
        info[1].m_degree = 45;
        arr.add(info);
        info = new ItemLayout[2];
        info[0] = new ItemLayout();
        // The second pattern puts the pair side by side at mid height.
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.5f;
        info[0].m_w = 0.4f;
        info[0].m_degree = 8;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.5f;
        info[1].m_w = 0.4f;
        info[1].m_degree = -3;
        arr.add(info);
        //正放
        info = new ItemLayout[2];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.25f;
        info[0].m_w = 0.4f;
        info[0].m_degree = 5;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.75f;
        info[1].m_w = 0.4f;
        info[1].m_degree = 3;
        arr.add(info);
        //反放
        info = new ItemLayout[2];
        // The last pattern mirrors the previous one: first shape bottom-left, second top-right.
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.75f;
        info[0].m_w = 0.4f;
        info[0].m_degree = -5;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.25f;
        info[1].m_w = 0.4f;
        info[1].m_degree = -3;
        arr.add(info);

        // The order of the arr.add calls fixes the cycling order; inserting a pattern shifts which
        // one each cursor value selects.
        return arr.get(GetIndex(arr.size(), next));
    }

    //花样三
    private static ItemLayout[] Mode3(boolean next)
    {
        // Three alternatives: a vertical column, a 45 degree triangle with a wider top slot, and a
        // triangle with a wider bottom slot.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        //上下
        info = new ItemLayout[3];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.5f;
        // Column centres 0.18, 0.5 and 0.82 are spaced 0.32 apart.
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.32f;
        info[0].m_degree = -5;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.5f;
        info[1].m_w = 0.32f;
        info[1].m_degree = 5;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.5f;
        info[2].m_cy = 0.82f;
        info[2].m_w = 0.32f;
        info[2].m_degree = -10;
        arr.add(info);

        //倾斜
        info = new ItemLayout[3];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.5f;
        info[0].m_cy = 0.32f;
        info[0].m_w = 0.45f;
        info[0].m_degree = 45;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.25f;
        info[1].m_cy = 0.75f;
        info[1].m_w = 0.3f;
        info[1].m_degree = 45;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.75f;
        info[2].m_cy = 0.75f;
        info[2].m_w = 0.3f;
        info[2].m_degree = 45;
        arr.add(info);

        //三角形
        info = new ItemLayout[3];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.22f;
        info[0].m_w = 0.35f;
        info[0].m_degree = 4;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.22f;
        info[1].m_w = 0.35f;
        info[1].m_degree = -5;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.5f;
        info[2].m_cy = 0.65f;
        // The third shape in the list is the one enlarged to half the container width.
        info[2].m_w = 0.5f;
        info[2].m_degree = -5;
        arr.add(info);

        // Cursor modulo 3 chooses the pattern; from cursor 0 with next false the cursor becomes
        // -1, which GetIndex corrects to 2, the last pattern.
        return arr.get(GetIndex(arr.size(), next));
    }

    //惊喜四
    private static ItemLayout[] Mode4(boolean next)
    {
        // Four alternatives: a 2 by 2 grid, three small slots over a wide one, the same flipped
        // upside down, and a 2 by 2 grid of 45 degree tilts.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        //四方形
        info = new ItemLayout[4];
        // The grid centres sit at the quarter and three-quarter points on both axes.
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.25f;
        info[0].m_w = 0.4f;
        info[0].m_degree = -5;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.25f;
        info[1].m_w = 0.4f;
        info[1].m_degree = -5;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.25f;
        info[2].m_cy = 0.75f;
        info[2].m_w = 0.4f;
        info[2].m_degree = -5;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.75f;
        info[3].m_cy = 0.75f;
        info[3].m_w = 0.4f;
        info[3].m_degree = 2;
        arr.add(info);

        //山形
        info = new ItemLayout[4];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.16f;
        info[0].m_cy = 0.2f;
        info[0].m_w = 0.3f;
        info[0].m_degree = -5;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.2f;
        info[1].m_w = 0.3f;
        info[1].m_degree = 4;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.84f;
        info[2].m_cy = 0.2f;
        info[2].m_w = 0.3f;
        info[2].m_degree = 3;
        // The fourth shape gets the wide slot, 0.6 of the width, centred below the row of three at
        // 0.65 height.
        info[3] = new ItemLayout();
        info[3].m_cx = 0.5f;
        info[3].m_cy = 0.65f;
        info[3].m_w = 0.6f;
        info[3].m_degree = 2;
        arr.add(info);

        //倒立山形
        info = new ItemLayout[4];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.165f;
        info[0].m_cy = 0.8f;
        info[0].m_w = 0.3f;
        info[0].m_degree = -6;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.8f;
        info[1].m_w = 0.3f;
        info[1].m_degree = -4;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.835f;
        info[2].m_cy = 0.8f;
        info[2].m_w = 0.3f;
        info[2].m_degree = -3;
        // The flipped variant moves the wide slot above the row, to 0.35 instead of 0.65.
        info[3] = new ItemLayout();
        info[3].m_cx = 0.5f;
        info[3].m_cy = 0.35f;
        info[3].m_w = 0.6f;
        info[3].m_degree = -2;
        arr.add(info);

        //旋转
        info = new ItemLayout[4];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.25f;
        info[0].m_w = 0.3f;
        info[0].m_degree = 45;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.25f;
        info[1].m_w = 0.3f;
        info[1].m_degree = 45;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.25f;
        info[2].m_cy = 0.75f;
        info[2].m_w = 0.3f;
        info[2].m_degree = 45;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.75f;
        info[3].m_cy = 0.75f;
        info[3].m_w = 0.3f;
        info[3].m_degree = 45;
        arr.add(info);

        return arr.get(GetIndex(arr.size(), next));
    }

    //韵律五
    private static ItemLayout[] Mode5(boolean next)
    {
        // Four alternatives for five shapes; in every pattern the fifth shape gets the widest
        // slot, shared with the fourth in the second pattern.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        info = new ItemLayout[5];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.32f;
        info[0].m_degree = 1;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.18f;
        info[1].m_w = 0.32f;
        info[1].m_degree = -1;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.25f;
        info[2].m_cy = 0.82f;
        info[2].m_w = 0.32f;
        info[2].m_degree = -3;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.75f;
        info[3].m_cy = 0.82f;
        info[3].m_w = 0.32f;
        info[3].m_degree = -2;
        // The fifth slot sits in the middle, 0.5 wide, between the four 0.32 wide corner slots.
        info[4] = new ItemLayout();
        info[4].m_cx = 0.5f;
        info[4].m_cy = 0.5f;
        info[4].m_w = 0.5f;
        info[4].m_degree = 2;
        arr.add(info);
        //山形
        info = new ItemLayout[5];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.16f;
        info[0].m_cy = 0.2f;
        info[0].m_w = 0.3f;
        info[0].m_degree = 3;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.2f;
        info[1].m_w = 0.3f;
        info[1].m_degree = -3;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.84f;
        info[2].m_cy = 0.2f;
        info[2].m_w = 0.3f;
        info[2].m_degree = -3;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.25f;
        info[3].m_cy = 0.65f;
        info[3].m_w = 0.48f;
        info[3].m_degree = -3;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.75f;
        info[4].m_cy = 0.65f;
        info[4].m_w = 0.48f;
        info[4].m_degree = 3;
        arr.add(info);
        //一字下面
        info = new ItemLayout[5];
        info[0] = new ItemLayout();
        // Four equal slots at 0.125, 0.375, 0.625 and 0.875 run across the bottom at 0.8 height,
        // under one 0.6 wide slot.
        info[0].m_cx = 0.125f;
        info[0].m_cy = 0.8f;
        info[0].m_w = 0.23f;
        info[0].m_degree = 3;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.375f;
        info[1].m_cy = 0.8f;
        info[1].m_w = 0.23f;
        info[1].m_degree = 3;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.625f;
        info[2].m_cy = 0.8f;
        info[2].m_w = 0.23f;
        info[2].m_degree = 3;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.875f;
        info[3].m_cy = 0.8f;
        info[3].m_w = 0.23f;
        info[3].m_degree = -3;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.5f;
        info[4].m_cy = 0.35f;
        info[4].m_w = 0.6f;
        info[4].m_degree = -3;
        arr.add(info);
        //倾斜
        info = new ItemLayout[5];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.28f;
        info[0].m_degree = 45;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.18f;
        info[1].m_w = 0.28f;
        info[1].m_degree = 45;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.25f;
        info[2].m_cy = 0.82f;
        info[2].m_w = 0.28f;
        info[2].m_degree = 45;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.75f;
        info[3].m_cy = 0.82f;
        info[3].m_w = 0.28f;
        info[3].m_degree = 45;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.5f;
        info[4].m_cy = 0.5f;
        info[4].m_w = 0.5f;
        info[4].m_degree = 45;
        arr.add(info);
        // Cursor modulo 4 picks the pattern, as in Mode2.
        return arr.get(GetIndex(arr.size(), next));
    }

    //奇缘六
    private static ItemLayout[] Mode6(boolean next)
    {
        // Three alternatives: a 2 by 3 grid, an L of five small slots around one large slot at the
        // upper right, and three over two around a large centre slot, all at 45.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        info = new ItemLayout[6];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.3f;
        info[0].m_degree = -2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.18f;
        info[1].m_w = 0.3f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.25f;
        info[2].m_cy = 0.5f;
        info[2].m_w = 0.3f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.75f;
        info[3].m_cy = 0.5f;
        info[3].m_w = 0.3f;
        info[3].m_degree = 2;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.25f;
        info[4].m_cy = 0.82f;
        info[4].m_w = 0.3f;
        info[4].m_degree = 3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.75f;
        info[5].m_cy = 0.82f;
        info[5].m_w = 0.3f;
        info[5].m_degree = -3;
        arr.add(info);

        info = new ItemLayout[6];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.17f;
        info[0].m_cy = 0.17f;
        info[0].m_w = 0.3f;
        info[0].m_degree = -2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.17f;
        info[1].m_cy = 0.5f;
        info[1].m_w = 0.3f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.17f;
        info[2].m_cy = 0.83f;
        info[2].m_w = 0.3f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.5f;
        info[3].m_cy = 0.83f;
        info[3].m_w = 0.3f;
        info[3].m_degree = 2;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.83f;
        info[4].m_cy = 0.83f;
        info[4].m_w = 0.3f;
        info[4].m_degree = 3;
        info[5] = new ItemLayout();
        // The sixth slot at (0.67, 0.33) and 0.6 wide spans about 0.37 to 0.97 of the width,
        // filling the area the L leaves open.
        info[5].m_cx = 0.67f;
        info[5].m_cy = 0.33f;
        info[5].m_w = 0.6f;
        info[5].m_degree = -3;
        arr.add(info);

        info = new ItemLayout[6];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.165f;
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.22f;
        info[0].m_degree = 45;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.18f;
        info[1].m_w = 0.22f;
        info[1].m_degree = 45;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.835f;
        info[2].m_cy = 0.18f;
        info[2].m_w = 0.22f;
        info[2].m_degree = 45;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.25f;
        info[3].m_cy = 0.8f;
        info[3].m_w = 0.28f;
        info[3].m_degree = 45;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.75f;
        info[4].m_cy = 0.8f;
        info[4].m_w = 0.28f;
        info[4].m_degree = 45;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.5f;
        info[5].m_cy = 0.5f;
        info[5].m_w = 0.55f;
        info[5].m_degree = 45;
        arr.add(info);

        return arr.get(GetIndex(arr.size(), next));
    }

    //花样七
    private static ItemLayout[] Mode7(boolean next)
    {
        // Three alternatives, each with six slots around the edges and the seventh in the centre;
        // the centre width changes from 0.6 to 0.33 to 0.5.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        info = new ItemLayout[7];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.165f;
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.3f;
        info[0].m_degree = -2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.18f;
        info[1].m_w = 0.3f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.835f;
        info[2].m_cy = 0.18f;
        info[2].m_w = 0.3f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.165f;
        info[3].m_cy = 0.82f;
        info[3].m_w = 0.3f;
        info[3].m_degree = 3;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.5f;
        info[4].m_cy = 0.82f;
        info[4].m_w = 0.3f;
        info[4].m_degree = -3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.835f;
        info[5].m_cy = 0.82f;
        info[5].m_w = 0.3f;
        info[5].m_degree = -3;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.5f;
        info[6].m_cy = 0.5f;
        info[6].m_w = 0.6f;
        info[6].m_degree = 2;
        arr.add(info);

        info = new ItemLayout[7];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.165f;
        info[0].m_cy = 0.165f;
        info[0].m_w = 0.29f;
        info[0].m_degree = -2;
        info[1] = new ItemLayout();
        // The second pattern uses two columns at 0.165 and 0.825 with three rows each, leaving the
        // middle column to the seventh slot.
        info[1].m_cx = 0.825f;
        info[1].m_cy = 0.165f;
        info[1].m_w = 0.29f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.165f;
        info[2].m_cy = 0.5f;
        info[2].m_w = 0.29f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.825f;
        info[3].m_cy = 0.5f;
        info[3].m_w = 0.29f;
        info[3].m_degree = 3;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.165f;
        info[4].m_cy = 0.825f;
        info[4].m_w = 0.29f;
        info[4].m_degree = -3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.825f;
        info[5].m_cy = 0.825f;
        info[5].m_w = 0.29f;
        info[5].m_degree = -3;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.5f;
        info[6].m_cy = 0.5f;
        info[6].m_w = 0.33f;
        info[6].m_degree = 2;
        arr.add(info);

        info = new ItemLayout[7];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.165f;
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.22f;
        info[0].m_degree = 45;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.18f;
        info[1].m_w = 0.22f;
        info[1].m_degree = 45;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.835f;
        info[2].m_cy = 0.18f;
        info[2].m_w = 0.22f;
        info[2].m_degree = 45;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.165f;
        info[3].m_cy = 0.82f;
        info[3].m_w = 0.22f;
        info[3].m_degree = 45;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.5f;
        info[4].m_cy = 0.82f;
        info[4].m_w = 0.22f;
        info[4].m_degree = 45;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.835f;
        info[5].m_cy = 0.82f;
        info[5].m_w = 0.22f;
        info[5].m_degree = 45;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.5f;
        info[6].m_cy = 0.5f;
        info[6].m_w = 0.5f;
        info[6].m_degree = 45;
        arr.add(info);

        return arr.get(GetIndex(arr.size(), next));
    }

    //炫彩八
    private static ItemLayout[] Mode8(boolean next)
    {
        // Five alternatives for eight shapes, the most of any builder, so the cursor modulo 5
        // picks one.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        info = new ItemLayout[8];
        info[0] = new ItemLayout();
        // The first pattern is a 2 by 4 grid with rows at 0.125, 0.375, 0.625 and 0.875.
        info[0].m_cx = 0.25f;
        info[0].m_cy = 0.125f;
        info[0].m_w = 0.25f;
        info[0].m_degree = -2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.75f;
        info[1].m_cy = 0.125f;
        info[1].m_w = 0.25f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.25f;
        info[2].m_cy = 0.375f;
        info[2].m_w = 0.25f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.75f;
        info[3].m_cy = 0.375f;
        info[3].m_w = 0.25f;
        info[3].m_degree = 2;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.25f;
        info[4].m_cy = 0.625f;
        info[4].m_w = 0.25f;
        info[4].m_degree = 3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.75f;
        info[5].m_cy = 0.625f;
        info[5].m_w = 0.25f;
        info[5].m_degree = -3;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.25f;
        info[6].m_cy = 0.875f;
        info[6].m_w = 0.25f;
        info[6].m_degree = -3;
        info[7] = new ItemLayout();
        info[7].m_cx = 0.75f;
        info[7].m_cy = 0.875f;
        info[7].m_w = 0.25f;
        info[7].m_degree = 2;
        arr.add(info);

        info = new ItemLayout[8];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.165f;
        info[0].m_cy = 0.165f;
        info[0].m_w = 0.29f;
        info[0].m_degree = 2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.165f;
        info[1].m_w = 0.29f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.825f;
        info[2].m_cy = 0.165f;
        info[2].m_w = 0.29f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.165f;
        info[3].m_cy = 0.825f;
        info[3].m_w = 0.29f;
        info[3].m_degree = 2;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.5f;
        info[4].m_cy = 0.825f;
        info[4].m_w = 0.29f;
        info[4].m_degree = 3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.825f;
        info[5].m_cy = 0.825f;
        info[5].m_w = 0.29f;
        info[5].m_degree = -3;
        // The last two shapes take the wider 0.4 slots on the middle row between the top and
        // bottom rows of three.
        info[6] = new ItemLayout();
        info[6].m_cx = 0.25f;
        info[6].m_cy = 0.5f;
        info[6].m_w = 0.4f;
        info[6].m_degree = -3;
        info[7] = new ItemLayout();
        info[7].m_cx = 0.75f;
        info[7].m_cy = 0.5f;
        info[7].m_w = 0.4f;
        info[7].m_degree = 2;
        arr.add(info);

        info = new ItemLayout[8];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.17f;
        info[0].m_cy = 0.18f;
        info[0].m_w = 0.29f;
        info[0].m_degree = 2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.18f;
        info[1].m_w = 0.29f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.83f;
        info[2].m_cy = 0.18f;
        info[2].m_w = 0.29f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.125f;
        info[3].m_cy = 0.85f;
        info[3].m_w = 0.22f;
        info[3].m_degree = 2;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.375f;
        info[4].m_cy = 0.85f;
        info[4].m_w = 0.22f;
        info[4].m_degree = 3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.625f;
        info[5].m_cy = 0.85f;
        info[5].m_w = 0.22f;
        info[5].m_degree = -3;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.875f;
        info[6].m_cy = 0.85f;
        info[6].m_w = 0.22f;
        info[6].m_degree = -3;
        info[7] = new ItemLayout();
        // The eighth shape gets the 0.6 wide centre slot above four narrow bottom slots.
        info[7].m_cx = 0.5f;
        info[7].m_cy = 0.5f;
        info[7].m_w = 0.6f;
        info[7].m_degree = 2;
        arr.add(info);

        info = new ItemLayout[8];
        info[0] = new ItemLayout();
        // Four slots in a row at mid height, with a wider pair above at 0.2 and another below at
        // 0.8.
        info[0].m_cx = 0.125f;
        info[0].m_cy = 0.5f;
        info[0].m_w = 0.22f;
        info[0].m_degree = 2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.375f;
        info[1].m_cy = 0.5f;
        info[1].m_w = 0.22f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.625f;
        info[2].m_cy = 0.5f;
        info[2].m_w = 0.22f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.875f;
        info[3].m_cy = 0.5f;
        info[3].m_w = 0.22f;
        info[3].m_degree = 2;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.25f;
        info[4].m_cy = 0.2f;
        info[4].m_w = 0.35f;
        info[4].m_degree = 3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.75f;
        info[5].m_cy = 0.2f;
        info[5].m_w = 0.35f;
        info[5].m_degree = 4;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.255f;
        info[6].m_cy = 0.8f;
        info[6].m_w = 0.35f;
        info[6].m_degree = -3;
        info[7] = new ItemLayout();
        info[7].m_cx = 0.75f;
        info[7].m_cy = 0.8f;
        info[7].m_w = 0.35f;
        info[7].m_degree = 2;
        arr.add(info);

        info = new ItemLayout[8];
        info[0] = new ItemLayout();
        info[0].m_cx = 0.125f;
        info[0].m_cy = 0.15f;
        info[0].m_w = 0.2f;
        info[0].m_degree = 45;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.375f;
        info[1].m_cy = 0.15f;
        info[1].m_w = 0.2f;
        info[1].m_degree = 45;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.625f;
        info[2].m_cy = 0.15f;
        info[2].m_w = 0.2f;
        info[2].m_degree = 45;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.875f;
        info[3].m_cy = 0.15f;
        info[3].m_w = 0.2f;
        info[3].m_degree = 45;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.165f;
        info[4].m_cy = 0.8f;
        info[4].m_w = 0.25f;
        info[4].m_degree = 45;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.5f;
        info[5].m_cy = 0.8f;
        info[5].m_w = 0.25f;
        info[5].m_degree = 45;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.835f;
        info[6].m_cy = 0.8f;
        info[6].m_w = 0.25f;
        info[6].m_degree = 45;
        info[7] = new ItemLayout();
        // All eight slots tilt 45; the centre slot again falls to the last shape.
        info[7].m_cx = 0.5f;
        info[7].m_cy = 0.5f;
        info[7].m_w = 0.5f;
        info[7].m_degree = 45;
        arr.add(info);

        // For example cursor 7 modulo 5 selects index 2, the third pattern.
        return arr.get(GetIndex(arr.size(), next));
    }

    //幸运九
    private static ItemLayout[] Mode9(boolean next)
    {
        // One 3 by 3 grid is the only pattern, used for nine or more shapes; GetIndex always
        // returns 0 here but still moves the cursor.
        ArrayList<ItemLayout[]> arr = new ArrayList<ItemLayout[]>();
        ItemLayout[] info = null;

        info = new ItemLayout[9];
        info[0] = new ItemLayout();
        // Rows and columns sit near 0.165, 0.5 and 0.825, with each slot 0.29 wide.
        info[0].m_cx = 0.165f;
        info[0].m_cy = 0.165f;
        info[0].m_w = 0.29f;
        info[0].m_degree = -2;
        info[1] = new ItemLayout();
        info[1].m_cx = 0.5f;
        info[1].m_cy = 0.165f;
        info[1].m_w = 0.29f;
        info[1].m_degree = 0;
        info[2] = new ItemLayout();
        info[2].m_cx = 0.825f;
        info[2].m_cy = 0.165f;
        info[2].m_w = 0.29f;
        info[2].m_degree = -1;
        info[3] = new ItemLayout();
        info[3].m_cx = 0.165f;
        info[3].m_cy = 0.5f;
        info[3].m_w = 0.29f;
        info[3].m_degree = 2;
        info[4] = new ItemLayout();
        info[4].m_cx = 0.5f;
        info[4].m_cy = 0.5f;
        info[4].m_w = 0.29f;
        info[4].m_degree = 3;
        info[5] = new ItemLayout();
        info[5].m_cx = 0.825f;
        info[5].m_cy = 0.495f;
        info[5].m_w = 0.29f;
        info[5].m_degree = -3;
        info[6] = new ItemLayout();
        info[6].m_cx = 0.165f;
        info[6].m_cy = 0.825f;
        info[6].m_w = 0.29f;
        info[6].m_degree = -3;
        info[7] = new ItemLayout();
        info[7].m_cx = 0.5f;
        info[7].m_cy = 0.825f;
        info[7].m_w = 0.29f;
        info[7].m_degree = 2;
        info[8] = new ItemLayout();
        info[8].m_cx = 0.825f;
        info[8].m_cy = 0.825f;
        info[8].m_w = 0.29f;
        info[8].m_degree = -2;
        arr.add(info);

        return arr.get(GetIndex(arr.size(), next));
    }

    /**
     * Moves the shared cursor one step and folds it into 0 to max - 1. Java's % keeps the sign of
     * the left operand, so a negative cursor gives a negative remainder that the step below lifts
     * into range: cursor -5 with max 4 gives -1, then 3.
     */
    private static int GetIndex(int max, boolean next)
    {
        int out = 0;
        // A max of 0 or less returns 0 without moving the cursor; every builder passes at least 1.
        if(max > 0)
        {
            if(next)
            {
                // Past Integer.MAX_VALUE the increment wraps to a negative value; the correction
                // below still keeps the result within range.
                m_currentIndex++;
            }
            else
            {
                m_currentIndex--;
            }

            // The modulo uses the current pattern count, so one cursor value maps to different
            // patterns for different counts: cursor 5 gives 1 for four patterns and 2 for three.
            out = m_currentIndex % max;
            if(out < 0)
            {
                out += max;
            }
        }
        return out;
    }
}
