/*
 * Integer codes for recording states, numbered 0 to 8 in sequence, plus a separate code of 10 for
 * capturing a frame.
 */
package cn.garmevio.video.encoder;

public class RecordState
{
	public static final int IDLE = 0;
	public static final int PREPARE = 1;
	public static final int WAIT = 2;
	public static final int START = 3;
	public static final int RESUME = 4;
	public static final int RECORDING = 5;
	public static final int PAUSE = 6;
	public static final int STOP = 7;
	public static final int ENDING = 8;
	public static final int CAPTURE_A_FRAME = 10;
}
