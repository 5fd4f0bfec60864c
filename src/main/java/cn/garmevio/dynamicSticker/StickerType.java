/*
 * Enumerates sticker kinds, each pairing a lowercase type name with an integer layer. The layers
 * do not follow declaration order (Mouth 7 precedes Shoulder 6) and leave gaps such as 9.
 */
package cn.garmevio.dynamicSticker;

public enum StickerType {

    Face("face", 1),             //脸型图
    Head("head", 2),                //头饰
    Ear("ear", 3),              //耳型图
    Eye("eye", 4),                    //眼型图
    Nose("nose", 5),                    //鼻型图
    Mouth("mouth", 7),                   //嘴型图
    Shoulder("shoulder", 6),               //肩型图
    Chin("chin", 8),                 //胡子
    Foreground("foreground", 10),           //前景贴纸
    Frame("frame", 11),               //边框贴纸
    WaterMark("watermark", 15);

    public String typeName;

    public int layer;

    StickerType(String typeName, int layer) {
        this.typeName = typeName;
        this.layer = layer;
    }
}
