/*
 * Wraps a shared FaceAnalyze engine to run face detection, single- and multi-face tracking, 3D
 * shape fitting, attribute queries and a person database on camera frames or Bitmaps. initTrack
 * stores the orientation and resizeScale that each frame call passes down to the native side. Most
 * operations first run checkInit and return null, -1 or false when the engine is not ready. The
 * person and attribute calls take a trackID as their key. The Bitmap detection path has its own
 * initDetect/releaseDetect lifecycle on the same engine instance.
 */
package mobile.ReadFace;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * @file YMFaceTrack.java
 * @brief
 * 1)人脸跟踪，人脸检测，3D点生成
 * 2）具备简单人脸识别功能
 * 3) 支持NV21数据和Bitmap
 * 4）年龄，性别，表情，面部动作
 */
public class YMFaceTrack {
    /**
     * Native calls report success as RETRUN_OK; the wrappers report a missing init or a failure as
     * RETRUN_ERROR.
     */
    private final int RETRUN_ERROR = -1;	//错误返回
    private final int RETRUN_OK = 0;    //正确返回
    //手机图像数据赋值为0°，左转为90度，右转为270度,180度上下颠倒类型
    public static final int FACE_0 = 0;
    public static final int FACE_90 = 90;
    public static final int FACE_270 = 270;
    public static final int FACE_180 = 180;

    /**
     * Sent with every frame call; setOrientation and setResizeScale change these without
     * re-initialising the engine.
     */
    private int orientation;	//旋转角度
    private int resizeScale;	//缩放比例

    //   将采集的图片是否按照4：3 的进行比例缩放
    public final static int RESIZE_WIDTH_NONE = 0;
    public final static int RESIZE_WIDTH_60 = 60;   //宽，高比例为 60 : 45
    public final static int RESIZE_WIDTH_80 = 80;   //宽，高比例为 80 : 60
    public final static int RESIZE_WIDTH_160 = 160;
    public final static int RESIZE_WIDTH_240 = 240;
    public final static int RESIZE_WIDTH_320 = 320;
    public final static int RESIZE_WIDTH_480 = 480;
    public final static int RESIZE_WIDTH_640 = 640;
    public final static int RESIZE_WIDTH_1080 = 1080;
    public final static int RESIZE_WIDTH_1920 = 1920;
    public final static int RESIZE_WIDTH_2560 = 2560;

    /**
     * Fetched from FaceAnalyze.getInstance(). onRelease and releaseDetect set it to null when
     * neither mode is still initialised, and initTrack and initDetect fetch it again lazily.
     */
    private FaceAnalyze mFaceAnalyze = null;
    private Context mContext;

    //目前NV21 只能灰色带色彩数据格式，GRAY分辨率是NV21的一半
    public final static int FA_FORMAT_GRAY8   = 0;
    public final static int FA_FORMAT_NV21    = 1;
    public final static int FA_FORMAT_BGRA8888= 2;
    public final static int FA_FORMAT_BGR888  = 3;

    public YMFaceTrack() {
        mFaceAnalyze = FaceAnalyze.getInstance();
    }

    /**
     * 初始化检测，参数
     *
     * @param context         传入上下文
     * @param orientation     图片旋转的角度
     * @param resizeScale     缩放尺寸：可以是RESIZE_WIDTH_160等，也可以是0 不进行缩放
     * @param db_path 储存人脸ID的特征库路径，第一个是文件路径，第二个是文件名，路径中应包括文件名，如果文件不存在，会
     *                自动创建，如果使用默认路径可传入null
     */
    public boolean initTrack(Context context, int orientation, int resizeScale, String db_path) {
        // The settings are stored before the engine starts, so they stay in place even if native
        // init returns false.
        this.mContext = context;
        this.orientation = orientation;
        this.resizeScale = resizeScale;

        // The constructor already fetched the instance, but a release may have cleared it, so it
        // is fetched again here.
        if (mFaceAnalyze == null) mFaceAnalyze = FaceAnalyze.getInstance();

        /*
         * 人脸SDK初始化：
         * 三个参数：第一个为开发者在平台上申请的APP ID,第二个为APP
         * KEY，第三个为人脸ID特征库路径，路径中应包括文件名，如果文件不存在，会
         * 自动创建，如果使用默认路径可传入null
         */
        return mFaceAnalyze.initTrack(context, "appid", "appsecret", db_path);
    }

