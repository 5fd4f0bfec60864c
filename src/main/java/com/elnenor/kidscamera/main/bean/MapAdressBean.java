/*
 * Holds a location description and an address string, both public fields set together by the
 * constructor.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * 地址描述
 */

public class MapAdressBean {

    /**
     * 对地址的描述
     */
    public String locationDescribe;

    /**
     * 具体地址
     */
    public String addr;

    public MapAdressBean(String describe,String addr) {
        locationDescribe = describe;
        this.addr = addr;
    }

}
