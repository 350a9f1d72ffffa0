/*
 * Lombok @Data bean carrying three domain strings, with generated accessors.
 */
package com.fenlerio.common.pojo.vo;

import lombok.Data;

@Data
public class DomainVo {
    private String domain;
    private String subdomain;
    private String h5domain;
}