    /**
     * Passing null for db_path selects the default feature database location.
     */
    public boolean initTrack(Context context, int orientation, int resizeScale){
        return initTrack(context,orientation,resizeScale,null);
    }

    /**
     * 检测初始化成功状态
     *
     * @return 状态成功返回true ，失败返回false
     */
    private boolean checkInit() {

        boolean b;

        // Fails both when the engine reference was dropped by a release and when its init flag is
        // false.
        if (null == mFaceAnalyze || !mFaceAnalyze.init) {
            YMUtil.i("检测器未启动，请检查并重新启动");

            b = false;
        } else
            b = true;

        return b;
    }

    /**
     * facedetect ： 单张图片多人脸位置信息检测
     *
     * @param data        传入的Yuv 数据
     * @param imgWidth    数据宽度
     * @param imgHeigh    数据高度
     *
     * @return 用于记录跟踪结果的数组，为空返回null
     *
     */
    public java.util.List<YMFace> faceDetect(byte[] data, int imgWidth, int imgHeigh) {

        // Returns null rather than an empty list both when not initialised and on native failure,
        // so callers must null-check. On success the native side fills the list passed in.
        java.util.List<YMFace> ymFaces = null;

        if (checkInit()) {

            ymFaces = new ArrayList<>();
            long ll = mFaceAnalyze.nativeFaceDetect(data, imgWidth, imgHeigh, resizeScale, orientation,ymFaces);
            if( ll != RETRUN_OK ){
                ymFaces.clear();
                ymFaces = null;
            }
        }
        return ymFaces;
    }

    /**
     * track ： 多人脸跟踪处理，返回trackid，如果跟踪信息丢失，默认返回图片
     * 位置信息都会返回为0，后期映射时候可以根据trackid 是改变还抖动时候返回
     * 位置信息
     *
     * @param data      传入的Yuv 数据
     * @param imgWidth  数据宽度
     * @param imgHeigh  数据高度
     * @return 用于记录跟踪结果的数组，为空返回null
     *
     * 例如：如果两次trackid 不同，返回两个不同的人脸，或者原来是一个
     * 人，但是trackid 发生跳变，表示可能失去了跟踪，因为人脸检测和人脸
     * 跟踪都是采用异步的方式，所以可能有少许时间启动跟踪，这个是肯定的，只
     * 要发生的改变，则重新缓存前面的跟踪id结果映射重新计算
     *
     */
    public java.util.List<YMFace> trackMulti(byte[] data, int imgWidth, int imgHeigh) {

        ArrayList<YMFace> multiArraylist = null;

        if (checkInit()) {
            multiArraylist = new ArrayList<>();
            // Any non-zero status, not only -1, discards the partly filled list and returns null.
            long ll = mFaceAnalyze.nativeMultiFaceTrack(data, imgWidth, imgHeigh, resizeScale, orientation, multiArraylist);
            if( ll != RETRUN_OK ){
                multiArraylist.clear();
                multiArraylist = null;
            }
        }
        return multiArraylist;
    }

    /**
     * track ： 单人脸跟踪处理
     *
     * @param data      传入的Yuv 数据
     * @param imgWidth  数据宽度
     * @param imgHeigh  数据高度
     * @return 用于记录跟踪结果的数组，为空返回null
     */
    public YMFace track(byte[] data, int imgWidth, int imgHeigh) {

        YMFace face = null;

        if (checkInit()) {
            face = new YMFace();
            // A new YMFace is filled in place by the native call; any non-zero status yields null.
            long ll = mFaceAnalyze.nativeFaceTrack(data, imgWidth, imgHeigh, resizeScale, orientation, face);
            if( ll != RETRUN_OK){
                face = null;
            }
        }
        return face;
    }

