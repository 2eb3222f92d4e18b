// Stand-in for TUTK's session information structure, which IOTC_Session_Check fills.
package com.tutk.IOTC;

/**
 * Empty in this stub, while TUTK's structure holds the session's details.
 */
public class St_SInfo {
}
