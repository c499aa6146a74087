/*
 * Keeps process-wide mutable static settings: a service host, app and device IDs, an API key, two
 * link strings and a shared MoreHolder list.
 */
package com.evrifen.lovelocketframe.moreapps;

import java.util.ArrayList;

public class Apis {
    public static String Host = "http://apps.example/diversity/service/app_link/";
    public static String GLOB_ID = "YOUR_APP_ID";
    public static String DEVICE_ID ="";
    public static String APIKEY = "YOUR_API_KEY";
    public static ArrayList<MoreHolder> apps_list = new ArrayList<>();
    public static String PRIVACY_POLICY = "";
    public static String MORE_APPS = "";

}
