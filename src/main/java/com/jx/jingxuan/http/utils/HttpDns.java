/*
 * Resolves hostnames for OkHttp. When the Wi-Fi DHCP DNS servers match one of four fixed
 * addresses, the system resolver is used directly. Otherwise the hostname is appended to a URL
 * from a string resource, and the HTTP reply body is taken as an address. An IOException while
 * fetching, an empty reply or a failed parse falls back to the system resolver. The Application is
 * found by reflection and is needed for both the Wi-Fi info and the URL resource.
 */
package com.jx.jingxuan.http.utils;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.jx.jingxuan.R;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDns implements Dns {
    private static final Dns SYSTEM = Dns.SYSTEM;



    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException{
        List<InetAddress> result;

        // Holds "dns1;dns2" in dotted form, or an empty string when no Application is found, which
        // sends the lookup down the HTTP path.
        String dns = getDns();
        // 当前网络使用这几个 DNS 时直接走系统解析，否则先尝试 HTTP DNS
        if (!TextUtils.isEmpty(dns) && (dns.contains("172.16.2.237") ||
                dns.contains("172.16.2.238") ||dns.contains("172.16.2.239") ||dns.contains("172.16.2.240"))) {
            result = SYSTEM.lookup(hostname);
        } else {

            String response = null;
            try {
                // The hostname is appended unencoded to the resource string, so that string must
                // end exactly where the hostname goes.
                URL url = new URL(getApplication().getString(R.string.http_dns_url) + hostname);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                // Only the connect timeout is set here, at 2000 ms.
                httpURLConnection.setConnectTimeout(2 *1000);
                DataInputStream dis = new DataInputStream(httpURLConnection.getInputStream());
                byte[] buff = new byte[500];
                int len = 0;
                StringBuilder sb = new StringBuilder();
                while ((len = dis.read(buff)) != -1) {
                    // Each chunk is decoded separately with the platform default charset.
                    sb.append(new String(buff, 0, len));
                }
                response = sb.toString();
                httpURLConnection.disconnect();
                dis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (response == null || response.equals("")) {
                result = SYSTEM.lookup(hostname);
            } else {
                try {
                    // The whole body is passed as one host string, so the reply should be a single
                    // literal address; any exception here falls back to the system resolver.
                    result = Arrays.asList(InetAddress.getAllByName(response));
                    if (result == null || result.size() <= 0) {
                        result = SYSTEM.lookup(hostname);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = SYSTEM.lookup(hostname);
                }
            }

        }
        return result;
    }

    private String getDns() {
        String result = "";

        Application application = getApplication();
        if (application == null) {
            return result;
        }

        WifiManager wifiManager = (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            result = intToIp(dhcpInfo.dns1)+";"+intToIp(dhcpInfo.dns2);
        }
        return result;
    }

    /**
     * DhcpInfo keeps the first octet in the lowest byte, so bytes are read low to high, and & 0xFF
     * drops sign extension; e.g. 0x0102A8C0 gives 192.168.2.1.
     */
    public static String intToIp(int i) {
        return (i & 0xFF ) + "." +  ((i >> 8 ) & 0xFF) + "." +  ((i >> 16 ) & 0xFF) +  "." + ((i >> 24 ) & 0xFF);

    }

    /**
     * Calls ActivityThread.currentActivityThread() and its getApplication() by reflection; each
     * reflection failure is printed and null is returned.
     */
    private Application getApplication() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getMethod("currentActivityThread");
            Object activityThread = currentActivityThread.invoke(null);
            Method getApplication = activityThreadClass.getMethod("getApplication");
            return (Application) getApplication.invoke(activityThread);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

}
