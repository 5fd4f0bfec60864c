/*
 * Fits a video size to the limits that the device's first encoder for a MIME type reports, using
 * 1920 and 16 when no such encoder is found, and returns the result as {width, height}.
 */
package poco.cn.videodemo.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Sizes an encoder takes.
 */
public class EncodeUtils {
    private static final int DEFAULT_MAX = 1920;
    private static final int DEFAULT_ALIGN = 16;

    /**
     * The size nearest width x height, kept in shape, that an encoder of the type takes: no larger
     * than it (nor maxSize, when above 0) and in whole steps of its alignment.
     *
     * @return {width, height}
     */
    public static int[] limitVideoWidthAndHeight(String mimeType, int width, int height, int maxSize) {
        int maxLong = DEFAULT_MAX;
        int maxShort = DEFAULT_MAX;
        int align = DEFAULT_ALIGN;
        // Only the first encoder that lists the type is asked.
        MediaCodecInfo.VideoCapabilities caps = FindEncoderCaps(mimeType);
        if (caps != null) {
            int maxW = caps.getSupportedWidths().getUpper();
            int maxH = caps.getSupportedHeights().getUpper();
            // Limits are kept as a long and a short side, so a portrait size is checked against
            // the same caps as a landscape one.
            maxLong = Math.max(maxW, maxH);
            maxShort = Math.min(maxW, maxH);
            align = Math.max(caps.getWidthAlignment(), caps.getHeightAlignment());
        }
        if (maxSize > 0) {
            maxLong = Math.min(maxLong, maxSize);
            maxShort = Math.min(maxShort, maxSize);
        }
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = 1f;
        if (longSide > 0 && shortSide > 0) {
            // One factor for both sides keeps the shape, and the cap at 1 means a size is never
            // enlarged: 3840x2160 against limits of 1920 and 1080 gives 0.5, i.e. 1920x1080; a
            // zero side leaves the factor at 1.
            scale = Math.min(1f, Math.min((float)maxLong / longSide, (float)maxShort / shortSide));
        }
        return new int[]{Align(width * scale, align), Align(height * scale, align)};
    }

    private static int Align(float size, int align) {
        // Rounds down to a multiple of align but never below one step, e.g. 1081 with align 16
        // gives 1072 and 10 gives 16.
        return Math.max(align, (int) Math.floor(size / align) * align);
    }

    private static MediaCodecInfo.VideoCapabilities FindEncoderCaps(String mimeType) {
        // REGULAR_CODECS lists the codecs meant for normal playback and encoding.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        return info.getCapabilitiesForType(type).getVideoCapabilities();
                    }
                }
            }
        }
        return null;
    }
}
