package mobile.ReadFace;

/**
 * The 3D face shape the ReadFace engine fills from a face square.
 */
public class YM3DFace {
}
