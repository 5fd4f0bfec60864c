/*
 * Filter that draws through transform.vsh with a model-view-projection matrix built on the CPU.
 * setParams folds optional scale, rotation and translation into an accumulated model matrix, then
 * combines it with a fixed look-at view and the projection set in onOutputSizeChanged. The result
 * goes to uMVPMatrix through runOnDraw. mProjectMatrix is all zeros until onOutputSizeChanged
 * runs, so calling setParams before it yields a zero matrix.
 */
package cn.garmevio.pgles;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

public class PFTransform extends PFFilter
{
    private float[] mMVPMatrix = new float[16];
    private float[] mProjectMatrix = new float[16];
    private float[] mViewMatrix = new float[16];
	private float[] mTransMatrix = new float[16];//最后真正取用存放
    private int mUniformMVPmatrix;

    public PFTransform(Context context)
    {
        super(context,"transform.vsh","default.fsh");

        Matrix.setIdentityM(mMVPMatrix, 0);
		Matrix.setIdentityM(mTransMatrix,0);
        // Eye one unit along +z looking at the origin, with the up vector pointing along -y.
        Matrix.setLookAtM(mViewMatrix, 0,
                0, 0, 1,
                0f, 0f, 0f,
                0f, -1.0f, 0.0f);
    }

    @Override
    public void onInit()
    {
        super.onInit();
        mUniformMVPmatrix = GLES20.glGetUniformLocation(mGLProgId, "uMVPMatrix");
    }

    @Override
    public void onOutputSizeChanged(final int width, final int height)
    {
        super.onOutputSizeChanged(width, height);

		float ratio  = 1.0f;
		// Left/right and bottom/top are given as 1,-1 and 1,-1, reversed from the usual order,
		// with near 1 and far 100. ratio stays 1 whatever width and height are.
		Matrix.frustumM(mProjectMatrix, 0, ratio, -ratio, 1.0f, -1.0f, 1.0f, 100.0f);
    }

    //缩放，旋转，平移
	public void setParams(boolean b_s, float[] s_array, boolean b_r, float[] r_array, boolean b_t, float[] t_array)
	{
		// set scale if need
		float[] tempMatrix = new float[16];
		// Each step premultiplies (temp times mTransMatrix), so within one call scale applies
		// first, then rotation, then translation. Results also accumulate across calls: two calls
		// that each scale by 2 leave a scale of 4 until reset. rotateM takes its angle in degrees
		// about the axis given by r_array[1..3].
		if(b_s){
			Matrix.setIdentityM(tempMatrix,0);
			Matrix.scaleM(tempMatrix,0,s_array[0],s_array[1],s_array[2]);
			Matrix.multiplyMM(mTransMatrix,0,tempMatrix,0,mTransMatrix,0);
		}
		if(b_r){
			Matrix.setIdentityM(tempMatrix,0);
			Matrix.rotateM(tempMatrix,0,r_array[0],r_array[1],r_array[2],r_array[3]);
			Matrix.multiplyMM(mTransMatrix,0,tempMatrix,0,mTransMatrix,0);
		}
		if(b_t){
			Matrix.setIdentityM(tempMatrix,0);
			Matrix.translateM(tempMatrix,0,t_array[0],t_array[1],t_array[2]);
			Matrix.multiplyMM(mTransMatrix,0,tempMatrix,0,mTransMatrix,0);
		}
		// Multiplying by identity copies mTransMatrix into mMVPMatrix. The next two lines then
		// give MVP = projection × view × model.
		Matrix.setIdentityM(tempMatrix, 0);
		Matrix.multiplyMM(mMVPMatrix, 0, mTransMatrix, 0, tempMatrix, 0);
		Matrix.multiplyMM(mMVPMatrix, 0, mViewMatrix, 0, mMVPMatrix, 0);
		Matrix.multiplyMM(mMVPMatrix, 0, mProjectMatrix, 0, mMVPMatrix, 0);
		// The runnable captures the mMVPMatrix array itself, so it uploads whatever the array
		// holds when it runs, including changes from a later setParams.
		runOnDraw(new Runnable() {
				@Override
				public void run() {
					setUniformMatrix4f(mUniformMVPmatrix, mMVPMatrix);
				}
		});
    }
    /**
     * Only the model matrix is cleared. The next setParams starts from identity, and the uniform
     * is not re-sent here.
     */
    public void reset()
    {
        Matrix.setIdentityM(mTransMatrix, 0);
    }
}
