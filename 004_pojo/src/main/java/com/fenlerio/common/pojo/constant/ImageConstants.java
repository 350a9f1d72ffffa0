/*
 * Holds shared image-processing constants; the private constructor keeps it from being
 * instantiated.
 */
package com.fenlerio.common.pojo.constant;

/**
 *
 * 图片处理相关参数
 **/
public class ImageConstants {

    /**
     * 图片压缩比参数
     */
    public static final String IMAGE_PROCESS_PARAMS = "?imageMogr2/interlace/1/rquality/85";

    /**
     * Private so the class serves only as a holder of static constants.
     */
    private ImageConstants() {
    }

}
