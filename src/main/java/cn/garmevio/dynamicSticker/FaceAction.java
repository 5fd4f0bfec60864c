/*
 * Lists four face actions, each carrying a lowercase type name in a public field.
 */
package cn.garmevio.dynamicSticker;

public enum FaceAction {
    OpenMouth("openmouth"),
    Blink("blink"),
    EyeBrow("eyebrow"),
    Nod("nod");

    public String typeName;

    FaceAction(String typeName) {
        this.typeName = typeName;
    }

}
