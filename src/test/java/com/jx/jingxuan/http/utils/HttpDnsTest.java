package com.jx.jingxuan.http.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpDnsTest {

    /** The DHCP DNS addresses arrive little-endian; the intranet bypass compares their dotted form. */
    @Test
    public void dhcpAddressReadsLowByteFirst() {
        assertEquals("172.16.2.237", HttpDns.intToIp((237 << 24) | (2 << 16) | (16 << 8) | 172));
    }
}
