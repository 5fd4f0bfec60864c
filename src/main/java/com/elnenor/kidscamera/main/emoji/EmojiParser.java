/*
 * Builds the emoji list from two parallel resource arrays, names and icons, and caches each name's
 * icon id in a map. replaceEmoji scans a text for bracketed codes and lays an image span over each
 * code the map knows. It fills the map on first use if readEmojiExpression has not run yet, so the
 * two methods can be called in either order.
 */
package com.elnenor.kidscamera.main.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.elnenor.kidscamera.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji set (codes such as "[微笑]" in R.array.emoji_names, pictures in R.array.emoji_icons),
 * and the turning of codes in a text into their pictures.
 */
public class EmojiParser {
    /**
     * Matches a '[', then one or more characters that are neither bracket, then ']'. So "[a][b]"
     * gives two matches, and "[[a]" matches only "[a]".
     */
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private final Context mContext;
    private final Map<String, Integer> mIcons = new HashMap<>();

    public EmojiParser(Context context) {
        mContext = context;
    }

    /**
     * Every emoji, in the order the picker shows them.
     */
    public EmojiInfo[] readEmojiExpression() {
        Resources res = mContext.getResources();
        String[] names = res.getStringArray(R.array.emoji_names);
        // Icons are read by index in step with names, so both arrays must list the same emojis in
        // the same order; an index with no icon gives the id 0.
        TypedArray icons = res.obtainTypedArray(R.array.emoji_icons);
        EmojiInfo[] emojis = new EmojiInfo[names.length];
        for (int i = 0; i < names.length; i++) {
            emojis[i] = new EmojiInfo();
            emojis[i].resName = names[i];
            emojis[i].resId = icons.getResourceId(i, 0);
            mIcons.put(names[i], emojis[i].resId);
        }
        icons.recycle();
        return emojis;
    }

    /**
     * The text with each known code drawn as its picture, sizeId (a dimension) high and wide; the
     * characters stay as they are.
     */
    public SpannableString replaceEmoji(String text, int sizeId) {
        if (mIcons.isEmpty()) {
            readEmojiExpression();
        }
        int size = mContext.getResources().getDimensionPixelSize(sizeId);
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            Integer icon = mIcons.get(matcher.group());
            if (icon != null) {
                Drawable drawable = ContextCompat.getDrawable(mContext, icon);
                // The bounds give the picture its size, since an ImageSpan draws its drawable at
                // the drawable's bounds, which start empty.
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