    /**
     * track ： 单张图片单人脸跟踪
     *
     * @param image      Bitmap 图片
     * @return 用于记录跟踪结果的数组，为空返回null
     */
    public YMFace track(Bitmap image) {

        YMFace face = null;
        if (checkInit()) {
            // Only this Bitmap path resizes first with cv_size_image, so the width and height sent
            // are those of the resized copy, not of image.
            Bitmap data = YMUtil.cv_size_image(image);
            int imgWidth = data.getWidth();
            int imgHeigh = data.getHeight();
            int[] pixels = YMUtil.getBGRAImageByte(data);
            face = new YMFace();
            long ll = FaceAnalyze.nativeFaceTrack2(pixels,FA_FORMAT_BGRA8888, imgWidth, imgHeigh, resizeScale, orientation, face);
            if (ll != RETRUN_OK) {
                face = null;
            }
        }
        return face;
    }

    /**
     * track ： 单张图片多人脸跟踪
     *
     * @param image      Bitmap 图片
     * @return 用于记录跟踪结果的数组，为空返回null
     */
    public java.util.List<YMFace> trackMulti(Bitmap image) {

        ArrayList<YMFace> multiArraylist = null;

        if (checkInit()) {
            // Unlike track(Bitmap), the image is sent at its own size without cv_size_image.
            int imgWidth = image.getWidth();
            int imgHeigh = image.getHeight();
            int[] pixels = YMUtil.getBGRAImageByte(image);

            multiArraylist = new ArrayList<>();
            long ll = FaceAnalyze.nativeMultiFaceTrack2(pixels, FA_FORMAT_BGRA8888, imgWidth, imgHeigh, resizeScale, orientation, multiArraylist);
            if (ll != RETRUN_OK) {
                multiArraylist = null;
            }
        }
        return multiArraylist;
    }

    /**
     * 获取人脸3D点的函数，需要在face track之后才能调用
     * @param square 人脸的坐标点的传入数组，参照引导获取人脸坐标点
     * @return 返回面部的3D关键点数据
     */
    public YM3DFace trackYM3DFace(float[] square) {
        // square is expected to come from an earlier track result. Returns null when not
        // initialised or when the native fit fails.
        YM3DFace ym3DFace = null;
        if (checkInit()) {
            ym3DFace = new YM3DFace();
            long ll = mFaceAnalyze.native3DFaceShape(square, ym3DFace);
            if (ll != RETRUN_OK) {
                ym3DFace = null;
            }
        }
        return ym3DFace;
    }

    /**
     * 检测到人脸数据，可以在里面做人脸注册到人脸库
     *
     * @param trackID 需要注册的trackID，注册的表明将是trackID
     * @return 返回新增Person和其在数据库中对应的ID, 返回-1为失败
     *
     * 注意：当前版本建议传入trackID 作为名字注册，可以输入更多信息
     * 进去，
     */
    public int addPerson(int trackID) {
        // The native long result is narrowed to int; -1 means failure, both from the init check
        // and, per the doc, from the native side.
        if (checkInit())
            return (int) mFaceAnalyze.addPerson(trackID);
        else
            return RETRUN_ERROR;

    }

    /**
     * 为已有Person添加人脸
     *
     * @param person 需要更新的Person id
     * @param trackID 需要更新的trackID
     * @return 0 为成功；-1为失败
     */
    public int updatePerson(int person, int trackID) {

        if (checkInit())
            return (int) mFaceAnalyze.updatePerson(person, trackID) ;
        else
            return RETRUN_ERROR;
    }

    /**
     * 对于已有的Person库中的人识别
     *
     * @param trackID 需要识别的跟踪ID
     * @return 返回0，表示识别失败，返回>0 ,识别到人脸
     *
     */
    public int identifyPerson(int trackID) {

        // Three outcomes: -1 means not initialised, 0 means no match, and a positive value means a
        // person was recognised.
        if (checkInit())
            return (int) mFaceAnalyze.identifyPerson(trackID);
        else
            return RETRUN_ERROR;

    }


    /**
     * 删除用户
     *
     * @param personId 传入的用户id
     * @return 0为删除成功；-1为删除失败
     */
    public int deletePerson(int personId) {

        // The literal -1 here equals RETRUN_ERROR.
        if (checkInit())
            return (int) mFaceAnalyze.deletePerson(personId);
        else
            return -1;

    }


