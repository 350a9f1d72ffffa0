/*
 * A plain data holder whose package-private fields get Lombok accessors.
 */
package com.fenlerio.common.pojo.dto.wechat;

import lombok.Data;

@Data
public class WxStaQrcodeDto {

    String  platformId ;  //平台id
    String stageId;
    String  wxId;
    String qrDomain; // 域名
    String id;

}
