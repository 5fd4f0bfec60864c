/*
 * Event message, a subclass of BaseEventMassage, that carries three strings: editStickerPId,
 * editStickerId and editSticker. All three are set by the constructor and can be replaced through
 * the setters.
 */
package com.elnenor.kidscamera.create;

public class EditStickerEvent extends BaseEventMassage {

    private String editStickerPId;
    private String editStickerId;
    private String editSticker;

    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles; the
     * order is editStickerPId, editStickerId, editSticker.
     */
    public EditStickerEvent(String editStickerPId, String editStickerId, String editSticker) {
        this.editStickerPId = editStickerPId;
        this.editStickerId = editStickerId;
        this.editSticker = editSticker;
    }

    public String getEditStickerPId() {
        return editStickerPId;
    }

    public void setEditStickerPId(String editStickerPId) {
        this.editStickerPId = editStickerPId;
    }

    public String getEditStickerId() {
        return editStickerId;
    }

    public void setEditStickerId(String editStickerId) {
        this.editStickerId = editStickerId;
    }

    public String getEditSticker() {
        return editSticker;
    }

    public void setEditSticker(String editSticker) {
        this.editSticker = editSticker;
    }
}