    /**
     * 重置相册，清空所有已注册的图片资源
     *
     * @return 0 为成功；-1为失败
     */
    public int resetAlbum() {

        // Clears every registered person from the feature database.
        if (checkInit())
            return (int) mFaceAnalyze.resetAlbum();
        else
            return RETRUN_ERROR;
    }

    /**
     * 获取相册中的个数
     *
     * @return 人脸ID个数
     */
    public int getAlbumSize() {

        // A result of -1 means the engine is not initialised, not a count.
        if (checkInit())
            return (int) mFaceAnalyze.getAlbumSize();
        else
            return RETRUN_ERROR;
    }

    /**
     * 获取某个人脸ID下的图片个数
     *
     * @param personId 传入PersonId 获取相对应的人脸ID下的图片个数
     * @return personId个数, 0 表示有personId，但无相应的人脸图片，-1 表示personId输入错误
     */
    public int getFaceCountByPersonId(int personId) {

        if (checkInit())
            return (int) mFaceAnalyze.getFaceCountByPersonId(personId);
        else
            return RETRUN_ERROR;

    }

    /**
     * 获取识别信任值
     *
     * @return 人员中能识别到的人脸信任值，已太低的值很容易识别为人脸ID,太高反而识别不到
     * 	       建议不要超过65
     */
    public int getRecognitionConfidence() {
        if (checkInit())
            return (int) mFaceAnalyze.getRecognitionConfidence();
        else
            return RETRUN_ERROR;
    }

    /**
     * 设置识别信任值
     *
     * @param confidence 人脸的可信值
     */
    public void setRecognitionConfidence(int confidence) {
        // Ignored when the engine is not initialised; nothing is stored on the Java side, so
        // calling this before initTrack has no effect.
        if (checkInit())
            mFaceAnalyze.setRecognitionConfidence(confidence);
    }

    /**
     * 资源回收，退出之前请调用
     */
    public void onRelease() {
        // Tracking and detection share one engine. The reference is dropped only when release
        // leaves isInitDetect false, so an active detection session keeps its instance.
        if (checkInit()) {
            mFaceAnalyze.release();
            if( !mFaceAnalyze.isInitDetect ) {
                mFaceAnalyze = null;
            }
        }

    }

    /**
     * 获取版本信息
     */
    public static String getVersion() {
        // Static, so it works without an instance or any init.
        return FaceAnalyze.nativeSDKVersion();
    }

    /**
     * 设置图片的旋转信息
     */
    public void setOrientation(int orientation) {
        // Takes effect on the next frame call; no native reset is made.
        this.orientation = orientation;
    }

    /**
     * 设置缩放比例
     */
    public void setResizeScale(int resizeScale) {
        this.resizeScale = resizeScale;
    }

    /**
     * 表情识别
     * @param trackID
     * @return 数组索引 0 平静，1 高兴，2 悲伤 3 上火，4 恐惧，5 厌恶，6 愤怒
     */
    public float[] getEmotion(int trackID) {
        // The array is created before the init check, so when the engine is not ready the caller
        // gets seven zeros rather than null. On failure only a log line is written, and the array
        // is returned as the native call left it.
        float[] emotion = new float[7];
        if (checkInit()) {
            long ll = mFaceAnalyze.getEmotion(trackID, emotion);

            if (ll  == -1) {
                YMUtil.i("emotion detect failed");
            }
        }
        return emotion;
    }

    /**
     * 性别检测
     * @param trackID
     * @return 1 male 0 female
     */
    public int getGender(int trackID) {
        int gender = RETRUN_ERROR;
        if (checkInit()) {
            long ll = mFaceAnalyze.getGender(trackID);
            // A failed gender lookup is returned as -1, the same value as a missing init, so it
            // cannot be mistaken for 0, the documented value for female.
            if (ll == RETRUN_ERROR) {
                YMUtil.i("gender detect failed");
            }
            // Any other native value is passed through unchanged.
            gender = (int) ll;
        }
        return gender;
    }

    /**
     * 年龄检测
     * @param trackID
     * @return 即年龄
     */

