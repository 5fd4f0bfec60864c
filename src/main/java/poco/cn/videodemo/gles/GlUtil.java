/*
 * Loads GLSL source from raw resources and forwards program and texture creation to
 * cn.garmevio.glfilter.GlUtil, sharing its identity matrix.
 */
package poco.cn.videodemo.gles;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The GL helpers of the video save, with shaders read from raw resources; the work is done by the
 * camera's GlUtil.
 */
public class GlUtil {
    public static final float[] IDENTITY_MATRIX = cn.garmevio.glfilter.GlUtil.IDENTITY_MATRIX;

    public static int createProgram(Context context, int vertexRes, int fragmentRes) {
        return cn.garmevio.glfilter.GlUtil.createProgram(ReadRaw(context, vertexRes), ReadRaw(context, fragmentRes));
    }

    public static int createTexture(int target) {
        return cn.garmevio.glfilter.GlUtil.createTexture(target);
    }

    private static String ReadRaw(Context context, int res) {
        InputStream in = context.getResources().openRawResource(res);
        // The \A delimiter matches only at the start of input, so next returns the whole resource
        // as one token; closing the scanner also closes the stream.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        String out = scanner.hasNext() ? scanner.next() : "";
        scanner.close();
        return out;
    }
}
