/*
 * Plain holder of one emoji entry: a name string and an int id.
 */
package com.elnenor.kidscamera.main.emoji;

public class EmojiInfo {
    public String resName;
    public int resId;

    public EmojiInfo(){

    }
}
