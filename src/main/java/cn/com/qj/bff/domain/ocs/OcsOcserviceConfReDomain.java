/*
 * Adds nothing to its parent; the read type for ocs_ocservice_conf rows.
 */
package cn.com.qj.bff.domain.ocs;

public class OcsOcserviceConfReDomain extends OcsOcserviceConfDomain {
}
