/*
 * JNI bridge that loads the PocoGLES native library when the class is first used and declares
 * static native entry points, so no instance is ever needed. If the library cannot be loaded, the
 * first access to any member fails during class initialization with UnsatisfiedLinkError. The Java
 * side sees only the arguments and the int each loader returns: genNbindTexture takes a Bitmap,
 * loadProgram takes vertex and fragment shader sources as byte arrays, loadProgrambyname takes two
 * strings, and the many load...Program methods take no arguments. nativeBindBeautyTexture is the
 * only void method, and it takes two ints.
 */
package cn.garmevio.pgles;

import android.graphics.Bitmap;

public class PGLNativeIpl
{
	static {
		System.loadLibrary("PocoGLES");
	}
	/**
	 * PGLTexture.bind(Bitmap, boolean) stores this return value directly as its texture id. It may
	 * recycle the bitmap right after this returns, so the native side must be finished with the
	 * bitmap by then.
	 */
	public static native int genNbindTexture(Bitmap bmp);
	/**
	 * Source text is passed as raw bytes, in contrast to the String pair in loadProgrambyname.
	 */
	public static native int loadProgram(byte[] vertex, byte[] fragment);

	public static native int loadProgrambyname(String vertex, String fragment);

	/**
	 * Three no-argument variants; from Java they differ only in which native implementation they
	 * reach.
	 */
	public static native int loadScaleBlurFilterProgram();
	public static native int loadScaleBlurFilterProgram1();
	public static native int loadScaleBlurFilterProgram2();

	//混合filter
	//着色
	public static native int loadNormalProgram();//普通
	public static native int loadDarkenProgram();//变暗
	public static native int loadMultiplyProgram();//正片叠底
	public static native int loadColorBurnProgram();//颜色加深
	public static native int loadLinearDodgeProgram();//线性减淡
	public static native int loadLightenProgram();//变亮
	public static native int loadScreenProgram();//滤色
	public static native int loadColorDodgeProgram();//颜色减淡
	//对比
	public static native int loadOverlayProgram();//叠加
	public static native int loadSoftLightProgram();//柔光
	public static native int loadHardlightProgram();//强光
	public static native int loadVividLightProgram();//亮光
	public static native int loadLinearLightProgram();//线性光
	public static native int loadDifferenceProgram();//差值
	public static native int loadExclusionProgram();//排除

	//高反差保留
	public static native int loadBeautyProgram();//高斯
	public static native int loadBeautyProgramV1();//高斯
	public static native int loadBeautyProgramByTexture();//美颜需要的合成
	public static native int loadStiker3dProgram();//将3d贴画合成到原图上
	public static native int loadStikerCompositeProgram();//贴纸合成
	public static native int loadStikerCompositeProgramV2();//贴纸合成
	//圆形
	public static native int loadCircleBlurProgram();
	//玫瑰
	public static native int loadStikerRoseProgram();
	//蒲公英
	public static native int loadStikerDandelionProgram();
	//三叶草
	public static native int loadStikerCloverProgram();
	//郁金香
	public static native int loadStikerTulipProgram();
	/**
	 * Same no-argument, int-returning form as the surrounding load...Program methods.
	 */
	public static native int loadStikerJasmineProgram();
	//向日葵
	public static native int loadStikerSunflowerProgram();
	//丁香
	public static native int loadStikerLilacProgram();
	public static native int loadStikerLavenderProgram();
	//山茶花
	public static native int loadStikerCamelliaProgram();

	//水蜜桃
	public static native int loadStikerPeachProgram();

	//哈哈镜
	public static native int loadCrazyShapeProgram();

	//美妆
	//加载唇彩程序和框架
	public static native int loadLipsHighLightProgram();
	//加载眼影程序
	public static native int loadEyefilterProgram();

	//加载腮红程序
	public static native int loadBlushProgram();

	//加载下载程序
	public static native int loadFilterDownloadProgram();
	/**
	 * Second no-argument variant next to loadFilterDownloadProgram, with the same int return.
	 */
	public static native int loadFilterDownloadProgramV2();
	//加载皮肤调节程序
	public static native int loadSkinAdjustProgram();

	//加载美白牙齿程序
	public static native int loadWhitenTeethProgram();

	//加载大眼程序
	public static native int loadShapeBigeyeProgram();
	//加载大眼瘦脸程序
	public static native int loadShapeBigeyeFatFaceProgram();

	/**
	 * Third shape-related variant alongside the two commented ones above it.
	 */
	public static native int loadShapeBigeyeSlightFaceProgram();

	//加载小脸大眼程序
	public static native int loadSmallFaceBigEyeProgram();
	public static native int loadShrinkNoseProgram();
	/**
	 * No-argument loader in the same int-returning form as its neighbours.
	 */
	public static native int loadLookUp64Program();

	public static native int loadShapeFatfaceProgram();

	public static native int loadShapeFaceExtrusionProgram();

	public static native int loadShapeGourdfaceProgram();

	public static native int loadShapeSnakefaceProgram();

	public static native int loadShapeSadnessfaceProgram();

	public static native int loadShapePalmFaceProgram();

	public static native int loadShapeNaturalProgram();

	public static native int loadShapeBigmouthProgram();

	public static native int loadShapeUpdownstrechProgram();
	public static native int loadMouthProgram();

	public static native int loadShapeMosaicProgram();

	public static native int loadManBeautyProgram();

	/**
	 * Takes two ints and returns nothing, so any result stays on the native side.
	 */
	public static native void nativeBindBeautyTexture(int m, int n);


}
