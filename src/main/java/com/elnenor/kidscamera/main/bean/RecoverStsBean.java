/*
 * Reuses PublishStsBean's StsVOBean as its data, so the answer is one flat set of credentials with
 * no callback part.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * Answer of resuming an upload: new OSS credentials.
 */
public class RecoverStsBean {
    private PublishStsBean.DataBean.StsVOBean data;

    public PublishStsBean.DataBean.StsVOBean getData() {
        return data;
    }
}