    public int getAge(int trackID) {
        // Failure is mapped to 0 while a missing init stays -1, so 0 means no age and -1 means the
        // engine is not ready.
        int age = RETRUN_ERROR;
        if (checkInit()) {
            long ll = mFaceAnalyze.getAge(trackID);
            if (ll == RETRUN_ERROR) {
                YMUtil.i("age detect failed!");
                ll = 0;
            }
            age = (int) ll;
        }
        return age;
    }

    /**
     * 面部动作识别
     * @param trackID
     * @return 0 正在, 1 点头 ，2 摇头，3 张嘴，4 眨眼，5 摇头
     */

    public int[] getFacialActions(int trackID)
    {
        int[] facial_actions = null;
        if (checkInit()) {
            // Six slots, one per action in the doc list. A -1 status drops the array and returns
            // null, unlike getEmotion, which still returns its array.
            facial_actions = new int[6];
            long ll = mFaceAnalyze.getFacialActions(trackID, facial_actions);
            if (ll == -1) {
                YMUtil.i("gender detect failed!");
                facial_actions = null;
            }
        }
        return facial_actions;
    }

    /**
     * 离线注册人脸，与人脸ID一一对应的视频，图片，注册之后数据将会缓存到本地文件
     * @param data
     * @param imgWidth
     * @param imgHeigh
     * @return 成功返回true，失败返回false
     */

    public boolean registerFromVideo(byte[] data, int imgWidth, int imgHeigh)
    {
        if (checkInit()){
            // Each call adds one frame to an enrollment. Only a status of -1 counts as failure;
            // any other value returns true. Call registerFromVideoEnd afterwards to get the person
            // id.
            if (mFaceAnalyze.faceVideoEnroll(data, imgWidth, imgHeigh, resizeScale, orientation) == -1) {
                YMUtil.i("register from video failed!");
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 结束创建离线人脸库
     * @return 注册得到的person id，失败返回-1
     */
    public int registerFromVideoEnd()
    {
        if (checkInit()) {
            // Closes the enrollment built up by registerFromVideo calls and returns the person id
            // from the native side.
            long person_id = mFaceAnalyze.completeFaceVideoEnroll();
            if (person_id == -1) {
                YMUtil.i("register from video failed!");
                return -1;
            } else {
                return (int) person_id;
            }
        } else {
            return -1;
        }
    }

    /**
     * 以下多图检测，针对单独图片检测使用
     */

    /**
     * detect 检测时候初始化(only call once when multidetect)
     */
    public void initDetect(Context context) {
        // Unlike initTrack, this returns nothing and does not touch orientation or resizeScale, so
        // detectMultiBitmap uses whatever values were last set.
        if (mFaceAnalyze == null) mFaceAnalyze = FaceAnalyze.getInstance();
        mFaceAnalyze.initDetect(context, "", "", "");
    }

    /**
     * release 多图检测退出时，请手动确认释放资源
     */
    public void releaseDetect() {

        // As in onRelease, the reference is dropped only when tracking init is also off.
        if (mFaceAnalyze != null) mFaceAnalyze.releaseDetect();
        if( mFaceAnalyze != null && !mFaceAnalyze.init ) {
            mFaceAnalyze = null;
        }
    }

    /**
     * 获取多图片检测结果 (不支持多线程)
     *
     * @param image
     * @return 检测结果，失败返回null
     */
    public java.util.List<YMFace> detectMultiBitmap(Bitmap image) {

        ArrayList<YMFace> multiArraylist = null;

        // There is no checkInit here. The call expects initDetect to have set up mFaceAnalyze
        // first, and it is documented as single-threaded.
        int imgWidth = image.getWidth();
        int imgHeigh = image.getHeight();
        int[] pixels = YMUtil.getBGRAImageByte(image);
        // A null pixel array returns null before any native call.
        if (pixels == null) {
            return multiArraylist;
        } else {
            multiArraylist = new ArrayList<YMFace>();
            long ll = mFaceAnalyze.nativeFaceDetect2(pixels, FA_FORMAT_BGRA8888, imgWidth, imgHeigh,
                    resizeScale, orientation, multiArraylist);
            if (ll != RETRUN_OK) {
                multiArraylist = null;
            }
        }
        return multiArraylist;
    }
}
